/*
 * Persists saved devices as name and MAC address pairs in one SQLite table. addDevice and
 * deleteDevice each open the writable database, change it and close it again. getAllDevices reads
 * every row back into MyDevice objects in the order the query returns them. No column is unique,
 * so the same device can be stored more than once.
 */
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

    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "MAIN_DEVICE";
    private static final String TABLE_DEVICES = "FOUNDEND";

    private static final String KEY_ID = "ID";
    /**
     * Stores the device name.
     */
    private static final String COLUMN_NAME = "GENERATED_CODE";
    /**
     * Stores the device MAC address.
     */
    private static final String COLUMN_MAC = "GENERATED_DATE";


    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The columns are in this order: ID, GENERATED_CODE, GENERATED_DATE. getAllDevices reads
        // them by this position.
        String tableCreationQuery = "CREATE TABLE " + TABLE_DEVICES + "(" + KEY_ID + " INTEGER PRIMARY KEY," + COLUMN_NAME + " TEXT,"
                + COLUMN_MAC + " TEXT" + ")";
        db.execSQL(tableCreationQuery);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising DATABASE_VERSION therefore discards every stored device before the table is
        // rebuilt.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_DEVICES);
        onCreate(db);
    }

    // Adding a new entry
    public void addDevice(String name, String mac) {
        // The ID is left out of the values, so SQLite assigns the next row id to the INTEGER
        // PRIMARY KEY column.
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(COLUMN_NAME, name);
        values.put(COLUMN_MAC, mac);
        sqLiteDatabase.insert(TABLE_DEVICES, null, values);
        sqLiteDatabase.close();
    }

    // Deleting the entries with the given name
    public void deleteDevice(String name) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Removes every row whose name matches, not just one.
        sqLiteDatabase.delete(TABLE_DEVICES, COLUMN_NAME + " = ?",
                new String[]{String.valueOf(name)});
        sqLiteDatabase.close();
    }

    public ArrayList<MyDevice> getAllDevices() {
        ArrayList<MyDevice> deviceList = new ArrayList<MyDevice>();
        String selectQuery = "SELECT  * FROM " + TABLE_DEVICES;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        // moveToFirst is false on an empty table, so an empty list is returned without reading any
        // row.
        if (cursor.moveToFirst()) {
            do {
                MyDevice model = new MyDevice();
                model.setName(cursor.getString(1));
                model.setmac(cursor.getString(2));
                deviceList.add(model);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return deviceList;
    }
}
