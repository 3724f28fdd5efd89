/*
 * Holds shared string constants: font asset file names, keys for session, filter, paging and sync
 * state, form field type codes kept as strings, and API header names. Only the filter keys and the
 * two attendance values are final. Every other field is public static and can be reassigned at
 * runtime, which would change the key for all readers.
 */
package com.garnodor.helper;

public class Utility {

    public static String LIGHT_FONT = "Roboto-Light.ttf";
    public static String MEDIUM_FONT = "Roboto-Medium.ttf";
    public static String REGULAR_FONT = "Roboto-Regular.ttf";

    /**
     * Holds a key, not a flag: the logout dialog saves an empty string under the text "false".
     */
    public static String isLOGGEDIN = "false";
    public static final String  SELECTED_SORT = "selected_sort";
    public static final  String REGISTRATION_FILTER = "registration_filter";
    public static final  String ATTENDANCE_FILTER= "attendance_filter";
    public static final  String TICKET_FILTER = "ticket_filter";
    public static final  String APP_USER_FILTER = "app_user_filter";
    public static final  String FORM_FILTER = "form_filter";

    /**
     * Each TMP_ key has different text from its matching key above, so each pair stores two
     * separate entries.
     */
    public static final  String  TMP_APP_USER_FILTER= "tmp_app_user_filter";
    public static final  String  TMP_ATTENDANCE_FILTER= "tmp_attendance_filter";
    public static final  String  TMP_FORM_FILTER= "tmp_form_filter";
    public static final  String  TMP_TICKET_FILTER= "tmp_ticket_filter";

    /**
     * These two are filter values, not keys.
     */
    public static final String ATTENDANCE_ATTENDED_FILTER = "attended";
    public static final String ATTENDANCE_NOT_ATTENDED_FILTER = "not_attended";


    /**
     * Go by the text, not the name: this constant holds "attendee_current_page", the same text as
     * ATTENDEE_CURRENT_SEARCH_PAGE, so both names address one entry. ATTENDEE_CURRENT_PAGE holds
     * the _filter text instead.
     */
    public static String ATTENDEE_CURRENT_PAGE_FILTER = "attendee_current_page";
    public static String ATTENDEE_CURRENT_PAGE = "attendee_current_page_filter";
    public static String ATTENDEE_TOTAL_PAGE = "attendee_total_page";
    public static String ATTENDEE_TOTAL_PAGE_FILTER = "attendee_total_page_filter";
    public static String ATTENDEE_CURRENT_SEARCH_PAGE = "attendee_current_page";
    public static String ATTENDEE_TOTAL_SEARCH_PAGE = "attendee_total_search_page";


    public static String FCM_TOKEN = "fcm_token";
    public static String DEVICE_NAME = "device_name";
    /**
     * A value, not a key; the other device and location constants here are key names.
     */
    public static String DEVICE_TYPE = "ANDROID";
    public static String APP_VERSION = "appversion";
    public static String LATIITUDE = "latitude";
    public static String LONGITUDE = "longitude";
    public static String IS_SYNCING = "is_syncing";
    public static String CHECKIN_UNSEND_DATA_TO_SEND_AFTER_INTERNET = "checkin_unsend_data_to_send_after_internet";
    public static String LAST_SYNC_TIMESTAMP = "last_sync_timestamp";

    public static String LOGGEDIN_USER_ID = "loggedin_user_id";
    public static String LOGGEDIN_USER_ROLE_ID = "loggedin_user_role_id";
    public static String LOGGEDIN_USER_ACCESS_TOKEN = "loggedin_user_access_token";
    public static String LOGGEDIN_USER_FIRST_NAME = "loggedin_user_first_name";
    public static String LOGGEDIN_USER_LAST_NAME = "loggedin_user_last_name";
    public static String LOGGEDIN_USER_EMAIL = "loggedin_user_email";
    public static String LOGGEDIN_USER_THUMB = "loggedin_user_thumb";
    public static String SHOW_UPDATE_POPUP = "show_update_popup";

    /**
     * Field type codes run from "1" to "21" as strings; email and phone each have two codes, 3 and
     * 19, and 4 and 20.
     */
    public static String FORM_FIELD_TYPE_1_FN = "1";
    public static String FORM_FIELD_TYPE_2_LN = "2";
    public static String FORM_FIELD_TYPE_3_EMAIL_DEFAULT = "3";
    public static String FORM_FIELD_TYPE_4_PHONE_DEFAULT = "4";
    public static String FORM_FIELD_TYPE_5_TEXT = "5";
    public static String FORM_FIELD_TYPE_6_PARAGRAPH = "6";
    public static String FORM_FIELD_TYPE_7_MONEY = "7";
    public static String FORM_FIELD_TYPE_8_RADIO = "8";
    public static String FORM_FIELD_TYPE_9_CHECK = "9";

    public static String FORM_FIELD_TYPE_10_DATE= "10";
    public static String FORM_FIELD_TYPE_11_TIME= "11";
    public static String FORM_FIELD_TYPE_12_DROP= "12";
    public static String FORM_FIELD_TYPE_13_WEBSITE= "13";
    public static String FORM_FIELD_TYPE_14_TEAM= "14";
    public static String FORM_FIELD_TYPE_15_DESCRIP= "15";
    public static String FORM_FIELD_TYPE_16_ADD= "16";
    public static String FORM_FIELD_TYPE_17_SLIDER= "17";
    public static String FORM_FIELD_TYPE_18_UPLOAD= "18";
    public static String FORM_FIELD_TYPE_19_EMAIL= "19";
    public static String FORM_FIELD_TYPE_20_PHONE= "20";
    public static String FORM_FIELD_TYPE_21_COUNTRY= "21";




    //Headers to Api call
    public static String DEVICE_TYPE_HEADER = "devicetype";
    /**
     * Same text as APP_VERSION, so either constant yields "appversion".
     */
    public static String APP_VERSION_HEADER = "appversion";
}
