/*
 * Shows a bottom sheet that opens at full display height and holds a vertical list of an event's
 * check-in stages, drawn by FastCheckinAdapter. Each newInstance packs the screen, event id,
 * organiser id and a stage count (plus, in one form, the stages themselves) into the fragment's
 * arguments. onCreateDialog inflates the layout, sets the window animation and keyboard mode,
 * reads the arguments, builds the adapter and calls initialization to attach it. onStart then
 * expands the sheet.
 */
package com.garnodor.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnodor.R;
import com.garnodor.adapter.FastCheckinAdapter;
import com.garnodor.databinding.LayoutFastCheckinBottomSheetBinding;
import com.garnodor.newmodels.CheckInStageList;

import java.util.ArrayList;
import java.util.List;

public class FastCheckinBottomSheetFragment extends BottomSheetDialogFragment {

    private LayoutFastCheckinBottomSheetBinding binding;
    private String screen = "", eventId = "", organiserId = "";
    /**
     * height is the display height in pixels, used as the peek height; it stays 0 if reading the
     * display fails.
     */
    private int listSize = 0, height = 0;
    private BottomSheetBehavior mBehavior;
    private RecyclerView recyclerCheckinList;
    private LinearLayoutManager linearLayoutManager;
    private Context context;
    private Activity activity;
    private LayoutInflater inflater;
    private List<CheckInStageList> checkinStageList = new ArrayList<>();
    private FastCheckinAdapter fastCheckinAdapter;


    public FastCheckinBottomSheetFragment() {

    }

    /**
     * Each call builds a new sheet with its own arguments. No stage list is passed here, so the adapter starts from
     * the default empty list.
     */
    public static FastCheckinBottomSheetFragment newInstance(String screen, String eventId, String organiserId, int listSize) {

        FastCheckinBottomSheetFragment fragment = new FastCheckinBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("screen", screen);
        args.putInt("listsize", listSize);
        args.putString("eventId", eventId);
        args.putString("organiserId", organiserId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The list must be non-null, since size() is called on it, and an ArrayList at runtime, since
     * the cast is unchecked; any other List type throws ClassCastException here.
     */
    public static FastCheckinBottomSheetFragment newInstance(String screen, String eventId, String organiserId, List<CheckInStageList> checkInStageLists) {
        FastCheckinBottomSheetFragment fragment = new FastCheckinBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("screen", screen);
        args.putInt("listsize", checkInStageLists.size());
        args.putString("eventId", eventId);
        args.putString("organiserId", organiserId);
        ArrayList<CheckInStageList> objects = (ArrayList<CheckInStageList>) checkInStageLists;
        args.putParcelableArrayList("checkin_stage_list",objects);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        // Creates an inflater from the context only when the field holds none.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_fast_checkin_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());

        // An exception from any step here is printed and skipped, leaving height at 0 on a first
        // build.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            Display display = activity.getWindowManager().getDefaultDisplay();
            height = display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Must follow setContentView: the root gets its parent, the sheet container that carries
        // the behavior, only once it is placed in the dialog.
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        mBehavior.setPeekHeight(height);
        if (getArguments() != null) {
            screen = getArguments().getString("screen", "");
            listSize = getArguments().getInt("listsize", 0);
            // Tested with get() so an absent key keeps the default empty list.
            if (getArguments().get("checkin_stage_list") != null) {
                checkinStageList = getArguments().getParcelableArrayList("checkin_stage_list");
            }
            if (getArguments().get("eventId") != null)
                eventId = getArguments().getString("eventId");
            if (getArguments().get("organiserId") != null)
                organiserId = getArguments().getString("organiserId", "");
        }

        // Built after the arguments are read, so it receives their values instead of the field
        // defaults.
        fastCheckinAdapter = new FastCheckinAdapter(screen,eventId,organiserId,checkinStageList, activity, context, FastCheckinBottomSheetFragment.this);

        // Must run after the adapter exists, since it attaches fastCheckinAdapter to the list.
        initialization();


        return dialog;
    }

    public void initialization() {
        recyclerCheckinList = binding.recyclerCheckinList;
        linearLayoutManager = new LinearLayoutManager(context);
        recyclerCheckinList.setLayoutManager(linearLayoutManager);
        recyclerCheckinList.setAdapter(fastCheckinAdapter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is set in onCreateDialog, which a dialog fragment runs before onStart, so the
        // sheet opens fully expanded.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }




}
