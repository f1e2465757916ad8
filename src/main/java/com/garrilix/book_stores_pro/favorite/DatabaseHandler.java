/*
 * Keeps the favourites in one SQLite table. Each public method opens a database through the helper
 * and closes it before returning. getFavRow and getAllData share query, which maps cursor columns
 * by position into Pojo objects.
 */
package com.garrilix.book_stores_pro.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites, one row per story: online stories keyed by their server id, offline pages by
 * their folder offset plus page number.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favorite.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_FAVORITE = "favorite";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order id, sid, title, des, img is what query reads as indices 0 to 4. Passing
        // a null column list to db.query returns the columns in this table order.
        db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " (id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " sid TEXT, title TEXT, des TEXT, img TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops every saved favourite and starts again with an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        onCreate(db);
    }

    public void AddtoFavorite(Pojo pojo) {
        ContentValues values = new ContentValues();
        values.put("sid", pojo.getSId());
        values.put("title", pojo.getSTitle());
        values.put("des", pojo.getSDes());
        values.put("img", pojo.getSImg());
        SQLiteDatabase db = getWritableDatabase();
        // Nothing checks for an existing sid, so adding the same story twice makes two rows.
        // RemoveFav then deletes both, because it matches every row with that sid.
        db.insert(TABLE_FAVORITE, null, values);
        db.close();
    }

    public void RemoveFav(Pojo pojo) {
        SQLiteDatabase db = getWritableDatabase();
        db.delete(TABLE_FAVORITE, "sid = ?", new String[]{pojo.getSId()});
        db.close();
    }

    /**
     * The rows saved under this story id; an empty list, never null, when there is none.
     */
    public List<Pojo> getFavRow(String sId) {
        return query("sid = ?", new String[]{sId});
    }

    /**
     * Every favourite, the latest first.
     */
    public List<Pojo> getAllData() {
        return query(null, null);
    }

    private List<Pojo> query(String selection, String[] selectionArgs) {
        List<Pojo> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        // AUTOINCREMENT ids grow with each insert, so ordering by id DESC puts the newest first:
        // rows with ids 1, 2 and 3 come back as 3, 2, 1.
        Cursor cursor = db.query(TABLE_FAVORITE, null, selection, selectionArgs, null, null, "id DESC");
        while (cursor.moveToNext()) {
            // The constructor takes sid, title, des and img, and the row id is set separately
            // after it.
            Pojo pojo = new Pojo(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4));
            pojo.setId(cursor.getInt(0));
            list.add(pojo);
        }
        cursor.close();
        db.close();
        return list;
    }
}
