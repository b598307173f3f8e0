package com.gardato.findmybdevice.utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * This class is used to store data in tables
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Raising this runs onUpgrade, which drops the table and every stored row.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "MAIN_DEVICE";
    private static final String TABLE_CONTACTS = "FOUNDEND";

    private static final String KEY_ID = "ID";
    private static final String COLUMN_CODE = "GENERATED_CODE";
    private static final String COLUMN_DATE = "GENERATED_DATE";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns are in this order: ID, GENERATED_CODE, GENERATED_DATE. getAllContacts reads
        // them by this position.
        String tableCreationQuery = "CREATE TABLE " + TABLE_CONTACTS + "(" + KEY_ID + " INTEGER PRIMARY KEY," + COLUMN_CODE + " TEXT,"
                + COLUMN_DATE + " TEXT" + ")";
        db.execSQL(tableCreationQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CONTACTS);
        onCreate(db);
    }

    // Adding a new entry
    public void GeneratedCodeDB(String code, String date) {
        // Each call opens and closes the database itself.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_CODE, code);
        values.put(COLUMN_DATE, date);
        // ID is left out, so SQLite assigns it as the rowid.
        sqLiteDatabase.insert(TABLE_CONTACTS, null, values);
        sqLiteDatabase.close();
    }

    // Deleting the entries with the given code
    public void deleteContact(String code) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Removes every row whose code matches, not just one.
        sqLiteDatabase.delete(TABLE_CONTACTS, COLUMN_CODE + " = ?",
                new String[]{String.valueOf(code)});
        sqLiteDatabase.close();
    }

    public ArrayList<MyDevice> getAllContacts() {
        ArrayList<MyDevice> collegeList = new ArrayList<MyDevice>();
        String selectQuery = "SELECT  * FROM " + TABLE_CONTACTS;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                MyDevice model = new MyDevice();
                // Column 1 (GENERATED_CODE) becomes the name and column 2 (GENERATED_DATE) becomes
                // the mac.
                model.setName(cursor.getString(1));
                model.setmac(cursor.getString(2));
                collegeList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return collegeList;
    }
}
