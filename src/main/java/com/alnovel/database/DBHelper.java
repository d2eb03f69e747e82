/*
 * Creates and opens matrix.db with one matrix table. Its _id column autoincrements, and its four
 * other columns (name, size, value and date) are text. Raising DATABASE_VERSION triggers
 * onUpgrade.
 */
package com.alnovel.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelper extends SQLiteOpenHelper {

    public static int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        super(context, "matrix.db", null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS matrix(_id INTEGER PRIMARY KEY AUTOINCREMENT, matrix_name TEXT, matrix_size TEXT, matrix_value TEXT, matrix_date TEXT);";
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This drops the table and every stored matrix, then creates the table anew.
        String sql = "DROP TABLE IF EXISTS matrix";
        db.execSQL(sql);
        onCreate(db);
    }
}
