/*
 * Request body that Gson sends as JSON, with each public field becoming a key of the same name.
 * The constructor fills the device ID, access token, app version, location and messaging token
 * from GeneralHelper. Callers set only the extra fields a given endpoint needs.
 */
package com.garnodor.api;

import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;

public class BodyParameters {
    public String version_code;
    public String access_token;
    public String device_id;
    public String password;
    public String email;
    public String organiser_id;
    public String device_token;
    public String event_id;
    public String current_page;
    public String isActive;
    public String sort;
    public String conditions;
    public String filter;
    public String count;
    public String localUpdatedAt;
    public String name;
    public String title;
    public String id;
    public String latitude;
    public String longitude;

    public String input;
    public String user_id;
    public String fileName;
    public String filePath;
    public String localCreatedAt;

    public String checkPointId;
    public String _id;
    public String filter_id;
    public String start_time_milli;
    public String checkInCount;
    public String checkInSms;
    public String last_sync_timestamp;
    public String isSms;
    public String checkins;
    public String otp;
    public String mobile_ip;

    /**
     * Fields left null are dropped from the JSON, since the default Gson from
     * GsonConverterFactory.create() skips nulls. Renaming a field changes the key the server
     * receives.
     */
    public BodyParameters(GeneralHelper generalHelper) {

        device_id = generalHelper.getDeviceID();
        access_token = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ACCESS_TOKEN);
        version_code = generalHelper.loadPreferences(Utility.APP_VERSION);
        latitude = generalHelper.loadPreferences(Utility.LATIITUDE);
        longitude = generalHelper.loadPreferences(Utility.LONGITUDE);
        device_token = generalHelper.loadPreferences(Utility.FCM_TOKEN);
    }
}
