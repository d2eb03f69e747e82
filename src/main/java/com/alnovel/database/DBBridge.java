/*
 * Gives callers a small API over the matrix table. Each method opens its own DBHandler, runs one
 * query or write, closes the handler, and turns the rows into MatrixInfo objects or String grids
 * through MatrixUtil. A matrix is stored as a name, a size, a text form of the grid and a save
 * date. The name and size arrive together in one string and are split apart. The handler field is
 * replaced on every call, so no connection lasts from one call to the next.
 */
package com.alnovel.database;

import android.content.Context;
import android.database.Cursor;
import android.util.Log;

import com.alnovel.util.MatrixUtil;

import java.util.ArrayList;

public class DBBridge {

    private Context context;
    private DBHandler handler;
    private MatrixUtil util = new MatrixUtil();

    public DBBridge(Context context) {
        this.context = context;
    }

    // 현재 매트릭스가 존재하는 매트릭스인지 확인한다.
    public boolean isExist(String matrixNameSize, String[][] matrixArr) {
        handler = new DBHandler(context);

        MatrixInfo info = new MatrixInfo();
        String[] values = util.splitMatrixNameSize(matrixNameSize);
        info.setMatrixName(values[0]);
        info.setMatrixSize(values[1]);
        String matrixValue = util.changeMatrixArrayToString(matrixArr);
        info.setMatrixValue(matrixValue);
        // Matches on name, size and grid text together, so the same grid under another name counts
        // as new.
        boolean isExist = handler.isExist(info);

        handler.close();
        return isExist;
    }

    // 행열을 저장한다.
    public long insertMatrix(String matrixNameSize, String[][] matrixArr) {
        // A duplicate returns -1 without writing anything. SQLiteDatabase.insert also returns -1
        // on failure, and otherwise returns the new row id.
        if (isExist(matrixNameSize, matrixArr)) {
            return -1L;
        } else {
            handler = new DBHandler(context);

            MatrixInfo matrixInfo = new MatrixInfo();
            // Expects the name and size separated by a space; "A 2x2" gives the name "A" and the
            // size "2x2".
            String[] info = matrixNameSize.split(" ");
            String matrixStr = util.changeMatrixArrayToString(matrixArr);
            String today = util.makeCurrentDate();

            matrixInfo.setMatrixDate(today);
            matrixInfo.setMatrixValue(matrixStr);
            matrixInfo.setMatrixName(info[0]);
            matrixInfo.setMatrixSize(info[1]);
            long result = handler.insert(matrixInfo);

            handler.close();
            return result;
        }
    }

    // 행열을 삭제한다.
    public long deleteMatrix(MatrixInfo info) {
        handler = new DBHandler(context);
        long result = handler.delete(info);
        handler.close();
        return result;
    }

    // 전체 행열의 개수를 반환한다.
    public int getMatrixCount() {
        handler = new DBHandler(context);
        Cursor cursor = handler.selectAll();
        handler.close();

        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    // 디비에 있는 가장 최신에 저장된 행열의 인덱스를 반환한다.
    public int getLastIndex() {
        handler = new DBHandler(context);

        Cursor cursor = handler.selectAll();

        handler.close();
        int result = 0;
        // Returns 0 for an empty table; otherwise returns column 0, the _id, of the last row in
        // query order.
        if (cursor.moveToLast()) {
            result = cursor.getInt(0);
        }
        cursor.close();
        return result;
    }

    // 하나의 행열의 데이터를 반환한다.
    public String[][] getMatrix(int id) {
        handler = new DBHandler(context);

        Cursor cursor = handler.selectOne(id);

        handler.close();
        // Relies on selectOne having moved to the first row, so the id must exist.
        String matrixStr = cursor.getString(cursor.getColumnIndex("matrix_value"));
        cursor.close();
        Log.d("mxlog", "DBBridge getMatrix|" + matrixStr);

        return util.changeMatrixStringToArray(matrixStr);
    }

    // 하나의 행열의 전체 데이터를 반환한다.
    public MatrixInfo getMatrixInfo(int id) {
        handler = new DBHandler(context);

        Cursor cursor = handler.selectOne(id);

        handler.close();
        MatrixInfo info = new MatrixInfo();
        // Indices 0 to 4 follow the table's column order: _id, name, size, value, date.
        info.setId(cursor.getInt(0));
        info.setMatrixName(cursor.getString(1));
        info.setMatrixSize(cursor.getString(2));
        info.setMatrixValue(cursor.getString(3));
        info.setMatrixDate(cursor.getString(4));
        cursor.close();

        return info;
    }

    // 디비에 있는 모든 행열의 전체 데이터를 반환한다.
    public ArrayList<MatrixInfo> getAllMatrixInfo() {
        handler = new DBHandler(context);

        ArrayList<MatrixInfo> matrixInfoList = new ArrayList<>();
        Cursor cursor = handler.selectAll();

        handler.close();

        // 저장된 행열이 없으면 빈 목록을 반환한다.
        if (cursor.getCount() == 0) {
            cursor.close();
            return matrixInfoList;
        }

        // Reached only when rows exist. The cursor already sits on the first row from selectAll,
        // so the do-while reads that row before moving on.
        do {
            MatrixInfo info = new MatrixInfo();
            info.setId(cursor.getInt(0));
            info.setMatrixName(cursor.getString(1));
            info.setMatrixSize(cursor.getString(2));
            info.setMatrixValue(cursor.getString(3));
            info.setMatrixDate(cursor.getString(4));

            matrixInfoList.add(info);
        } while (cursor.moveToNext());
        cursor.close();

        return matrixInfoList;
    }
}
