package com.db.surveyapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Date and time text conversions used by the date/time pickers and the list rows. Every method
 * throws on text it cannot parse; callers catch.
 */
public class DateFormater {

    /**
     * Server form of a date, also the form shown in the date fields.
     */
    private static final String SERVER_DATE = "yyyy-MM-dd";

    /**
     * "yyyy-M-d" as built from a DatePicker (e.g. "2024-3-5") to "yyyy-MM-dd" ("2024-03-05").
     */
    public static String convertDate(String date) throws ParseException {
        Date parsed = new SimpleDateFormat("yyyy-M-d", Locale.US).parse(date);
        return new SimpleDateFormat(SERVER_DATE, Locale.US).format(parsed);
    }

    /**
     * "H:mm" as built from a TimePicker (e.g. "14:05") to the 12-hour form "02:05 PM".
     */
    public static String convertTime(String time) throws ParseException {
        Date parsed = new SimpleDateFormat("H:mm", Locale.US).parse(time);
        return new SimpleDateFormat("hh:mm a", Locale.US).format(parsed);
    }

    /**
     * A server date (a time part after the date is ignored) to "dd-MM-yyyy".
     */
    public static String parseDateToddMMyyyy(String date) throws ParseException {
        return new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(strToDate(date));
    }

    /**
     * The server date one day after the given one, e.g. "2024-02-28 10:00:00" gives "2024-02-29".
     */
    public static String addDay(String date) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(strToDate(date));
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return new SimpleDateFormat(SERVER_DATE, Locale.US).format(calendar.getTime());
    }

    /**
     * Parses the leading "yyyy-MM-dd" of a server date or date-time; null or empty text throws.
     */
    public static Date strToDate(String date) throws ParseException {
        if (date == null) {
            throw new ParseException("No date", 0);
        }
        return new SimpleDateFormat(SERVER_DATE, Locale.US).parse(date.trim());
    }

    /**
     * Whole days from d1 to d2, negative when d2 comes first.
     */
    public static long dateDif(Date d1, Date d2) {
        return TimeUnit.MILLISECONDS.toDays(d2.getTime() - d1.getTime());
    }
}
