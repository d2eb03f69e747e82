/*
 * Wraps the SQLite database for the matrix table. The constructor opens a writable connection
 * through DBHelper, each method runs one query or write, and close releases the connection. The
 * select methods return cursors already moved to their first row.
 */
package com.alnovel.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class DBHandler {

    private DBHelper helper;
    private SQLiteDatabase db;

    /**
     * db핸들러는 매번 db를 열고 닫아야 한다.
     * 열어서 사용하고 나면 반드시 닫아줘야 한다.
     */
    public DBHandler(Context context) {
        helper = new DBHelper(context);
        db = helper.getWritableDatabase();
        Log.d("mxlog", "DBHandler constructor 1|");
    }

    public void close() {
        helper.close();
    }

    /**
     * True when at least one row has the same name, size and value, passed as bound arguments.
     */
    public boolean isExist(MatrixInfo matrixInfo) {
        String matrixName = matrixInfo.getMatrixName();
        String matrixSize = matrixInfo.getMatrixSize();
        String matrixValue = matrixInfo.getMatrixValue();
        String[] selectionArgs = {matrixName, matrixSize, matrixValue};

        String selection = "matrix_name=? AND matrix_size=? AND matrix_value=?";
        Cursor cursor = db.query(true, "matrix", null, selection, selectionArgs, null, null, null, null, null);

        boolean isExist = cursor.moveToFirst();
        cursor.close();
        return isExist;
    }

    // 행열을 저장한다.
    public long insert(MatrixInfo matrixInfo) {
        Log.d("mxlog", "DBHandler insert 1|");
        ContentValues values = new ContentValues();
        values.put("matrix_name", matrixInfo.getMatrixName());
        values.put("matrix_size", matrixInfo.getMatrixSize());
        values.put("matrix_value", matrixInfo.getMatrixValue());
        values.put("matrix_date", matrixInfo.getMatrixDate());

        return db.insert("matrix", null, values);
    }

    // 이미저장된 행열을 업데이트 한다.
    public long update(MatrixInfo matrixInfo) {
        ContentValues values = new ContentValues();
        values.put("matrix_value", matrixInfo.getMatrixValue());
        values.put("matrix_date", matrixInfo.getMatrixDate());

        int id = matrixInfo.getId();
        // Changes only the value and date of the row with this _id and leaves the name and size.
        // Returns the number of rows changed.
        return db.update("matrix", values, "_id=" + id, null);
    }

    // 하나의 행열을 삭제한다.
    public long delete(MatrixInfo matrixInfo) {
        int id = matrixInfo.getId();
        // Returns the number of rows deleted, which is 0 when no row has this id.
        return db.delete("matrix", "_id=" + id, null);
    }

    // 하나의 행열을 반환한다.
    public Cursor selectOne(int id) {
        // When no row matches, moveToFirst returns false and the cursor has no current row.
        Cursor cursor = db.query(true, "matrix", null, "_id=" + id, null, null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }

    // 전체 행열을 반환한다.
    public Cursor selectAll() {
        // Uses DISTINCT over all columns with no ordering clause, so the row order is whatever
        // SQLite returns.
        Cursor cursor = db.query(true, "matrix", null, null, null, null, null, null, null, null);

        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    }
}
