/*
 * Keeps locally created attendees in Realm and pushes the unsynced ones to the server.
 * addAttendeeToList inserts an attendee and raises its event's attendee total in one transaction.
 * syncAllAttendeesToServer loads rows whose isSync is "0" asynchronously and hands them to
 * sendAttendeesToServer, which copies them into AttendeeSync objects, posts them as JSON to
 * "sync/user" and applies the reply. Rows the server rejects are deleted together with their
 * check-ins by removeAttendeeAndCheckinPoints. Accepted rows get the server id and isSync "1", and
 * their check-ins get that id as checkInUserId. Outcomes reach the caller through
 * AttendeeSyncCallBack.
 */
package com.garnodor.newapi;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.garnodor.dboperations.dbmodels.AttendeeSync;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.interfaces.AttendeeAddedCallBack;
import com.garnodor.interfaces.AttendeeSyncCallBack;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.AttendeeListError;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class AttendeeSynApi {

    /**
     * Application context when the object is built through getInstance; used for GeneralHelper and
     * for AllApiCalls.singleInstance.
     */
    private Context context;
    /**
     * Null when the object comes from getInstance; it is passed unchanged to MainResonseApiCall.
     */
    private Activity activity;
    private APIInterface apiInterface;
    private AllApiCalls allApiCalls;
    private GeneralHelper generalHelper;
    private Call<MainResponse> mainResponseCall;
    /**
     * Listener and results of the latest sync query. Holding the results in a field keeps them,
     * and the listener on them, reachable until the async query delivers its notification.
     */
    private RealmChangeListener attendeeChangeLsitner;
    private RealmResults<AttendeeList> attendeeLists;
    public static AttendeeSynApi attendeeSynApi;

    /**
     * Builds GeneralHelper from the given context; its preferences later fill the BodyParameters
     * built in sendAttendeesToServer.
     */
    public AttendeeSynApi(Activity activity, Context context) {
        this.context = context;
        this.activity = activity;
        generalHelper = new GeneralHelper(context);
    }

    /**
     * Lazily created singleton. It lives as long as the process, so it keeps the application
     * context and no activity, and later arguments are ignored while the static field is set.
     */
    public static AttendeeSynApi getInstance(Activity activity, Context context) {
        if (attendeeSynApi == null) {
            attendeeSynApi = new AttendeeSynApi(null, context.getApplicationContext());
        }
        return attendeeSynApi;
    }

    /**
     * Inserts one attendee and adds 1 to its event's totalAttendee in a single transaction. The
     * callback is notified on the calling thread only after the commit and close.
     */
    public void addAttendeeToList(AttendeeList attendeeList, AttendeeAddedCallBack attendeeAddedCallBack) {
        Realm attendeeRealm;
        attendeeRealm = Realm.getDefaultInstance();
        // The default instance may already have a transaction open on this thread. That
        // transaction is cancelled, dropping its uncommitted changes, before a new one begins.
        if (!attendeeRealm.isInTransaction()) {
            attendeeRealm.beginTransaction();
        } else {
            attendeeRealm.cancelTransaction();
            attendeeRealm.beginTransaction();
        }
        // The event is matched on both id and organiserId. An attendee whose ids match no stored
        // event is still inserted, but no total changes.
        EventList eventList = attendeeRealm.where(EventList.class).equalTo("id",attendeeList.getEvent_id()).equalTo("organiserId", attendeeList.getOrganiser_id()).findFirst();
        if (eventList != null) {
            // totalAttendee is kept as a string; a null or empty value starts at "0".
            if (eventList.getTotalAttendee() == null || eventList.getTotalAttendee().isEmpty()){
                eventList.setTotalAttendee("0");
            }
            // Example: "41" parses to 41, and adding 1 gives the string "42".
            eventList.setTotalAttendee(""+(Long.parseLong(eventList.getTotalAttendee()) + 1));
        }
        // copyToRealm stores a managed copy; the passed attendeeList object itself stays
        // unmanaged.
        attendeeRealm.copyToRealm(attendeeList);
        attendeeRealm.commitTransaction();
        attendeeRealm.close();
        if (attendeeAddedCallBack != null) {
            attendeeAddedCallBack.attendeeIsAdded();
        }
    }

    /**
     * Starts the sync without blocking. It cancels any open transaction, queries attendees whose
     * isSync equals the string "0" with findAllAsync, and uploads from the change listener once
     * the results arrive. The Realm stays open until that listener runs.
     */
    public void syncAllAttendeesToServer(AttendeeSyncCallBack attendeeSyncCallBack) {
        final Realm realmSyncAttendee;
        realmSyncAttendee = Realm.getDefaultInstance();
        if (realmSyncAttendee.isInTransaction())
            realmSyncAttendee.cancelTransaction();
        RealmQuery<AttendeeList> query = realmSyncAttendee.where(AttendeeList.class);
        query.equalTo("isSync", "0");
        final RealmResults<AttendeeList> pendingAttendees = query.findAllAsync();

        // Sends the unsynced attendees once the async query has loaded, then detaches itself
        attendeeChangeLsitner = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // sendAttendeesToServer copies the rows into plain AttendeeSync objects before the
                // Realm is closed below, so the network part works only on those copies.
                if (pendingAttendees.isValid() && pendingAttendees.isLoaded()) {
                    sendAttendeesToServer(pendingAttendees, attendeeSyncCallBack);
                }

                // Only the first notification is used: the listener detaches itself and closes the
                // Realm opened above.
                if (realmSyncAttendee != null) {
                    pendingAttendees.removeChangeListener(this);
                    realmSyncAttendee.close();
                }
            }
        };
        attendeeLists = pendingAttendees;
        attendeeLists.addChangeListener(attendeeChangeLsitner);
    }

    /**
     * Uploads the given attendees and applies the server reply. A null or empty list reports
     * attendeeSyncCompleted at once, with no request. The list may be managed Realm results; it is
     * read only in the loop below, before any network work.
     */
    public void sendAttendeesToServer(List<AttendeeList> attendeeLists, AttendeeSyncCallBack attendeeSyncCallBack) {
        if (attendeeLists != null && attendeeLists.size() > 0) {
            allApiCalls = AllApiCalls.singleInstance(context);
            List<AttendeeSync> attendeeSyncList = new ArrayList<>();
            JsonArray attendeeJsonData = new JsonArray();
            // Each row is copied field by field. id is sent as an empty string, and
            // deviceAttendeeId is the key that the reply is later matched on.
            for (int i = 0; i < attendeeLists.size(); i++) {
                AttendeeSync attendeeSync = new AttendeeSync();
                attendeeSync.setFirstName(attendeeLists.get(i).getFirstName());
                attendeeSync.setLastName(attendeeLists.get(i).getLastName());
                attendeeSync.setEmail(attendeeLists.get(i).getEmail());
                attendeeSync.setEvent_id(attendeeLists.get(i).getEvent_id());
                attendeeSync.setOrganiser_id(attendeeLists.get(i).getOrganiser_id());
                attendeeSync.setDesignation(attendeeLists.get(i).getDesignation());
                attendeeSync.setOrganisationName(attendeeLists.get(i).getOrganisationName());
                attendeeSync.setDeviceAttendeeId(attendeeLists.get(i).getDeviceAttendeeId());
                attendeeSync.setIsActive(attendeeLists.get(i).getIsActive());
                attendeeSync.setIsSync(attendeeLists.get(i).getIsSync());
                attendeeSync.setNote(attendeeLists.get(i).getNote());
                attendeeSync.setPhone_code(attendeeLists.get(i).getPhone_code());
                attendeeSync.setPhone(attendeeLists.get(i).getPhone());
                attendeeSync.setNote(attendeeLists.get(i).getNote());
                attendeeSync.setId("");
                attendeeSync.setSource(attendeeLists.get(i).getSource());
                attendeeSyncList.add(attendeeSync);
            }
            // Gson turns the copies into JSON text, which is parsed back into a JsonArray for
            // BodyParameters. If parsing throws JsonSyntaxException, the empty array created above
            // is sent.
            try {
                String data = new Gson().toJson(attendeeSyncList);
                attendeeJsonData = new JsonParser().parse(data).getAsJsonArray();
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            System.out.println("Something with sync attendee in data - "+attendeeJsonData);
            // The constructor adds the device id, access token, app version, push token, device
            // type and device name.
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            bodyParameters.attendeeList = attendeeJsonData;

            // onError and onCancel report attendeeSyncFailed and leave every row at isSync "0", so
            // the next sync sends them again.
            allApiCalls.MainResonseApiCall(activity, "sync/user", bodyParameters, new ApiResponseCallBack() {
                @Override
                public void onSuccess(MainResponse loginResponse) {
                    System.out.println("Sync attendee response = "+loginResponse.toString());

                    if (loginResponse != null && loginResponse.getData() != null) {
                        // Rejected attendees, each identified by deviceAttendeeId, are removed
                        // before accepted ones are updated.
                        if (loginResponse.getData().getAttendeeListErrors() != null && loginResponse.getData().getAttendeeListErrors().size()>0){
                            removeAttendeeAndCheckinPoints(loginResponse.getData().getAttendeeListErrors());
                        }
                        if (loginResponse.getData().getAttendeeList() != null && loginResponse.getData().getAttendeeList().size() > 0) {
                            final Realm updateAttendees;
                            updateAttendees = Realm.getDefaultInstance();
                            if (updateAttendees != null) {
                                if (updateAttendees.isInTransaction()) {
                                    updateAttendees.cancelTransaction();
                                }
                                // Server ids are written in one transaction, committed when
                                // execute returns. A returned attendee with no local row is
                                // skipped.
                                updateAttendees.executeTransaction(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        for (int i = 0; i < loginResponse.getData().getAttendeeList().size(); i++) {
                                            // The local row is found by the reply's
                                            // deviceAttendeeId and takes the server id.
                                            AttendeeList attendeeList = updateAttendees.where(AttendeeList.class).equalTo("deviceAttendeeId", loginResponse.getData().getAttendeeList().get(i).getDeviceAttendeeId()).findFirst();
                                            if (attendeeList != null) {
                                                attendeeList.setId(loginResponse.getData().getAttendeeList().get(i).getId());
                                                attendeeList.setIsSync("1");
                                            }

                                            // Every check-in recorded for this device attendee
                                            // takes the server id as checkInUserId.
                                            // CheckInPointDataStoreSyncAPI uploads only check-ins
                                            // that have one, so this step makes them sendable.
                                            RealmResults<CheckInPoint> checkInPointRealmResults = updateAttendees.where(CheckInPoint.class).equalTo("deviceAttendeeId", loginResponse.getData().getAttendeeList().get(i).getDeviceAttendeeId()).findAll();
                                            for (int j = 0; j < checkInPointRealmResults.size(); j++) {
                                                CheckInPoint checkInPoint = checkInPointRealmResults.get(j);
                                                if (checkInPoint != null) {
                                                    checkInPoint.setCheckInUserId(loginResponse.getData().getAttendeeList().get(i).getId());
                                                }
                                            }
                                        }
                                    }
                                });
                                updateAttendees.close();
                            }
                            // Completed is reported on every success path, including a reply that
                            // holds only errors or no data.
                            if (attendeeSyncCallBack != null) {
                                attendeeSyncCallBack.attendeeSyncCompleted();
                            }
                        } else {
                            if (attendeeSyncCallBack != null) {
                                attendeeSyncCallBack.attendeeSyncCompleted();
                            }
                        }
                    } else {
                        if (attendeeSyncCallBack != null) {
                            attendeeSyncCallBack.attendeeSyncCompleted();
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    if (attendeeSyncCallBack != null) {
                        attendeeSyncCallBack.attendeeSyncFailed();
                    }
                }

                @Override
                public void onCancel() {
                    if (attendeeSyncCallBack != null) {
                        attendeeSyncCallBack.attendeeSyncFailed();
                    }
                }
            });
        } else {
            if (attendeeSyncCallBack != null) {
                attendeeSyncCallBack.attendeeSyncCompleted();
            }
        }
    }

    /**
     * Deletes, in one transaction, the local attendee and all CheckInPoint rows that share each
     * error's deviceAttendeeId. A null or empty list does nothing, and entries with no local match
     * are skipped.
     */
    public void removeAttendeeAndCheckinPoints(List<AttendeeListError> attendeeListsErrors) {
        if (attendeeListsErrors != null && attendeeListsErrors.size()>0) {
            final Realm updateAttendees;
            updateAttendees = Realm.getDefaultInstance();
            if (updateAttendees != null) {
                if (updateAttendees.isInTransaction()) {
                    updateAttendees.cancelTransaction();
                }
                updateAttendees.executeTransaction(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        for (int i = 0; i < attendeeListsErrors.size(); i++) {
                            AttendeeList attendeeList = updateAttendees.where(AttendeeList.class).equalTo("deviceAttendeeId", attendeeListsErrors.get(i).getDeviceAttendeeId()).findFirst();
                            if (attendeeList != null) {
                                attendeeList.deleteFromRealm();
                            }

                            RealmResults<CheckInPoint> checkInPointRealmResults = updateAttendees.where(CheckInPoint.class).equalTo("deviceAttendeeId", attendeeListsErrors.get(i).getDeviceAttendeeId()).findAll();
                            if (checkInPointRealmResults != null && checkInPointRealmResults.size()>0 ) {
                                checkInPointRealmResults.deleteAllFromRealm();
                            }
                        }
                    }
                });
                updateAttendees.close();
            }
        }
    }

    public void cancelAttendeeSyncApiCall() {
    }
}
