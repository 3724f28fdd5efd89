/*
 * Shows a kiosk fast check-in list in a full-height bottom sheet dialog. A factory puts the event
 * details, and optionally the stage list, into the arguments. onCreateDialog reads them back and
 * builds a KioskFastCheckinAdapter from them. initialization then binds that adapter to the
 * RecyclerView and sets the allow-registration checkbox from the locally stored EventSettings. The
 * checkbox and the adapter's registration flag are kept in step, first by initialization and then
 * by the change listener. onStart expands the sheet through the behavior captured in
 * onCreateDialog, so onCreateDialog must have run first.
 */
package com.garnodor.bottomsheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnodor.R;
import com.garnodor.adapter.KioskFastCheckinAdapter;
import com.garnodor.databinding.LayoutKioskFastCheckinBottomSheetBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.EventSettings;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class KioskFastCheckinBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Used only by the first newInstance overload. It is created once and returned on every later
     * call, so all callers of that overload share one fragment object whose fields keep their
     * values between shows.
     */
    private static KioskFastCheckinBottomSheetFragment fastCheckinBottomSheetFragment;
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private LayoutKioskFastCheckinBottomSheetBinding binding;
    private String screen = "";
    private String eventId = "";
    private String organiserId = "";
    private String phone_code = "";
    private String event_date = "";
    private String event_name = "";
    private String event_logo = "";
    private String event_img = "";
    /**
     * Starts empty and is replaced only when the arguments carry a stage list, which only the
     * second factory supplies; the adapter receives this same reference.
     */
    private List<CheckInStageList> checkinStageList = new ArrayList<>();
    private RecyclerView recyclerCheckinList;
    private KioskFastCheckinAdapter fastCheckinAdapter;
    private LinearLayoutManager linearLayoutManager;
    private BottomSheetBehavior mBehavior;
    /**
     * height becomes the display height and is used as the peek height; it stays 0 if reading the
     * window fails. sms_text_limit keeps 160 when no argument overrides it.
     */
    private int height = 0, sms_text_limit = 160, listSize = 0;

    public KioskFastCheckinBottomSheetFragment() {
    }

    /**
     * Writes a new argument bundle into the shared instance each time. Only listSize is stored,
     * never the stage list itself, so a sheet made here keeps its initial empty list.
     */
    public static KioskFastCheckinBottomSheetFragment newInstance(String screen,
                                                                  String eventId, String organiserId,
                                                                  int listSize, String phone_code, String event_date, String event_name, String logoImg,String event_img, int sms_text_limit) {
        if (fastCheckinBottomSheetFragment == null) {
            fastCheckinBottomSheetFragment = new KioskFastCheckinBottomSheetFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putInt("listsize", listSize);
        bundle.putString("eventId", eventId);
        bundle.putString("organiserId", organiserId);
        // Prefixing with an empty string stores the text "null" instead of a null value when an
        // argument is null, so these keys are always non-null when read back.
        bundle.putString("phone_code", "" + phone_code);
        bundle.putString("event_date", "" + event_date);
        bundle.putString("event_name", "" + event_name);
        bundle.putInt("sms_text_limit", sms_text_limit);
        bundle.putString("event_logo", "" + logoImg);
        bundle.putString("event_img", "" + event_img);
        fastCheckinBottomSheetFragment.setArguments(bundle);

        return fastCheckinBottomSheetFragment;
    }

    public static KioskFastCheckinBottomSheetFragment newInstance(String screen,
                                                                  String eventId, String organiserId,
                                                                  List<CheckInStageList> checkInStageLists, String phone_code,
                                                                  String event_date, String event_name,String logoImg,
                                                                  String event_img, int sms_text_limit) {
        KioskFastCheckinBottomSheetFragment fragment = new KioskFastCheckinBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        // The list must be non-null here. Its size is stored under the same key the other factory
        // uses.
        bundle.putInt("listsize", checkInStageLists.size());
        bundle.putString("eventId", eventId);
        bundle.putString("organiserId", organiserId);
        bundle.putString("phone_code", "" + phone_code);
        bundle.putString("event_date", "" + event_date);
        bundle.putString("event_name", "" + event_name);
        bundle.putInt("sms_text_limit", sms_text_limit);
        bundle.putString("event_logo", "" + logoImg);
        bundle.putString("event_img", "" + event_img);
        // The cast needs the runtime object to be an ArrayList; any other List implementation
        // throws ClassCastException here.
        bundle.putParcelableArrayList("checkin_stage_list", (ArrayList<? extends Parcelable>)
                checkInStageLists);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        // The inflater is created once per instance and reused if the dialog is built again.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        // Inflated without a parent; setContentView places it inside the sheet container, and the
        // BottomSheetBehavior lookup below relies on that parent.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_kiosk_fast_checkin_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());

        // Any failure here, such as a null window, skips the animation, input mode and height
        // reading, leaving height at its previous value.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            height = activity.getWindowManager().getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Set the coordinator layout behavior
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());

        // Peeking at the full display height, for example 1920 px on a 1920 px tall screen, makes
        // even the collapsed sheet as tall as the screen.
        mBehavior.setPeekHeight(height);

        if (getArguments() != null) {
            screen = getArguments().getString("screen", "");
            listSize = getArguments().getInt("listsize", 0);
            // get returns null for a missing key, so the field keeps its initial empty list when
            // the first factory was used.
            if (getArguments().get("checkin_stage_list") != null) {
                checkinStageList = getArguments().getParcelableArrayList("checkin_stage_list");
            }

            if (getArguments().get("eventId") != null) {
                eventId = getArguments().getString("eventId");
            }

            if (getArguments().get("organiserId") != null) {
                organiserId = getArguments().getString("organiserId", "");
            }

            if (getArguments().get("event_name") != null) {
                event_name = getArguments().getString("event_name");
            }

            if (getArguments().get("event_logo") != null) {
                event_logo = getArguments().getString("event_logo");
            }

            if (getArguments().get("event_date") != null) {
                event_date = getArguments().getString("event_date");
            }

            if (getArguments().get("event_img") != null) {
                event_img = getArguments().getString("event_img");
            }

            if (getArguments().get("phone_code") != null) {
                phone_code = getArguments().getString("phone_code");
            }

            // Both factories store an int under this key, so it is present for sheets they create;
            // 160 is only the fallback.
            if (getArguments().get("sms_text_limit") != null) {
                sms_text_limit = getArguments().getInt("sms_text_limit", 160);
            }
        }

        // Built after all arguments are read, so the adapter receives their final values; it also
        // gets this fragment.
        fastCheckinAdapter = new KioskFastCheckinAdapter(screen,eventId, organiserId, checkinStageList, activity, context, KioskFastCheckinBottomSheetFragment.this, phone_code, event_date, event_name, event_logo,event_img, sms_text_limit);

        // Runs before the checkbox listener is attached, so the setChecked calls inside it do not
        // reach that listener; initialization informs the adapter directly instead.
        initialization();


        binding.cbAllowRegistration.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Each later user toggle passes the new checked state straight to the adapter.
                fastCheckinAdapter.allowRegistration(b);
            }
        });


        return dialog;
    }


    /**
     * Attaches the adapter, then decides whether attendees may be added using the EventSettings
     * row keyed by event id and logged-in user id. For example, event 42 and user 7 give the
     * uniqueId "42_7".
     */
    public void initialization() {
        recyclerCheckinList = binding.recyclerCheckinList;
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerCheckinList.setLayoutManager(linearLayoutManager);
        recyclerCheckinList.setAdapter(fastCheckinAdapter);
        GeneralHelper mHelper = new GeneralHelper(context);
        Realm realm = Realm.getDefaultInstance();
        // Realm does not allow beginning a transaction while one is open, so any pending
        // transaction on this thread is cancelled first.
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        realm.beginTransaction();
        String id = "" + eventId + "_" + mHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
        EventSettings eventSettings = realm.where(EventSettings.class).equalTo("uniqueId", id).findFirst();
        // Registration defaults to allowed when no settings row exists or its stage write access
        // is null; otherwise the stored can-add-attendee flag decides.
        boolean can_add_attendee = true;
        if (eventSettings != null && eventSettings.getStageWriteAccess() != null) {
            can_add_attendee = eventSettings.getCanAddAttendee();
        }
        // The flag is already copied into a local boolean, because managed Realm objects cannot be
        // read once the Realm is closed.
        realm.commitTransaction();
        realm.close();
        // Both branches set the checkbox, the adapter flag and the add-attendee row together,
        // hiding the row when adding is not allowed.
        if (can_add_attendee) {
            binding.cbAllowRegistration.setChecked(true);
            fastCheckinAdapter.allowRegistration(true);
            binding.relAddAttendee.setVisibility(View.VISIBLE);
        } else {
            binding.relAddAttendee.setVisibility(View.GONE);
            binding.cbAllowRegistration.setChecked(false);
            fastCheckinAdapter.allowRegistration(false);
        }


    }


    @Override
    public void onStart() {
        super.onStart();
        // mBehavior was set in onCreateDialog, which runs before onStart; expanding here opens the
        // sheet fully as it appears.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
