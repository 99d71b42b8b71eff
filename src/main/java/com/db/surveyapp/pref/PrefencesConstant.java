/*
 * Gathers public string constants used as key names, each referenced statically as
 * PrefencesConstant.NAME. It is the values, not the constant names, that get matched, so editing a
 * value means anything saved under the old string is no longer found, and two constants with the
 * same value address one entry.
 */
package com.db.surveyapp.pref;

public class PrefencesConstant {
    public static final String LOGIN_ID = "login_id";
    public static final String MOBILE_NO = "mobile_no";
    public static final String USERNAME = "username";
    public static final String SUBAREA = "subarea";
    public static final String TEAM = "team";
    public static final String SAP_ID = "sap_id";
    public static final String AREA = "area";
    public static final String DOB = "dob";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String GENDER = "gender";
    public static final String EMAIL_ID = "email_id";
    public static final String VSTATUS = "vstatus";
    public static final String STATE = "state";
    public static final String CITY = "city";
    public static final String LONGCODE = "longcode";
    public static final String SCHEME = "scheme";
    public static final String SOCIETY = "society";
    public static final String ACTIVITY = "activity";
    public static final String NEWS = "news";
    public static final String TRACETL = "traceTl";
    /**
     * Same value as AREA, so reading or writing through SCHMELIST reaches the very entry that AREA
     * names.
     */
    public static final String SCHMELIST = "area";
    public static final String ROLE_ID = "role_id";
    public static final String REASONS = "reasons_offline";
    public static final String AGENCY_USER_MOBILE = "agency_user_mobile";
    public static final String AGENCY_USER_NAME = "agency_user_name";
    public static final String AGENCY_ROLE = "agency_role";
    public static final String ACTIVE_STATUS = "active_status";
    public static final String AGENCY_LOGIN_ID = "agency_login_id";
    public static final String BHIM_ID = "bhimid";
    public static final String CURRENT_STATE = "current_state";
    public static final String CURRENT_CITY = "current_city";
    public static final String EMP_ID = "emp_id";
    /**
     * The value news_new keeps this entry apart from the one stored under NEWS.
     */
    public static final String NO_BOOKING_CALLS_NEWS = "news_new";
    /**
     * The value is spelled exactly as shown, so lookups should go through this constant rather
     * than retyping the string.
     */
    public static final String VENDOR_BOOKING_OTP = "vednor_booking_otp";
    public static final String TOKEN = "token";
    public static final String REFERANCE_ID = "reference_id";
    public static final String AGENT_DETAILS = "agentDetails";
    /**
     * Lower-case constant name, but used like the others; its value equals its name.
     */
    public static final String gift_activation = "gift_activation";
    public static final String TC_DATA = "tc_data";
    public static final String SURVEY_URL = "survey_url";
}
