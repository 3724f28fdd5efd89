/*
 * Plain request body shared by the API calls: each call fills only the fields it needs, and the
 * rest stay null, or 0 for currentPage.
 */
package com.garnodor.newapi;

import com.google.gson.JsonArray;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;

public class BodyParameters {
    public String email;
    public String password;
    public String device_id;
    public String device_token;
    public String device_type;
    public String device_name;
    public String app_version;
    public String access_token;
    public String is_confirm;
    public String event_id;
    public String user_id;
    public String id;
    /**
     * JSON arrays for batch uploads: attendeeList is filled by the attendee sync and checkInPoints
     * by the check-in sync.
     */
    public JsonArray attendeeCheckInList;
    public JsonArray attendeeList;
    public JsonArray checkInPoints;
    public String current_page;
    public String start_time_milli;
    public String last_sync_timestamp;
    public String checkPointId;
    public String checkins;
    public String isActive;
    public String otp;
    public String smsTitle;
    public String isSms;
    public String attendeeId;
    public String note;
    public String organiser_id;
    public int currentPage;
    public String agenda_id;
    public String filter;
    public String conditions;
    public String input;
    public String sort;
    public String timeStamp;
    public String count;
    public String checkInSms;
    public String checkInName;
    public String fileName;
    public String filePath;
    public String filter_id;
    public String checkInCount;
    public String _id;
    public String localCreatedAt;
    public String localUpdatedAt;
    public String mobile_ip;

   /**
    * Every body starts with the device and session fields. The device id comes from GeneralHelper;
    * the access token, app version, push token and device name are read from stored preferences,
    * and device_type is fixed to "ANDROID".
    */
   public BodyParameters(GeneralHelper generalHelper){
       device_id = generalHelper.getDeviceID();
       access_token = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
       app_version = generalHelper.loadPreferences(Utility.APP_VERSION);
       device_token = generalHelper.loadPreferences(Utility.FCM_TOKEN);
       device_type = "ANDROID";
       device_name = generalHelper.loadPreferences(Utility.DEVICE_NAME);
   }
}
