/*
 * Records session check-ins in Realm as unsynced rows and uploads them to the
 * "sync/sessioncheckin" endpoint, marking rows synced when the server confirms them.
 * storeAndMakeApiCallForSessionCheckin writes one row, then calls makeSessionCheckinSynApiCall for
 * that event and organiser. synAllSessionCheckinApiCall uploads every unsynced row of any event.
 * Both upload paths read rows with isSync "0", copy them into SessionCheckinSync objects, send
 * them as a JSON array through AllApiCalls and, on success, set matching rows to "1" before
 * reporting to an optional SessionSynCallBack. Rows stay at "0" after an error or cancel, so a
 * later sync sends them again.
 */
package com.garnodor.newapi;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.SessionSynCallBack;
import com.garnodor.newmodels.MainResponse;
import com.garnodor.newmodels.SessionCheckInLogList;
import com.garnodor.newmodels.SessionCheckinSync;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class SessionCheckinSynApi {

    /**
     * Process-wide instance set by getInstance; when built there its activity is null.
     */
    public static SessionCheckinSynApi sessionCheckinSynApi;
    private Context context;
    private Activity activity;
    private APIInterface apiInterface;
    private AllApiCalls allApiCalls;
    private Call<MainResponse> mainResponseCall;
    private GeneralHelper generalHelper;

    public SessionCheckinSynApi(Activity activity, Context context){
        this.context = context;
        this.activity = activity;
        this.generalHelper = new GeneralHelper(context);
    }

    /**
     * Only the first call builds the instance, which lives as long as the process, so it keeps the
     * application context and no activity. Later arguments are ignored.
     */
    public static SessionCheckinSynApi getInstance(Activity activity, Context context){
        if(sessionCheckinSynApi == null){
            sessionCheckinSynApi = new SessionCheckinSynApi(null, context.getApplicationContext());
        }
        return sessionCheckinSynApi;
    }


    /**
     * Stores one check-in as an unsynced row and starts an upload with no callback, so the caller
     * never hears the sync result; checked-in-by id and name come from the logged-in user's
     * preferences, and checkIn_date becomes createdAtMilli.
     */
    public void storeAndMakeApiCallForSessionCheckin(String eventId, String organiserId, String user_id, String checkin_user, String agenda_id, String checkIn_type, String checkedInBy, String checkIn_date) {
        Realm realm = Realm.getDefaultInstance();
        // Realm can't begin a transaction inside another one, so any open one on this thread is
        // discarded first.
        if (realm.isInTransaction()){
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // A random id with the current millis appended; check-ins in the same millisecond differ
        // only by the random part.
        String data = generalHelper.generateRandomId() + System.currentTimeMillis();
        SessionCheckInLogList checkInLogList = new SessionCheckInLogList();
        checkInLogList.setId(data);
        checkInLogList.setUserId(user_id);
        checkInLogList.setEventId(eventId);
        checkInLogList.setOrganiserId(organiserId);
        checkInLogList.setAgendaId(agenda_id);
        checkInLogList.setCheckInId(checkin_user);
        checkInLogList.setCheckedInType(checkIn_type);
        checkInLogList.setCheckedInByName(generalHelper.loadPreferences(Utility.LOGGEDIN_USER_FIRST_NAME) + " " + generalHelper.loadPreferences(Utility.LOGGEDIN_USER_LAST_NAME));
        checkInLogList.setCheckedInBy(generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID));
        checkInLogList.setDeviceType(Utility.DEVICE_TYPE);
        checkInLogList.setDeviceName(generalHelper.loadPreferences(Utility.DEVICE_NAME));
        checkInLogList.setCreatedAt("");
        // "0" marks the row as pending; only the upload success handlers set it to "1".
        checkInLogList.setIsSync("0");
        checkInLogList.setCreatedAtMilli("" + checkIn_date);
        realm.copyToRealmOrUpdate(checkInLogList);
        realm.commitTransaction();
        realm.close();
        // Runs after commit and close, so the new row is already visible to the upload's query.
        makeSessionCheckinSynApiCall(eventId, organiserId, null);
    }

    /**
     * Sends every pending row of one event and organiser in one request; with none pending it
     * reports sessionSyncCompleted at once and makes no network call. The callback may be null.
     */
    public void makeSessionCheckinSynApiCall(String eventId, String organiserId, SessionSynCallBack sessionSynCallBack){
        List<SessionCheckInLogList> checkInLogLists = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        if(realm.isInTransaction()){
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        // The transaction around this query only reads.
        checkInLogLists = realm.where(SessionCheckInLogList.class).equalTo("eventId", eventId).equalTo("organiserId", organiserId).equalTo("isSync", "0").findAll();
        realm.commitTransaction();
        // Rows are copied into plain objects before realm.close(), since Realm-managed results
        // can't be read after their Realm is closed.
        List<SessionCheckinSync> checkinSyncList = new ArrayList<>();
        if(checkInLogLists != null && checkInLogLists.size() > 0){
            for(int i = 0; i < checkInLogLists.size(); i++){
                checkinSyncList.add(new SessionCheckinSync(checkInLogLists.get(i).getEventId(), checkInLogLists.get(i).getOrganiserId(), checkInLogLists.get(i).getAgendaId(), checkInLogLists.get(i).getId(), checkInLogLists.get(i).getCheckInId(), checkInLogLists.get(i).getIsSync(), checkInLogLists.get(i).getCheckedInType(), checkInLogLists.get(i).getCheckedInBy(), checkInLogLists.get(i).getCheckedInByName(), checkInLogLists.get(i).getCreatedAtMilli(), checkInLogLists.get(i).getDeviceType(), checkInLogLists.get(i).getDeviceName()));
            }
        }
        realm.close();
        if(checkinSyncList.size() > 0){
            // If Gson's output fails to parse, this empty array is sent instead.
            JsonArray array = new JsonArray();
            try {
                // Serializes and reparses the list to get the JsonArray type that the
                // attendeeCheckInList body field holds.
                String responseString = new Gson().toJson(checkinSyncList);
                JsonElement element = new JsonParser().parse(responseString);
                array = element.getAsJsonArray();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            allApiCalls = AllApiCalls.singleInstance(context);
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            bodyParameters.attendeeCheckInList = array;
            // The request carries this instance's activity, which is null when the instance came
            // from getInstance.
            allApiCalls.MainResonseApiCall(activity, "sync/sessioncheckin", bodyParameters, new ApiResponseCallBack() {
                @Override
                public void onSuccess(MainResponse response) {
                    System.out.println("Sync attendee response = " + response);
                    // A response without data or attendeeCheckIn leaves every row pending, yet
                    // completion is still reported below.
                    if (response != null && response.getData() != null && response.getData().getAttendeeCheckIn() != null) {
                        Realm realm = Realm.getDefaultInstance();
                        if (realm != null) {
                            // Discards any open transaction so executeTransaction can start.
                            if(realm.isInTransaction()){
                                realm.cancelTransaction();
                            }
                            realm.executeTransaction(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // Rows are marked only when the response also carries check-in
                                    // points. Each match is the first unsynced row whose checkInId equals a
                                    // returned registerId, in any event. Returned ids with no
                                    // local row are ignored.
                                    if (response.getData().getCheckInPoints() != null) {
                                        for (int i = 0; i < response.getData().getAttendeeCheckIn().size(); i++) {
                                            SessionCheckInLogList checkInLogList = realm.where(SessionCheckInLogList.class).equalTo("checkInId", response.getData().getAttendeeCheckIn().get(i).getRegisterId()).equalTo("isSync", "0").findFirst();
                                            if (checkInLogList != null) {
                                                checkInLogList.setIsSync("1");
                                            }
                                        }
                                    }
                                }
                            });
                            realm.close();
                        }
                    }
                    // Completion is reported for any success response, even when no row was
                    // marked.
                    if(sessionSynCallBack != null){
                        sessionSynCallBack.sessionSyncCompleted();
                    }
                }

                // Errors report failure, and the rows stay pending for the next sync.
                @Override
                public void onError(String response) {
                    if(sessionSynCallBack != null) {
                        sessionSynCallBack.sessionSyncFailed();
                    }
                }

                // Cancellation is reported as failure as well.
                @Override
                public void onCancel() {
                    if(sessionSynCallBack != null) {
                        sessionSynCallBack.sessionSyncFailed();
                    }
                }
            });
        }else{
            if(sessionSynCallBack != null) {
                sessionSynCallBack.sessionSyncCompleted();
            }
        }
    }

    /**
     * Uploads pending rows of every event and organiser in one request; empty and null-callback
     * cases behave as in the per-event upload.
     */
    public void synAllSessionCheckinApiCall(SessionSynCallBack sessionSynCallBack){
        List<SessionCheckInLogList> checkInLogLists = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        if(realm.isInTransaction()){
            realm.cancelTransaction();
        }
        // Read without a transaction; the results are still copied into plain objects before the
        // Realm closes.
        checkInLogLists = realm.where(SessionCheckInLogList.class).equalTo("isSync", "0").findAll();
        List<SessionCheckinSync> checkinSyncList = new ArrayList<>();
        if(checkInLogLists != null && checkInLogLists.size() > 0){
            for(int i = 0; i < checkInLogLists.size(); i++){
                checkinSyncList.add(new SessionCheckinSync(checkInLogLists.get(i).getEventId(), checkInLogLists.get(i).getOrganiserId(), checkInLogLists.get(i).getAgendaId(), checkInLogLists.get(i).getId(), checkInLogLists.get(i).getCheckInId(), checkInLogLists.get(i).getIsSync(), checkInLogLists.get(i).getCheckedInType(), checkInLogLists.get(i).getCheckedInBy(), checkInLogLists.get(i).getCheckedInByName(), checkInLogLists.get(i).getCreatedAtMilli(), checkInLogLists.get(i).getDeviceType(), checkInLogLists.get(i).getDeviceName()));
            }
        }
        realm.close();
        if(checkinSyncList.size() > 0){
            JsonArray array = new JsonArray();
            try {
                String responseString = new Gson().toJson(checkinSyncList);
                JsonElement element = new JsonParser().parse(responseString);
                array = element.getAsJsonArray();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            allApiCalls = AllApiCalls.singleInstance(context);
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            bodyParameters.attendeeCheckInList = array;
            allApiCalls.MainResonseApiCall(activity, "sync/sessioncheckin", bodyParameters, new ApiResponseCallBack() {
                @Override
                public void onSuccess(MainResponse response) {
                    System.out.println("Sync attendee response = " + response);
                    if (response != null && response.getData() != null && response.getData().getAttendeeCheckIn() != null) {
                        Realm realm = Realm.getDefaultInstance();
                        // Any open transaction is discarded so beginTransaction below can start.
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        // Each lookup takes the first row still pending, so two returned
                        // registerIds equal to one checkInId mark two different rows, one each.
                        if (response.getData().getCheckInPoints() != null) {
                            for (int i = 0; i < response.getData().getAttendeeCheckIn().size(); i++) {
                                SessionCheckInLogList checkInLogList = realm.where(SessionCheckInLogList.class).equalTo("checkInId", response.getData().getAttendeeCheckIn().get(i).getRegisterId()).equalTo("isSync", "0").findFirst();
                                if(checkInLogList != null) {
                                    checkInLogList.setIsSync("1");
                                }
                            }
                        }
                        // Commits even when no row matched or check-in points are absent.
                        realm.commitTransaction();
                        realm.close();
                    }
                    // Completion is reported for any success response, whether or not rows were
                    // marked.
                    if(sessionSynCallBack != null){
                        sessionSynCallBack.sessionSyncCompleted();
                    }
                }

                @Override
                public void onError(String response) {
                    // Errors report failure; rows stay pending for the next sync.
                    if(sessionSynCallBack != null) {
                        sessionSynCallBack.sessionSyncFailed();
                    }
                }

                @Override
                public void onCancel() {
                    // Cancellation is reported as failure too.
                    if(sessionSynCallBack != null) {
                        sessionSynCallBack.sessionSyncFailed();
                    }
                }
            });
        }else{
            // Nothing was pending, so completion is reported without a request.
            if(sessionSynCallBack != null) {
                sessionSynCallBack.sessionSyncCompleted();
            }
        }
    }

}
