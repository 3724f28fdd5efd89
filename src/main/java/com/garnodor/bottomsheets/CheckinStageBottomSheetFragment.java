/*
 * Shows a bottom sheet that lists the active check-in stages of one event and organiser, read from
 * the local Realm and refreshed from the server. onCreateDialog reads the arguments, builds the
 * views through initialization (which also starts the "checkin/list" request), shows a progress
 * dialog, and starts an async Realm query. The query's change listener hides the progress dialog
 * and sets a fresh adapter each time the results change. The server response is written into Realm
 * in a background transaction, which triggers that listener again. On dismiss the listener is
 * removed, the Realm is closed and a full sync is started; onDestroyView clears the shared
 * instance and notifies the registration screen.
 */
package com.garnodor.bottomsheets;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnodor.R;
import com.garnodor.activity.AttendeeRegistrationFrom;
import com.garnodor.activity.EventProfileActivity;
import com.garnodor.adapter.AttendeeProfileCheckinStageListAdapter;
import com.garnodor.databinding.LayoutStagesBottomSheetBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.AttendeeSynApi;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

public class CheckinStageBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Shared by newInstance and cleared in onDestroyView only while it still points to this
     * object.
     */
    private static CheckinStageBottomSheetFragment checkinStageBottomSheetFragment;
    private GeneralHelper generalHelper;
    private Context context;
    private Activity activity;
    private String screen = "";
    private Typeface regularRoboto;
    private int listSize = 0;
    /**
     * Holds the display height, used as the peek height; it stays 0 when the lookup inside the try
     * block throws.
     */
    private int height = 0;
    private List<CheckInStageList> checkinStageList = new ArrayList<>();
    private String event_id = "", organizer_id = "", attendee_id = "";
    private ProgressDialog progressDialog;
    private LayoutInflater inflater;
    private LinearLayoutManager linearLayoutManager;
    private RealmResults<CheckInStageList> realmResults;
    private AttendeeProfileCheckinStageListAdapter attendeeProfileCheckinStageListAdapter;
    private LayoutStagesBottomSheetBinding binding;
    private AllApiCalls allApiCalls;
    private Toast toast;
    private BottomSheetBehavior mBehavior;
    private boolean editStage = false;
    /**
     * editStage and editPosition keep their starting values.
     */
    private int editPosition = -1;
    private boolean stageAccessWrite = true;
    /**
     * Opened in onCreateDialog and closed in onDismiss; results obtained through it become invalid
     * once it is closed.
     */
    private Realm stagesRealm;
    private RealmChangeListener realmCheckInStageChangeListener;
    private AttendeeList attendee;
    /**
     * Set to "single" or "multi" from screen and passed to the adapter.
     */
    private String typeOfCheckIn = "";
    private AttendeeSynApi attendeeSynApi;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;

    public static CheckinStageBottomSheetFragment newInstance(String screen, String eventId, String organizerId, String attendeeId, List<CheckInStageList> checkInStageList, AttendeeList attendee) {
        // A single static fragment is kept until its view is destroyed, so every call until then
        // returns the same object and replaces its arguments with the new ones.
        if (checkinStageBottomSheetFragment == null) {
            checkinStageBottomSheetFragment = new CheckinStageBottomSheetFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putString("event_id", eventId);
        bundle.putString("organizer_id", organizerId);
        bundle.putString("attendee_id", attendeeId);
        bundle.putParcelable("attendee", attendee);
        // The cast requires the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList("check_in_stages", (ArrayList<CheckInStageList>) checkInStageList);
        checkinStageBottomSheetFragment.setArguments(bundle);
        return checkinStageBottomSheetFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        generalHelper = new GeneralHelper(context);
        regularRoboto = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        allApiCalls = AllApiCalls.singleInstance(context);
        // BottomSheetDialogFragment creates a BottomSheetDialog, which makes this cast valid.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (inflater == null)
            inflater = LayoutInflater.from(getContext());
        // Inflated with no parent; setContentView on the next line attaches the root, which gives
        // it the parent used for mBehavior.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_stages_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());
        attendeeSynApi = AttendeeSynApi.getInstance(activity, context);
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(activity);

        // Any failure while setting up the window or reading the display is only printed, and the
        // sheet is still built.
        try {
            dialog.getWindow().getAttributes().windowAnimations =
                    R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.
                    SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.
                    SOFT_INPUT_ADJUST_RESIZE);

            height = activity.getWindowManager().getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Must come after setContentView, because the behavior is found on the root view's parent
        // container.
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        mBehavior.setPeekHeight(height);

        // Keys that are missing keep the field defaults, so the ids stay empty strings and the
        // list stays empty.
        if (getArguments() != null) {
            screen = getArguments().getString("screen", "");
            if (getArguments().get("event_id") != null)
                event_id = getArguments().getString("event_id");
            if (getArguments().get("organizer_id") != null)
                organizer_id = getArguments().getString("organizer_id");
            if (getArguments().get("attendee_id") != null)
                attendee_id = getArguments().getString("attendee_id");
            if (getArguments().get("check_in_stages") != null)
                checkinStageList = getArguments().getParcelableArrayList("check_in_stages");
            if (getArguments().get("attendee") != null)
                attendee = getArguments().getParcelable("attendee");
        }

        // For example, screen "AttendeeRegistrationFrom" gives "single"; any other screen,
        // including an empty one, gives "multi".
        if (screen.equals("AttendeeRegistrationFrom")) {
            typeOfCheckIn = "single";
        } else {
            typeOfCheckIn = "multi";
        }
        // Runs after the arguments are read because the header text depends on screen and the
        // request needs event_id; it also creates progressDialog, which is shown next.
        initialization();
        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stagesRealm = Realm.getDefaultInstance();
        final Realm mRealm = stagesRealm;
        realmCheckInStageChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(@NonNull Object o) {
                try {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Only a loaded, valid result set is used, and a new adapter is created around the
                // live results on each change.
                if (realmResults != null && realmResults.isValid() && realmResults.isLoaded()) {
                    attendeeProfileCheckinStageListAdapter = new AttendeeProfileCheckinStageListAdapter(CheckinStageBottomSheetFragment.this, activity, realmResults, event_id, organizer_id, attendee_id, attendee, typeOfCheckIn, screen);
                    binding.recyclerCheckinList.setAdapter(attendeeProfileCheckinStageListAdapter);
                }
            }
        };
        // Selects rows where isActive is "YES" and eventId and organiserId match, newest
        // localCreatedAt first; findAllAsync returns at once and the listener runs when the load
        // finishes.
        realmResults = mRealm.where(CheckInStageList.class).equalTo("isActive", "YES").equalTo("eventId", event_id).equalTo("organiserId", organizer_id).sort("localCreatedAt", Sort.DESCENDING).findAllAsync();
        realmResults.addChangeListener(realmCheckInStageChangeListener);

        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The event profile screen is told when the sheet goes down.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED && EventProfileActivity.messageOnDialogDismiss != null) {
                    EventProfileActivity.messageOnDialogDismiss.onDismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                generalHelper.printLog("on_scroll", slideOffset + "");
                // An offset of -1 means the sheet has slid fully out of view, so the fragment is
                // dismissed instead of staying attached while hidden.
                if (slideOffset == -1) {
                    dismiss();
                }
            }
        });

        return dialog;
    }

    public void initialization() {
        linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerCheckinList.setLayoutManager(linearLayoutManager);
        binding.tvCreateNewStage.setTypeface(regularRoboto);
        binding.tvCheckinHeader.setTypeface(regularRoboto);
        binding.edtSmsTitle.setTypeface(regularRoboto);
        binding.edtSmsText.setTypeface(regularRoboto);
        binding.edtStageName.setTypeface(regularRoboto);
        binding.cbSendSMS.setTypeface(regularRoboto);
        // Shifts the checkbox label right by the _27dp dimension, converted to pixels.
        binding.cbSendSMS.setPadding((int) context.getResources().getDimension(R.dimen._27dp), 0, 0, 0);
        if (screen.equals("AttendeeRegistrationFrom")) {
            binding.tvCheckinHeader.setText("Check-in to");
        } else {
            binding.tvCheckinHeader.setText("Check-in Stages");
        }
        // The stage-creation controls are cleared and hidden, so the sheet only lists stages.
        binding.tvCreateNewStage.setText("");
        binding.tvCreateNewStage.setVisibility(View.GONE);
        binding.linearCreateStage.setVisibility(View.GONE);
        binding.tvCreateNewStage.setVisibility(View.GONE);
        binding.recyclerCheckinList.setVisibility(View.VISIBLE);
        // Cannot be cancelled, so it stays visible until the Realm listener dismisses it.
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);  //Progress Dialog.
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        // Starts the server refresh while the local query is loading, so both can finish in either
        // order.
        checkInStageBgCall();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Expands fully on each start, whatever the peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Tells the event profile screen, the same way a collapse does.
        if (EventProfileActivity.messageOnDialogDismiss != null) {
            EventProfileActivity.messageOnDialogDismiss.onDismiss();
        }
    }

    public void checkInStageBgCall() {
        // Without a connection no request is made, and the list shows only rows already stored in
        // Realm.
        if (InternetReachability.hasConnection(context)) {
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            bodyParameters.event_id = event_id;
            bodyParameters.organiser_id = organizer_id;
            allApiCalls.MainResonseApiCall(activity, "checkin/list", bodyParameters, new ApiResponseCallBack() {
                @Override
                public void onSuccess(MainResponse response) {
                    // Status is compared as the text "200"; any other response is ignored without
                    // a message.
                    if (response != null && response.getStatus() != null && response.getStatus().equals("200")) {
                        if (response.getData() != null && response.getData().getCheckInStageList() != null) {
                            final Realm commonLocalTaskRealm = Realm.getDefaultInstance();
                            if (commonLocalTaskRealm != null) {
                                // Any open transaction on this instance is cancelled first,
                                // because the async transaction cannot be started while one is
                                // open.
                                if (commonLocalTaskRealm.isInTransaction()) {
                                    commonLocalTaskRealm.cancelTransaction();
                                }
                                // Runs on a background thread; copyToRealmOrUpdate inserts new
                                // stages and overwrites ones with the same primary key, and the
                                // commit triggers the list listener above.
                                commonLocalTaskRealm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(@NonNull Realm realmBG) {
                                        realmBG.copyToRealmOrUpdate(response.getData().getCheckInStageList());
                                        System.out.println("Checkin stages data updated in bottom sheet");
                                    }
                                });
                                commonLocalTaskRealm.close();
                            }
                        }
                    }
                }

                @Override
                public void onError(String errMsg) {
                    // Shows the error toast only when there is nothing to display: no query yet or
                    // a valid empty result.
                    if (realmResults == null || (realmResults.isValid() && realmResults.size() == 0)) {
                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                    }
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleanup is skipped while a transaction is open, leaving the Realm and listener as they
        // are.
        if (stagesRealm != null && !stagesRealm.isInTransaction()) {
            if (realmResults != null && realmCheckInStageChangeListener != null) {
                realmResults.removeChangeListener(realmCheckInStageChangeListener);
            }
            stagesRealm.close();
            stagesRealm = null;
        }
        // Runs on every dismiss, whether or not any stage changed.
        syncData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A newer sheet made by newInstance must not be cleared when an older one is destroyed.
        if (checkinStageBottomSheetFragment == this) {
            checkinStageBottomSheetFragment = null;
        }
        if (AttendeeRegistrationFrom.addAttendeeAndCheckinCallBack != null) {
            AttendeeRegistrationFrom.addAttendeeAndCheckinCallBack.checkinSatgeBottomSheetClossed();
        }
    }

    public void syncData() {
        if (InternetReachability.hasConnection(context)) {
            // Any syncs already in progress are cancelled before a combined sync is started.
            checkInPointDataStoreSyncAPI.cancelCheckInPointsSyncApiCall();
            attendeeSynApi.cancelAttendeeSyncApiCall();
            // The combined sync starts only when the IS_SYNCING preference is empty or "NO",
            // case-insensitively; the callback ignores both success and failure.
            if (generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("") || generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {
                generalHelper.syncAttendeesAndCheckInPoints(activity, context, new AttendeeAndCheckInPointSyncCallBack() {
                    @Override
                    public void attendeeAndCheckInPointSyncCompleted() {

                    }

                    @Override
                    public void attendeeAndCheckInPointSyncFailed() {

                    }
                });
            }
        }
    }

}
