/*
 * Defines the SurveyApp SQLite schema and the table and column-name constants that BookingForm
 * inherits to build its queries. onCreate builds Booking, with an autoincrement id and one TEXT
 * column per form field, and BookingSingle, with id, JSON text and a status defaulting to "0".
 * Since onUpgrade drops and recreates both tables, raising DATABASE_VERSION erases every stored
 * booking.
 */
package com.db.surveyapp.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public class DBHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "SurveyApp";

    /*************** DATA COLLECTION***********************/
    // Table : Booking
    protected static final String OFFLINE_BOOKING = "Booking";

    /**
     * SQLite sees the string values, not the constant names, and several of them differ. Changing
     * a value renames the column only in newly created databases. An existing database keeps its
     * old columns unless the version is raised.
     */
    protected static final String OFFLINE_KEY_ID = "id";
    protected static final String OFFLINE_KEY_NEWSPAPER = "newspaper";
    protected static final String OFFLINE_KEY_FIRTNAME = "storydate";
    protected static final String OFFLINE_KEY_LASTNAME = "desk";
    protected static final String OFFLINE_KEY_ADHARNUMBER = "deskname";
    protected static final String OFFLINE_KEY_GENDER = "gender";
    protected static final String OFFLINE_KEY_DOB = "dob";
    protected static final String OFFLINE_KEY_AGE = "age";
    protected static final String OFFLINE_KEY_MOBILE = "mobile";
    protected static final String OFFLINE_KEY_MOBILE2 = "mobile2";
    protected static final String OFFLINE_KEY_MOBILE3 = "mobile3";
    protected static final String OFFLINE_KEY_HOUSE = "house";
    protected static final String OFFLINE_KEY_COLONY = "colony";
    protected static final String OFFLINE_KEY_ADDRESS = "address";
    protected static final String OFFLINE_KEY_POADDRESS = "poaddress";
    protected static final String OFFLINE_KEY_CURRENT_HOUSE = "crnt_house";
    protected static final String OFFLINE_KEY_CURRENT_COLONY = "crnt_colony";
    protected static final String OFFLINE_KEY_CURRENT_ADDRESS = "crnt_address";
    protected static final String OFFLINE_KEY_CURRENT_POADDRESS = "crnt_poaddress";
    protected static final String OFFLINE_KEY_ADDRESSTYPE = "addresstype";
    protected static final String OFFLINE_KEY_QUALIFICATION = "qualification";
    protected static final String OFFLINE_KEY_PROFESSION = "profession";
    protected static final String OFFLINE_KEY_INCOME_RANGE = "incomerange";
    protected static final String OFFLINE_KEY_HOUSETYPE = "housetype";
    protected static final String OFFLINE_KEY_VEHICLE = "vehicle";
    protected static final String OFFLINE_KEY_ANNYVERSARYDATE = "anyversarydate";

    /**
     * This order sets the positions that SELECT * returns. getRecord does not depend on it,
     * because it passes its own projection.
     */
    String CREATE_OFFLINE_TABLE = "CREATE TABLE " + OFFLINE_BOOKING + "" +
            "(" + OFFLINE_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," +
            OFFLINE_KEY_NEWSPAPER + " TEXT," +
            OFFLINE_KEY_FIRTNAME + " TEXT," +
            OFFLINE_KEY_LASTNAME + " TEXT," +
            OFFLINE_KEY_ADHARNUMBER + " TEXT," +
            OFFLINE_KEY_GENDER + " TEXT," +
            OFFLINE_KEY_DOB + " TEXT," +
            OFFLINE_KEY_AGE + " TEXT," +
            OFFLINE_KEY_MOBILE + " TEXT," +
            OFFLINE_KEY_MOBILE2 + " TEXT," +
            OFFLINE_KEY_MOBILE3 + " TEXT," +
            OFFLINE_KEY_HOUSE + " TEXT," +
            OFFLINE_KEY_COLONY + " TEXT," +
            OFFLINE_KEY_ADDRESS + " TEXT," +
            OFFLINE_KEY_POADDRESS + " TEXT," +
            OFFLINE_KEY_CURRENT_HOUSE + " TEXT," +
            OFFLINE_KEY_CURRENT_COLONY + " TEXT," +
            OFFLINE_KEY_CURRENT_ADDRESS + " TEXT," +
            OFFLINE_KEY_CURRENT_POADDRESS + " TEXT," +
            OFFLINE_KEY_ADDRESSTYPE + " TEXT," +
            OFFLINE_KEY_QUALIFICATION + " TEXT," +
            OFFLINE_KEY_PROFESSION + " TEXT," +
            OFFLINE_KEY_INCOME_RANGE + " TEXT," +
            OFFLINE_KEY_HOUSETYPE + " TEXT," +
            OFFLINE_KEY_VEHICLE + " TEXT," +
            OFFLINE_KEY_ANNYVERSARYDATE + " TEXT" +
            ")";


    /*************** Masters ***********************/
    /* SQLite constants */
    static final String BOOKING_SINGLE_TABLE = "BookingSingle";
    // TABLE FIELDS
    static final String BOOKING_SINGLE_KEY_ID = "id";
    static final String BOOKING_SINGLE_KEY_JSON = "jsondata";
    static final String BOOKING_SINGLE_STATUS = "status";

    /**
     * SELECT * on this table yields id, jsondata and status at positions 0, 1 and 2, which
     * getAllRecords reads by index. A row inserted without a status gets the text "0".
     */
    String CREATE_BOOKING_SINGLE_TABLE = "CREATE TABLE " + BOOKING_SINGLE_TABLE
            + "(" + BOOKING_SINGLE_KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + BOOKING_SINGLE_KEY_JSON
            + " TEXT," + BOOKING_SINGLE_STATUS + " TEXT DEFAULT \"0\")";

    /**
     * SQLiteOpenHelper compares this number with the one stored in the database file and calls
     * onUpgrade when this one is higher.
     */
    private static final int DATABASE_VERSION = 1;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once, when the first open finds no database file. The helper wraps this call in a
     * transaction, so both tables are created together or neither is.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

        db.execSQL(CREATE_OFFLINE_TABLE);
        db.execSQL(CREATE_BOOKING_SINGLE_TABLE);
    }


    /**
     * The old and new numbers are ignored. Both tables are dropped along with their data and
     * rebuilt through onCreate, so any version raise resets the database.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS '" + OFFLINE_BOOKING + "'");

        db.execSQL("DROP TABLE IF EXISTS '" + BOOKING_SINGLE_TABLE + "'");

        onCreate(db);
    }

    /**
     * Only checks the file on disk, without opening it, so this is false until the first
     * getWritableDatabase or getReadableDatabase call creates the file.
     */
    public static boolean doesDatabaseExist(Context context) {
        File dbFile = context.getDatabasePath(DATABASE_NAME);
        return dbFile.exists();
    }

}
