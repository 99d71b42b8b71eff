/*
 * Keeps two kinds of survey booking in the SQLite database that DBHelper creates. A BookingSingle
 * row starts with status "0" unless a status is passed in. updateBookingRecords and
 * updateBookingRecordStatus set it to "1", and getAllBookingRecordsByStatus returns only those
 * rows. A Booking row is filled in two steps: addRecord inserts it from a BookingV1, and
 * updateRecord later fills the remaining columns from a BookingV2 that carries the same mobile
 * number. Each method gets its own database handle from the inherited helper instead of sharing
 * one.
 */
package com.db.surveyapp.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.db.surveyapp.DataCollection.BookingV1;
import com.db.surveyapp.DataCollection.BookingV2;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for two tables declared in DBHelper. BOOKING_SINGLE_TABLE holds one JSON blob per row with a
 * status flag. OFFLINE_BOOKING holds one column per form field, and rows are found by their mobile
 * number.
 */
public class BookingForm extends DBHelper {
    /**
     * The helper opens or creates the SurveyApp database lazily, on the first getWritableDatabase
     * or getReadableDatabase call, not here.
     */
    public BookingForm(Context context) {
        super(context);
    }

    /**
     * No status is written, so the row takes the table default "0" and stays out of
     * getAllBookingRecordsByStatus until a status update sets "1". The new AUTOINCREMENT id is not
     * returned to the caller.
     */
    public void setInsertData(String jsondata) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put(BOOKING_SINGLE_KEY_JSON, jsondata);

        db.insert(BOOKING_SINGLE_TABLE, null, values);
        db.close();

    }
    /**
     * The status is stored as given, so passing "1" makes the row visible to
     * getAllBookingRecordsByStatus at once. A null status puts NULL into the column instead of the
     * default.
     */
    public void setInsertData(String jsondata, String status) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BOOKING_SINGLE_KEY_JSON, jsondata);
        values.put(BOOKING_SINGLE_STATUS, status);
        db.insert(BOOKING_SINGLE_TABLE, null, values);
        db.close();
    }

    /**
     * The id is bound as a parameter. An id that matches no row deletes nothing and raises no
     * error.
     */
    public void deleteRecord(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(BOOKING_SINGLE_TABLE, BOOKING_SINGLE_KEY_ID + " = ?", new String[]{id});
        db.close();
    }

    /**
     * Returns the row with this id, or null when none matches. Since id is the primary key, the
     * loop runs at most once. Only id and JSON are read here; the status is not.
     */
    public BookingRetrive getBookingRecords(String id) {
        BookingRetrive res = null;
        String selectQuery = "SELECT * FROM " + BOOKING_SINGLE_TABLE + " WHERE "
                + BOOKING_SINGLE_KEY_ID + "=?";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        Log.e("Id : ", id);
        if (cursor.moveToFirst()) {
            do {
                BookingRetrive response = new BookingRetrive();
                response.setId(cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_ID)));
                response.setJsondata(cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_JSON)));
                res = response;
            } while (cursor.moveToNext());
        }
        cursor.close();
        return res;
    }

    /**
     * The status column has TEXT affinity, so SQLite compares the literal 1 as text and it matches
     * the "1" written by the update methods. Rows at "0" or NULL are skipped. An empty list comes
     * back when nothing matches.
     */
    public ArrayList<BookingRetrive> getAllBookingRecordsByStatus() {
        ArrayList<BookingRetrive> result = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + BOOKING_SINGLE_TABLE + " WHERE " + BOOKING_SINGLE_STATUS + "=1";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                BookingRetrive response = new BookingRetrive();
                response.setId(cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_ID)));
                response.setJsondata(cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_JSON)));
                result.add(response);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    /**
     * Returns id and JSON for every row regardless of status, as an empty list when the table is
     * empty.
     */
    public ArrayList<BookingRetrive> getAllBookingRecords() {
        ArrayList<BookingRetrive> result = new ArrayList<>();
        String selectQuery = "SELECT * FROM " + BOOKING_SINGLE_TABLE;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                BookingRetrive response = new BookingRetrive();
                response.setId(cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_ID)));
                response.setJsondata(cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_JSON)));
                result.add(response);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return result;
    }

    /**
     * Replaces the JSON of one row and marks it "1" in a single update, so the edited row is then
     * returned by getAllBookingRecordsByStatus.
     */
    public void updateBookingRecords(String id, String jsonData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BOOKING_SINGLE_STATUS, "1");
        values.put(BOOKING_SINGLE_KEY_JSON, jsonData);
        db.update(BOOKING_SINGLE_TABLE, values, BOOKING_SINGLE_KEY_ID + "=?", new String[]{id});
    }

    /**
     * Sets status to "1" and leaves the JSON unchanged. An unknown id updates zero rows.
     */
    public void updateBookingRecordStatus(String id) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BOOKING_SINGLE_STATUS, "1");
        db.update(BOOKING_SINGLE_TABLE, values, BOOKING_SINGLE_KEY_ID + "=?", new String[]{id});
    }

    /**
     * Inserts the first form part as a new row; the columns that updateRecord writes stay NULL
     * until then. Nothing makes mobile unique, so adding the same number twice gives two rows:
     * updateRecord then changes both, and getRecord reads only one of them.
     */
    public void addRecord(BookingV1 bookingV1) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(OFFLINE_KEY_NEWSPAPER, bookingV1.getNewpaperJson());
        values.put(OFFLINE_KEY_FIRTNAME, bookingV1.getFname());
        values.put(OFFLINE_KEY_LASTNAME, bookingV1.getLname());
        values.put(OFFLINE_KEY_ADHARNUMBER, bookingV1.getAddharid());

        values.put(OFFLINE_KEY_GENDER, bookingV1.getGender());
        values.put(OFFLINE_KEY_DOB, bookingV1.getDob());
        values.put(OFFLINE_KEY_AGE, bookingV1.getAge());
        values.put(OFFLINE_KEY_MOBILE, bookingV1.getMobileno());
        values.put(OFFLINE_KEY_MOBILE2, bookingV1.getMobileno2());
        values.put(OFFLINE_KEY_MOBILE3, bookingV1.getMobileno3());
        values.put(OFFLINE_KEY_HOUSE, bookingV1.getHouseno());
        values.put(OFFLINE_KEY_COLONY, bookingV1.getColony());
        values.put(OFFLINE_KEY_ADDRESS, bookingV1.getAddress());
        values.put(OFFLINE_KEY_POADDRESS, bookingV1.getPostalcode());
        values.put(OFFLINE_KEY_CURRENT_HOUSE, bookingV1.getCurrent_houseno());
        values.put(OFFLINE_KEY_CURRENT_COLONY, bookingV1.getCurrent_colony());
        values.put(OFFLINE_KEY_CURRENT_POADDRESS, bookingV1.getCurrent_postalcode());
        values.put(OFFLINE_KEY_CURRENT_ADDRESS, bookingV1.getCurrent_address());
        values.put(OFFLINE_KEY_ADDRESSTYPE, bookingV1.getAddresstype());
        // Inserting Row
        db.insert(OFFLINE_BOOKING, null, values);
        db.close(); // Closing database connection
        Log.i("result", "add record Successfully");
    }


    /**
     * When no row has this mobile number, a new empty BookingV1 is returned rather than null, so
     * callers get an object either way. With several matches, only the first row the query yields
     * is read, since no order is given.
     */
    public BookingV1 getRecord(String ph_no) {

        SQLiteDatabase db = this.getReadableDatabase();

        // The getString indexes below follow this projection's order, not the table's column
        // order. The id and the columns written by updateRecord are not selected. String.valueOf
        // turns a null ph_no into the text "null".
        Cursor cursor = db.query(OFFLINE_BOOKING, new String[]{
                        OFFLINE_KEY_NEWSPAPER,
                        OFFLINE_KEY_FIRTNAME,
                        OFFLINE_KEY_LASTNAME,
                        OFFLINE_KEY_ADHARNUMBER,
                        OFFLINE_KEY_GENDER,
                        OFFLINE_KEY_DOB,
                        OFFLINE_KEY_AGE,
                        OFFLINE_KEY_MOBILE,
                        OFFLINE_KEY_MOBILE2,
                        OFFLINE_KEY_MOBILE3,
                        OFFLINE_KEY_HOUSE,
                        OFFLINE_KEY_COLONY,
                        OFFLINE_KEY_ADDRESS,
                        OFFLINE_KEY_POADDRESS,
                        OFFLINE_KEY_CURRENT_HOUSE,
                        OFFLINE_KEY_CURRENT_COLONY,
                        OFFLINE_KEY_CURRENT_POADDRESS,
                        OFFLINE_KEY_CURRENT_ADDRESS,
                        OFFLINE_KEY_ADDRESSTYPE,

                }, OFFLINE_KEY_MOBILE + "=?",
                new String[]{String.valueOf(ph_no)}, null, null, null, null);
        if (cursor == null)
            return new BookingV1();
        if (!cursor.moveToFirst()) {
            cursor.close();
            return new BookingV1();
        }

        BookingV1 bookingV1 = new BookingV1();
        // These reads need the cursor to sit on a row. When no row has this mobile number,
        // an empty record is returned above instead.
        bookingV1.setNewpaperJson((cursor.getString(0)));
        bookingV1.setFname((cursor.getString(1)));
        bookingV1.setLname((cursor.getString(2)));
        bookingV1.setAddharid((cursor.getString(3)));
        bookingV1.setGender((cursor.getString(4)));
        bookingV1.setDob((cursor.getString(5)));
        bookingV1.setAge((cursor.getString(6)));
        bookingV1.setMobileno((cursor.getString(7)));
        bookingV1.setMobileno2((cursor.getString(8)));
        bookingV1.setMobileno3((cursor.getString(9)));
        bookingV1.setHouseno((cursor.getString(10)));
        bookingV1.setColony((cursor.getString(11)));
        bookingV1.setAddress((cursor.getString(12)));
        bookingV1.setPostalcode((cursor.getString(13)));
        bookingV1.setCurrent_houseno((cursor.getString(14)));
        bookingV1.setCurrent_colony((cursor.getString(15)));
        // In the projection, index 17 is CURRENT_ADDRESS and 16 is CURRENT_POADDRESS. These two
        // setters run out of sequence, but each reads its own column.
        bookingV1.setCurrent_address((cursor.getString(17)));
        bookingV1.setCurrent_postalcode((cursor.getString(16)));
        bookingV1.setAddresstype((cursor.getString(18)));
        cursor.close();

        return bookingV1;
    }


    /**
     * Passes status, JSON and id to the constructor in that order, the same order getAllRecords
     * uses. The id must exist, because the column reads assume moveToFirst placed the cursor on a
     * row.
     */
    public BookingRetrive getJsonRecord(String id) {
        String selectQuery = "SELECT  * FROM " + BOOKING_SINGLE_TABLE + " WHERE "
                + BOOKING_SINGLE_KEY_ID + "=?";

        BookingRetrive response;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{id});
        Log.e("Id : ", id);
        cursor.moveToFirst();
        response = new BookingRetrive(cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_STATUS)), cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_JSON)), cursor.getString(cursor.getColumnIndex(BOOKING_SINGLE_KEY_ID)));
        // Gson serializes the whole result just for this log line, so the stored JSON payload goes
        // into the log as well.
        Log.e("DB Res : ", new Gson().toJson(response));
        cursor.close();
        return response;
    }

    /**
     * Reads columns by position. In the created table, 0 is id, 1 is jsondata and 2 is status, so
     * the constructor gets status, JSON, id as in getJsonRecord. Adding a column before status in
     * DBHelper would shift these positions.
     */
    public List<BookingRetrive> getAllRecords() {
        List<BookingRetrive> responseList = new ArrayList<BookingRetrive>();

        String selectQuery = "SELECT  * FROM " + BOOKING_SINGLE_TABLE;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);
        if (cursor.moveToFirst()) {
            do {
                BookingRetrive response = new BookingRetrive(cursor.getString(2), cursor.getString(1), cursor.getString(0));
                Log.e("Cursor : ", cursor.getString(2) + " " + cursor.getString(1) + " " + cursor.getString(0));
                responseList.add(response);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return responseList;
    }

    /**
     * Writes the second form part into every Booking row whose mobile equals the BookingV2's
     * number. If none matches, nothing is written and no row is created. The house column is the
     * same one addRecord fills from getHouseno, so this call replaces that value.
     */
    public void updateRecord(BookingV2 bookingV2) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(OFFLINE_KEY_QUALIFICATION, bookingV2.getQualification());
        values.put(OFFLINE_KEY_PROFESSION, bookingV2.getProfession());
        values.put(OFFLINE_KEY_INCOME_RANGE, bookingV2.getIncomerange());
        values.put(OFFLINE_KEY_HOUSE, bookingV2.getHouse());
        values.put(OFFLINE_KEY_VEHICLE, bookingV2.getVehicle());
        values.put(OFFLINE_KEY_ANNYVERSARYDATE, bookingV2.getAnniversarydate());

        Log.i("result", "=>" + bookingV2.getMobilenumber());

        db.update(OFFLINE_BOOKING, values, OFFLINE_KEY_MOBILE + " = ?",
                new String[]{String.valueOf(bookingV2.getMobilenumber())});
        db.close(); // Closing database connection

        Log.i("result", "Update record Successfully");
    }
}
