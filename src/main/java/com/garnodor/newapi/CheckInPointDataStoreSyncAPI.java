/*
 * Records check-ins in Realm and uploads the unsynced ones. In one transaction,
 * storeCheckInPointData writes a CheckInPoint keyed by deviceCheckInId plus a matching
 * CheckInLogList entry, links the check-in to its attendee, and updates the attendee's and the
 * event's check-in counts. getUnSyncCheckInPointData reads check-ins whose isSync is "0" and
 * passes them to sendUnSyncCheckInPointDataToServer. That method sends only those that already
 * carry a checkInUserId and marks the rows the server returns as synced. Check-ins of attendees
 * not yet on the server wait until the attendee sync supplies that id.
 */
package com.garnodor.newapi;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.garnodor.dboperations.dbmodels.CheckInSync;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.CheckInPointsSyncCallBack;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CheckInPointDataStoreSyncAPI {
    private Activity activity;
    /**
     * Singleton created on the first getInstance call; the Activity given then is kept, and later
     * ones are ignored.
     */
    public static CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private AllApiCalls allApiCalls;
    private GeneralHelper generalHelper;
    private RealmResults<CheckInPoint> checkinPointResult;

    /**
     * GeneralHelper supplies the logged-in user's name for new check-ins and the device fields of
     * each request.
     */
    public CheckInPointDataStoreSyncAPI(Activity activity) {
        this.activity = activity;
        generalHelper = new GeneralHelper(activity);
    }

    public static CheckInPointDataStoreSyncAPI getInstance(Activity activity) {
        if (checkInPointDataStoreSyncAPI == null) {
            checkInPointDataStoreSyncAPI = new CheckInPointDataStoreSyncAPI(activity);
        }
        return checkInPointDataStoreSyncAPI;
    }


    /**
     * Stores one check-in. A null or empty checkInUserId or deviceAttendeeId is left unset on both
     * records, so a check-in made before its attendee is synced has no checkInUserId until the
     * attendee sync fills it in.
     */
    public void storeCheckInPointData(String deviceCheckInId, String deviceAttendeeId, String checkInUserId, String checkedInType, String checkInId, String checkedInBy, String createdAt, String createdAtMilli, String deviceType, String deviceName, String id, String isSync, AttendeeList attendeeList) {
        final Realm realmAttendee = Realm.getDefaultInstance();
        if (realmAttendee != null) {
            // An open transaction on this thread's instance is cancelled so that
            // executeTransaction can start its own.
            if (realmAttendee.isInTransaction()) {
                realmAttendee.cancelTransaction();
            }
            realmAttendee.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // createObject makes the row managed at once, with deviceCheckInId as its
                    // primary key value.
                    CheckInPoint checkInPoint = realmAttendee.createObject(CheckInPoint.class, deviceCheckInId);
                    if (checkInUserId != null && !checkInUserId.isEmpty()) {
                        checkInPoint.setCheckInUserId(checkInUserId);
                    }
                    if (deviceAttendeeId != null && !deviceAttendeeId.isEmpty()) {
                        checkInPoint.setDeviceAttendeeId(deviceAttendeeId);
                    }
                    checkInPoint.setCheckedInType(checkedInType);
                    checkInPoint.setCheckInId(checkInId);
                    checkInPoint.setCheckedInBy(checkedInBy);
                    // The checker's name is the stored first and last name joined by one space.
                    checkInPoint.setCheckedInByName(generalHelper.loadPreferences(Utility.LOGGEDIN_USER_FIRST_NAME)+" "+generalHelper.loadPreferences(Utility.LOGGEDIN_USER_LAST_NAME));
                    checkInPoint.setCreatedAt(createdAt);
                    checkInPoint.setCreatedAtMilli(createdAtMilli);
                    checkInPoint.setDeviceType(deviceType);
                    checkInPoint.setDeviceName(deviceName);
                    checkInPoint.setId(id);
                    checkInPoint.setIsSync(isSync);

                    // The log entry repeats the same values and also records the event and
                    // organiser of the passed attendee.
                    CheckInLogList checkInLogList = new CheckInLogList();
                    checkInLogList.setDeviceCheckInId(deviceCheckInId);
                    if (checkInUserId != null && !checkInUserId.isEmpty()) {
                        checkInLogList.setCheckInUserId(checkInUserId);
                    }
                    if (deviceAttendeeId != null && !deviceAttendeeId.isEmpty()) {
                        checkInLogList.setDeviceAttendeeId(deviceAttendeeId);
                    }
                    checkInLogList.setCheckedInType(checkedInType);
                    checkInLogList.setCheckInId(checkInId);
                    checkInLogList.setCheckedInBy(checkedInBy);
                    checkInLogList.setCheckedInByName(generalHelper.loadPreferences(Utility.LOGGEDIN_USER_FIRST_NAME)+" "+generalHelper.loadPreferences(Utility.LOGGEDIN_USER_LAST_NAME));
                    checkInLogList.setCreatedAt(createdAt);
                    checkInLogList.setCreatedAtMilli(createdAtMilli);
                    checkInLogList.setDeviceType(deviceType);
                    checkInLogList.setDeviceName(deviceName);
                    checkInLogList.setId(id);
                    checkInLogList.setIsSync(isSync);
                    checkInLogList.setEventId(attendeeList.getEvent_id());
                    checkInLogList.setOrganiserId(attendeeList.getOrganiser_id());

                    // Starting value used when the attendee has no stored count yet.
                    Integer checkInCount = 0;
                    realm.copyToRealm(checkInPoint);
                    // checkInLogList is unmanaged until this copy; the copy, not the local object,
                    // is what gets stored.
                    realm.copyToRealm(checkInLogList);
                    if (attendeeList != null) {
                        // The stored attendee is looked up by deviceAttendeeId and changed in this
                        // transaction; the passed object only supplies keys.
                        AttendeeList attendeeList1 = realmAttendee.where(AttendeeList.class).equalTo("deviceAttendeeId", attendeeList.getDeviceAttendeeId()).findFirst();
                        // An empty or missing list is replaced by a new one. Otherwise the
                        // check-in goes in at index 0, so the newest comes first.
                        if (attendeeList1.getCheckInPoints() == null || (attendeeList1.getCheckInPoints() != null && attendeeList1.getCheckInPoints().size() == 0)) {
                            RealmList<CheckInPoint> checkInPoints = new RealmList<>();
                            checkInPoints.add(checkInPoint);
                            attendeeList1.setCheckInPoints(checkInPoints);
                        } else {
                            attendeeList1.getCheckInPoints().add(0, checkInPoint);
                        }

                        if (attendeeList1.getCheckInCount() != null) {
                            checkInCount =  attendeeList1.getCheckInCount();
                        }

                        // Only a type equal to "CHECKIN", ignoring case, raises the count: a null
                        // count is read as 0 and becomes 1, and 3 becomes 4.
                        if (checkedInType.equalsIgnoreCase("CHECKIN"))
                            attendeeList1.setCheckInCount(checkInCount + 1);

                        EventList eventList = realm.where(EventList.class).equalTo("id", attendeeList1.getEvent_id()).equalTo("organiserId", attendeeList1.getOrganiser_id()).findFirst();
                        if (eventList != null && attendeeList1.getCheckInCount()!=null) {
                            if (eventList.getCheckIncount() == null) {
                                eventList.setCheckIncount("0");
                            }

                            // The event count grows only when this check-in made the attendee's
                            // count exactly 1, so each attendee adds to it once. An attendee going
                            // from 0 to 1 moves the event from "12" to "13"; going from 1 to 2
                            // leaves it at "13".
                            if (attendeeList1.getCheckInCount().intValue()==1 && checkedInType.equalsIgnoreCase("CHECKIN")) {
                                eventList.setCheckIncount("" + (Long.parseLong(eventList.getCheckIncount()) + 1));
                            }
                        }
                    }
                }
            });
            realmAttendee.close();
        }

    }

    /**
     * Reads unsynced check-ins with a synchronous findAll and sends them while the Realm is still
     * open. The send method copies the rows into CheckInSync objects before starting the request,
     * so closing the Realm afterwards does not touch the request. An empty result still reaches
     * the send method, which then reports completion.
     */
    public void getUnSyncCheckInPointData(CheckInPointsSyncCallBack  checkInPointsSyncCallBack){
        final Realm realmAttendee;
        realmAttendee = Realm.getDefaultInstance();
        if( realmAttendee.isInTransaction())
            realmAttendee.cancelTransaction();
        checkinPointResult = realmAttendee.where(CheckInPoint.class).equalTo("isSync","0").findAll();
        if (checkinPointResult != null && checkinPointResult.isValid() && checkinPointResult.isLoaded()) {
            sendUnSyncCheckInPointDataToServer(checkinPointResult,checkInPointsSyncCallBack);
        }
        realmAttendee.close();
    }

    /**
     * A null or empty list reports checkInPointSyncCompleted with no request.
     */
    public void sendUnSyncCheckInPointDataToServer(List<CheckInPoint> checkInPoints, CheckInPointsSyncCallBack checkInPointsSyncCallBack){
        if (checkInPoints != null && checkInPoints.size() > 0) {
            allApiCalls = AllApiCalls.singleInstance(activity);
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            JsonArray checkinPointJsonArray = new JsonArray();
            List<CheckInSync> checkInSyncs = new ArrayList<>();
            // Each row is copied into a plain CheckInSync. Rows left out by the filter below keep
            // isSync "0" and are read again on the next run.
            for (int i=0;i<checkInPoints.size();i++){
                CheckInSync checkInSync = new CheckInSync();
                checkInSync.setDeviceCheckInId(checkInPoints.get(i).getDeviceCheckInId());
                checkInSync.setCheckInUserId(checkInPoints.get(i).getCheckInUserId());
                checkInSync.setCheckedInType(checkInPoints.get(i).getCheckedInType());
                checkInSync.setCheckInId(checkInPoints.get(i).getCheckInId());
                checkInSync.setCheckedInBy(checkInPoints.get(i).getCheckedInBy());
                checkInSync.setCreatedAt(checkInPoints.get(i).getCreatedAt());
                checkInSync.setCreatedAtMilli(checkInPoints.get(i).getCreatedAtMilli());
                checkInSync.setDeviceType(checkInPoints.get(i).getDeviceType());
                checkInSync.setDeviceName(checkInPoints.get(i).getDeviceName());
                checkInSync.setId(checkInPoints.get(i).getId());
                checkInSync.setIsSync(checkInPoints.get(i).getIsSync());
                checkInSync.setCheckedInByName(checkInPoints.get(i).getCheckedInByName());
                // Only check-ins already linked to a server-side attendee are sent
                if (checkInPoints.get(i).getCheckInUserId() != null && !checkInPoints.get(i).getCheckInUserId().isEmpty()) {
                    checkInSyncs.add(checkInSync);
                }
            }

            // If the JSON round trip throws JsonSyntaxException, the empty array above is sent.
            // When every row was filtered out, the request still goes out with an empty array.
            try {
                String data = new Gson().toJson(checkInSyncs);
                checkinPointJsonArray = new JsonParser().parse(data).getAsJsonArray();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            System.out.println("Something with sync check in data - "+checkinPointJsonArray);
            bodyParameters.checkInPoints = checkinPointJsonArray;

            // Posts through MainResonseApiCallUnSync; onError and onCancel report
            // checkInPointSyncFailed and change no rows.
            allApiCalls.MainResonseApiCallUnSync(activity, APIClient.MULTI_API_SYNC, bodyParameters, new ApiResponseCallBack() {
                @Override
                public void onSuccess(MainResponse loginResponse) {
                    System.out.println("Something with sync check in data - "+loginResponse.getData());
                    System.out.println("Something with sync check in data 2 - "+loginResponse.toString());

                    // Each check-in in the reply is matched locally by deviceCheckInId and gets
                    // the server id and isSync "1". Rows not in the reply stay unsynced and are
                    // sent again later.
                    if (loginResponse != null && loginResponse.getData() != null && loginResponse.getData().getCheckInPoints() != null) {
                        final Realm updateCheckInPoint;
                        updateCheckInPoint = Realm.getDefaultInstance();
                        if (updateCheckInPoint != null) {
                            if( updateCheckInPoint.isInTransaction())
                                updateCheckInPoint.cancelTransaction();
                            updateCheckInPoint.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    if (loginResponse.getData().getCheckInPoints() != null) {
                                        for (int i = 0; i < loginResponse.getData().getCheckInPoints().size(); i++) {
                                            CheckInPoint checkInPoint = updateCheckInPoint.where(CheckInPoint.class).equalTo("deviceCheckInId", loginResponse.getData().getCheckInPoints().get(i).getDeviceCheckInId()).findFirst();
                                            if (checkInPoint != null) {
                                                checkInPoint.setId(loginResponse.getData().getCheckInPoints().get(i).getId());
                                                checkInPoint.setIsSync("1");
                                            }
                                        }
                                    }
                                }
                            });
                            updateCheckInPoint.close();
                        }

                    }

                    // Completed is reported after any success reply, whether or not it listed
                    // check-ins.
                    if (checkInPointsSyncCallBack != null){
                        checkInPointsSyncCallBack.checkInPointSyncCompleted();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    System.out.println("Something with sync check in data errr - "+errorMessage);
                    if (checkInPointsSyncCallBack != null){
                        checkInPointsSyncCallBack.checkInPointSyncFailed();
                    }
                }

                @Override
                public void onCancel() {
                    if (checkInPointsSyncCallBack != null){
                        checkInPointsSyncCallBack.checkInPointSyncFailed();
                    }
                }
            });
        }else {
            if (checkInPointsSyncCallBack != null){
                checkInPointsSyncCallBack.checkInPointSyncCompleted();
            }
        }
    }

    public void cancelCheckInPointsSyncApiCall() {

    }

}
