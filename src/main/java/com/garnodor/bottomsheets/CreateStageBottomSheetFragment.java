/*
 * Shows a bottom-sheet dialog that lists an event's check-in stages and holds a form to create a
 * new stage or edit an existing one, with an optional SMS title and text. onCreateDialog reads the
 * arguments set by newInstance, looks up the stage write permission in Realm, wires the form and
 * its listeners, and starts a background list request whose reply is only written to Realm. The
 * SAVE / NEW + button drives both flows: its label and the editStage and editPosition fields
 * decide between opening an empty form, calling saveNewCheckinStage, or calling editCheckinStage.
 * Server replies pass through checkinStagesResponseDBoperation or editCheckinStageDBOperation,
 * which store the data in Realm and then hand the status string to the add or edit callback that
 * updates the list and the sheet state.
 */
package com.garnodor.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.snackbar.Snackbar;
import com.garnodor.R;
import com.garnodor.activity.EventProfileActivity;
import com.garnodor.activity.HomeActivity;
import com.garnodor.adapter.CheckinStageListAdapter;
import com.garnodor.databinding.LayoutStagesBottomSheetBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.CheckinStageAddInterface;
import com.garnodor.interfaces.CheckinStageEditInterface;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.EventSettings;
import com.garnodor.newmodels.MainResponse;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Each of the three form fields registers this fragment as its focus listener, so onFocusChange
 * restyles whichever MaterialEditText gains or loses focus.
 */
public class CreateStageBottomSheetFragment extends BottomSheetDialogFragment implements View.OnFocusChangeListener {


    /**
     * newInstance hands back this one shared object on every call until it is destroyed and only
     * replaces its arguments, so the fields of an earlier showing stay in place until
     * onCreateDialog runs again.
     */
    private static CreateStageBottomSheetFragment createStageBottomSheetFragment;

    /**
     * Set in onCreateDialog from AllApiCalls.singleInstance; it carries the list, add and edit
     * requests.
     */
    private AllApiCalls allApiCalls;
    private GeneralHelper generalHelper;
    /**
     * Both activity and context are captured in onCreateDialog and are read later by the request
     * callbacks to build toasts and dialogs.
     */
    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Only the value "create_stage" changes how initialization lays out the header and button; any
     * other value keeps the "Check-in Stages" header.
     */
    private String screen = "";
    /**
     * Behavior of the dialog's bottom-sheet container: onStart expands it, and the add and edit
     * success paths collapse it.
     */
    private BottomSheetBehavior mBehavior;
    /**
     * Number of stages last loaded; initialization and updateChanges use it to choose between
     * showing the list or the empty create form.
     */
    private int listSize = 0;
    /**
     * Display height in pixels, used as the peek height; it keeps its earlier value (0 on the
     * first showing) if the window lookup throws.
     */
    private int height = 0;

    private LinearLayoutManager linearLayoutManager;
    private Typeface regularRoboto;
    private Toast toast;
    /**
     * The title limit stays at 6; the text limit starts at 160 and is replaced by the
     * sms_text_limit argument. Both limits are enforced by the text watchers and shown as
     * "count/limit" counters.
     */
    private int smsTitleMaxChar = 6, smsTextMaxChar = 160;
    /**
     * The adapter is built over this same list object, so in-place inserts and removals followed
     * by notifyDataSetChanged appear on screen; onCreateDialog replaces it with the list from the
     * arguments.
     */
    private List<CheckInStageList> checkinStageList = new ArrayList<>();

    private LayoutStagesBottomSheetBinding binding;
    private CheckinStageListAdapter checkinStageListAdapter;
    /**
     * Created in initialization and not cancelable, so only a request callback or validation path
     * can close it.
     */
    private ProgressDialog progressDialog;
    /**
     * Opened in onCreateDialog and closed and set to null in onDestroyView; each reply handler
     * skips its Realm write when this is null.
     */
    private Realm realm;
    /**
     * event_id can be overwritten by the event id in an add reply and is then used for the
     * requests that follow.
     */
    private String event_id = "", organizer_id = "";
    /**
     * editStage and editPosition are set by editButtonClicked; the SAVE click branches on them,
     * and the edit callback resets them for statuses 200, 401 and 410.
     */
    private boolean editStage = false;
    private int editPosition = -1;
    /**
     * Stays true unless the stored EventSettings for this event and user says otherwise; when
     * false, creating and editing are refused with a toast.
     */
    private boolean stageAccessWrite = true;

    /**
     * Receives the status and locally built stage from checkinStagesResponseDBoperation after an
     * add request.
     */
    private CheckinStageAddInterface checkinStageAddInterface = new CheckinStageAddInterface() {
        @Override
        public void addCheckinStage(String status, CheckInStageList checkInStage, String message) {
            if (status.equalsIgnoreCase("200")) {
                // Inserting at index 0 puts the newest stage at the top of the list the adapter
                // shows.
                checkinStageList.add(0, checkInStage);
                if (checkinStageListAdapter != null) {
                    checkinStageListAdapter.notifyDataSetChanged();
                } else {
                    checkinStageListAdapter = new CheckinStageListAdapter(CreateStageBottomSheetFragment.this, activity, checkinStageList, event_id);
                    binding.recyclerCheckinList.setAdapter(checkinStageListAdapter);
                }
                progressDialog.dismiss();
                // After a successful add the button returns to its "NEW +" label but is hidden,
                // and the sheet is collapsed.
                binding.tvCreateNewStage.setText("NEW +");
                binding.tvCreateNewStage.setVisibility(View.GONE);
                mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // Static hook on EventProfileActivity, checked for null because nothing here
                // guarantees it was set.
                if (EventProfileActivity.hideShowBottomSheet != null) {
                    EventProfileActivity.hideShowBottomSheet.hideShowSheet();
                }
            } else if (status.equalsIgnoreCase("401")) {
                // For 401 and 410 the progress dialog and the whole sheet are closed without any
                // message.
                progressDialog.dismiss();
                dismiss();
            } else if (status.equalsIgnoreCase("410")) {
                progressDialog.dismiss();
                dismiss();
            } else {
                progressDialog.dismiss();
                // Any other status is shown as the toast text itself, for example a reply with
                // status "400" shows "400".
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, status);
                toast.show();

            }
        }
    };

    /**
     * Receives the reply status from editCheckinStageDBOperation, which passes two empty id lists
     * and an empty type string.
     */
    private CheckinStageEditInterface checkinStageEditInterface = new CheckinStageEditInterface() {
        @Override
        public void editCheckinStage(String status, String message, List<String> eventIdsArray, List<String> checkpointIdsArray, String editCheckinType) {
            // Edit mode is reset for 200, 401 and 410; after any other reply the form keeps
            // editing the same row when SAVE is pressed again.
            if (status.equalsIgnoreCase("200") || status.equalsIgnoreCase("401") || status.equalsIgnoreCase("410")) {
                editStage = false;
                editPosition = -1;
            }
            if (status.equalsIgnoreCase("200")) {
                // For 200 the list and sheet are refreshed in sendEditCheckinData.
                sendEditCheckinData(status,message,eventIdsArray,checkpointIdsArray,editCheckinType);

            }else if (status.equalsIgnoreCase("401")) {

                // For 401 the server message is shown in a full-screen
                // LogoutAutenticationErrorDialog.
                LogoutAutenticationErrorDialog errorDialog = new LogoutAutenticationErrorDialog(activity,android.R.style.Theme,message);
                errorDialog.show();

            } else if (status.equalsIgnoreCase("410")) {

                // For 410 the empty type string sends sendEditCheckinData into its non-"EVENT"
                // branch; with the empty id lists nothing is removed and a generic error toast is
                // shown.
                sendEditCheckinData(status,message,eventIdsArray,checkpointIdsArray,editCheckinType);


            } else {
                progressDialog.dismiss();
                // Other statuses are shown as a Snackbar anchored to the sheet's root layout, with
                // the status string as its text.
                final Snackbar snackbar = Snackbar.make(binding.bottomSheet, status, Snackbar.LENGTH_LONG);
                snackbar.show();
            }
        }

    };


    /**
     * Every call returns the same static instance while it lives and gives it a fresh argument
     * Bundle. The list is cast to ArrayList, so callers must pass an ArrayList of Parcelable
     * stages; any other List type throws ClassCastException here.
     */
    public static CreateStageBottomSheetFragment newInstance(String screen, String event_id, String organizer_id, List<CheckInStageList> checkInStageList, int sms_text_limit) {
        if (createStageBottomSheetFragment == null) {
            createStageBottomSheetFragment = new CreateStageBottomSheetFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putString("event_id", event_id);
        bundle.putString("organizer_id", organizer_id);
        bundle.putInt("sms_text_limit", sms_text_limit);
        bundle.putParcelableArrayList("check_in_stages", (ArrayList<? extends Parcelable>) checkInStageList);
        createStageBottomSheetFragment.setArguments(bundle);
        return createStageBottomSheetFragment;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Activity and context are taken here, when the dialog is built, and used by every later
        // callback.
        this.activity = getActivity();
        this.context = getContext();
        // Main Realm instance for the reply handlers; onDestroyView closes it.
        realm = Realm.getDefaultInstance();

        generalHelper = new GeneralHelper(context);
        regularRoboto = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        allApiCalls = AllApiCalls.singleInstance(context);

        // BottomSheetDialogFragment builds a BottomSheetDialog, which is what makes this cast and
        // the behavior lookup below work.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);


        // The inflater is kept on the shared instance and only created on the first showing.
        if(inflater==null){
            inflater = LayoutInflater.from(getContext());
        }

        // Inflated without a parent; setContentView then places the root inside the sheet's
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_stages_bottom_sheet, null, false);

        dialog.setContentView(binding.getRoot());

        // Any exception from the window or display calls is printed and skipped, leaving the
        // animation, input mode or height unset.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // Keyboard starts hidden, and the window resizes instead of being covered when it
            // opens.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowManager wm = activity.getWindowManager();
            Display display = wm.getDefaultDisplay();
            height = display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must follow setContentView: the root's parent is then the bottom-sheet container, and
        // BottomSheetBehavior.from throws IllegalArgumentException for a view without that
        // behavior.
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // A peek height equal to the display height makes the collapsed sheet as tall as the
        // screen.
        mBehavior.setPeekHeight(height);

        // Each value is read only when present, so fields left unset keep their defaults, or on
        // the shared instance, their earlier values.
        if (getArguments() != null) {
            screen = getArguments().getString("screen", "");
            if (getArguments().get("event_id") != null) {
                event_id = getArguments().getString("event_id");
            }
            if (getArguments().get("organizer_id") != null) {
                organizer_id = getArguments().getString("organizer_id");
            }
            if (getArguments().get("check_in_stages") != null) {
                // The field now points at the list from the arguments; the adapter built below
                // wraps this same object.
                checkinStageList = getArguments().getParcelableArrayList("check_in_stages");
            }
            if (getArguments().get("sms_text_limit") != null) {
                // newInstance always puts sms_text_limit, so this check passes for its arguments;
                // 160 is used only if the key holds no int.
                smsTextMaxChar = getArguments().getInt("sms_text_limit", 160);
            }
        }

        // A separate short-lived Realm instance reads the permission. Any open transaction is
        // cancelled first because Realm throws IllegalStateException on a nested beginTransaction.
        Realm realmCheckinStageAccess = Realm.getDefaultInstance();
        if (realmCheckinStageAccess.isInTransaction()) {
            realmCheckinStageAccess.cancelTransaction();
        }

        realmCheckinStageAccess.beginTransaction();

        // Settings key is the event id and the logged-in user id joined by an underscore, for
        // example event "E1" and user "U7" give "E1_U7".
        String userPreferenceId = event_id + "_" + generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);

        EventSettings eventSettings = realmCheckinStageAccess.where(EventSettings.class).equalTo("uniqueId", userPreferenceId).findFirst();
        // No stored settings, or a null flag, leaves stageAccessWrite at its current value.
        if (eventSettings != null && eventSettings.getStageWriteAccess() != null) {
            stageAccessWrite = eventSettings.getStageWriteAccess();
        }

        // The read-only transaction is committed and the instance closed; only the copied boolean
        // is used afterwards.
        realmCheckinStageAccess.commitTransaction();
        realmCheckinStageAccess.close();

        // The adapter gets this fragment and the shared list object, so edits to the list show
        // after notifyDataSetChanged.
        checkinStageListAdapter = new CheckinStageListAdapter(CreateStageBottomSheetFragment.this, activity, checkinStageList, event_id);

        // Must run after the adapter and stageAccessWrite are set, because initialization attaches
        // the adapter and hides the button when write access is off.
        initialization();

        // Counters start empty, for example "0/6" and "0/160" with the default limits.
        binding.txtSmsLimitTitle.setText("0" + "/" + smsTitleMaxChar);
        binding.txtSmsLimitText.setText("0" + "/" + smsTextMaxChar);

        // The 0.52 focus fraction with black and textPrimary2 colours is the unfocused style that
        // onFocusChange restores when a field loses focus.
        binding.edtStageName.setFocusFraction(0.52F);
        binding.edtStageName.setBaseColor(context.getResources().getColor(R.color.black));
        binding.edtStageName.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        binding.edtStageName.clearFocus();

        binding.edtSmsTitle.setFocusFraction(0.52F);
        binding.edtSmsTitle.setBaseColor(context.getResources().getColor(R.color.black));
        binding.edtSmsTitle.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));

        binding.edtSmsText.setFocusFraction(0.52F);
        binding.edtSmsText.setBaseColor(context.getResources().getColor(R.color.black));
        binding.edtSmsText.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));

        binding.edtStageName.setOnFocusChangeListener(this);
        binding.edtSmsTitle.setOnFocusChangeListener(this);
        binding.edtSmsText.setOnFocusChangeListener(this);

        binding.edtSmsTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int len = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When text grows past the limit, the last character of the whole text is removed,
                // which is the typed one only when typing at the end. For example "ABCDEFG"
                // becomes "ABCDEF"; the setText call runs this watcher again with 6 characters,
                // which updates the counter to "6/6".
                if (s.toString().length() > smsTitleMaxChar) {
                    if (binding.edtSmsTitle.getText().length() > 0) {
                        binding.edtSmsTitle.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.edtSmsTitle.setSelection(binding.edtSmsTitle.getText().length());
                    }
                } else {
                    int len1 = binding.edtSmsTitle.getText().length();
                    binding.txtSmsLimitTitle.setText(len1 + "/" + smsTitleMaxChar);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                String str = s.toString();
                // Lowercase input is replaced by its uppercase form; the resulting setText
                // re-enters the watchers, but the second pass finds the text already uppercase and
                // stops.
                if (!str.equals(str.toUpperCase())) {
                    String capitalizeTitle = str.toUpperCase();
                    binding.edtSmsTitle.setText(capitalizeTitle);
                }
                // Cursor is moved to the end after every change, so edits in the middle of the
                // title jump the cursor to the end.
                binding.edtSmsTitle.setSelection(binding.edtSmsTitle.getText().length());
            }
        });

        binding.edtSmsText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                int len = s.toString().length();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same trimming rule as the title, using the argument limit, for example 161
                // characters become 160; no case change is applied here.
                if (s.toString().length() > smsTextMaxChar) {
                    if (binding.edtSmsText.getText().length() > 0) {
                        binding.edtSmsText.setText(s.toString().substring(0, s.toString().length() - 1));
                        binding.edtSmsText.setSelection(binding.edtSmsText.getText().length());
                    }
                } else {
                    int len2 = binding.edtSmsText.getText().length();
                    binding.txtSmsLimitText.setText(len2 + "/" + smsTextMaxChar);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // With a connection and write access, the header block collapses over 500 ms, then the
        // form expands over 200 ms, and only then is the SAVE button made visible.
        binding.tvCreateStage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                if (InternetReachability.hasConnection(context)) {
                    if (stageAccessWrite) {
                        binding.tvCreateNewStage.setText("SAVE");
                        binding.tvCreateNewStage.setVisibility(View.GONE);
                        collapse(binding.linearCreateStage, new ViewCollapsed() {
                            @Override
                            public void isCollapsed(boolean collapsed) {
                                if (binding.linCreateStageForm.getVisibility() == View.GONE) {
                                    expand(binding.linCreateStageForm, new ViewExpanded() {
                                        @Override
                                        public void isExpanded(boolean expanded) {
                                            if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                                binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    } else {
                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, getResources().getString(R.string.noAccessToCreateStageMsg)).show();
                    }
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });
        binding.tvCreateNewStage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
                if (InternetReachability.hasConnection(context)) {
                    if (stageAccessWrite) {
                        binding.tvCreateNewStage.setText("SAVE");
                        binding.tvCreateNewStage.setVisibility(View.GONE);
                        collapse(binding.linearCreateStage, new ViewCollapsed() {
                            @Override
                            public void isCollapsed(boolean collapsed) {
                                binding.tvCheckinHeader.setText("Create Check-in Stage");
                                if (binding.linCreateStageForm.getVisibility() == View.GONE) {
                                    expand(binding.linCreateStageForm, new ViewExpanded() {
                                        @Override
                                        public void isExpanded(boolean expanded) {
                                            if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                                binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                }

                            }
                        });
                    } else {
                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, getResources().getString(R.string.noAccessToCreateStageMsg)).show();
                    }
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });


        // The label decides the action: "NEW +" opens an empty create form; otherwise the click is
        // a SAVE that creates a stage, or edits the row at editPosition when edit mode is on.
        binding.tvCreateNewStage.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View view) {
             // The keyboard is hidden and focus cleared before any branch runs, including the
             // no-connection and no-access toasts.
             clearFocusAndHideSofKeyBoard();
                if (InternetReachability.hasConnection(context)) {
                    if (stageAccessWrite) {
                        // The "NEW +" label is set by initialization, updateChanges, the add
                        // callback and sendEditCheckinData; every other path leaves "SAVE".
                        if (binding.tvCreateNewStage.getText().toString().equalsIgnoreCase("NEW +")) {
                            binding.tvCreateNewStage.setText("SAVE");
                            // Unchecking makes the checkbox listener collapse the SMS section if
                            // it is showing.
                            binding.cbSendSMS.setChecked(false);
                            binding.tvCreateNewStage.setVisibility(View.GONE);
                            // The header block and the list both collapse over 500 ms, and each
                            // end callback tries to expand the form. expand sets the form VISIBLE
                            // at once, so the second callback finds it visible and skips the
                            // second expansion.
                            collapse(binding.linearCreateStage, new ViewCollapsed() {
                                @Override
                                public void isCollapsed(boolean collapsed) {
                                    binding.tvCheckinHeader.setText("Create Check-in stage");
                                    if (binding.linCreateStageForm.getVisibility() == View.GONE) {
                                        expand(binding.linCreateStageForm, new ViewExpanded() {
                                            @Override
                                            public void isExpanded(boolean expanded) {
                                                if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                                    binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                    }
                                    if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                        binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            collapse(binding.recyclerCheckinList, new ViewCollapsed() {
                                @Override
                                public void isCollapsed(boolean collapsed) {
                                    if (binding.linCreateStageForm.getVisibility() == View.GONE) {
                                        expand(binding.linCreateStageForm, new ViewExpanded() {
                                            @Override
                                            public void isExpanded(boolean expanded) {
                                                if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                                    binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                                                }
                                            }
                                        });
                                    }
                                }
                            });
                            // Clearing the fields also runs the watchers, resetting the counters
                            // to "0/6" and "0/160" with the default limits.
                            binding.edtStageName.setText("");
                            binding.edtSmsTitle.setText("");
                            binding.edtSmsText.setText("");
                        } else if (!editStage) {
                            saveNewCheckinStage();
                        } else if (editPosition != -1) {
                            editCheckinStage(editPosition);
                        }
                    } else {
                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, getResources().getString(R.string.noAccessToCreateStageMsg)).show();
                    }
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });

        // The visibility checks keep a repeated check or uncheck from starting a second animation
        // on the SMS section.
        binding.cbSendSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isChecked()) {
                    if (binding.linSendMessage.getVisibility() == View.GONE) {
                        expand(binding.linSendMessage, new ViewExpanded() {
                            @Override
                            public void isExpanded(boolean expanded) {

                            }
                        });
                    }
                } else {
                    if (binding.linSendMessage.getVisibility() == View.VISIBLE) {
                        // Uses the 200 ms collapse instead of the 500 ms one used for the other
                        // sections.
                        collapseSMS(binding.linSendMessage, new ViewCollapsed() {
                            @Override
                            public void isCollapsed(boolean collapsed) {

                            }
                        });
                    }
                }
            }
        });

        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Every move into the collapsed state, including those set by the add and edit
                // success paths, calls EventProfileActivity's static dismiss listener.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (EventProfileActivity.messageOnDialogDismiss != null) {
                        EventProfileActivity.messageOnDialogDismiss.onDismiss();
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                generalHelper.printLog("on_scroll", "" + slideOffset);
                // BottomSheetBehavior reports offsets from -1 (hidden) to 1 (expanded), so -1
                // means the sheet was dragged fully away and the dialog is closed.
                if (slideOffset == -1.0) {
                    dismiss();
                }
            }
        });
        return dialog;
    }

    /**
     * Attaches the list, applies the font, picks the starting layout from screen and the list
     * size, builds the progress dialog and starts the background list request.
     */
    public void initialization() {
        linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerCheckinList.setLayoutManager(linearLayoutManager);
        binding.recyclerCheckinList.setAdapter(checkinStageListAdapter);

        binding.tvCreateNewStage.setTypeface(regularRoboto);
        binding.tvCheckinHeader.setTypeface(regularRoboto);
        binding.edtSmsTitle.setTypeface(regularRoboto);
        binding.edtSmsText.setTypeface(regularRoboto);
        binding.edtStageName.setTypeface(regularRoboto);
        binding.cbSendSMS.setTypeface(regularRoboto);
        binding.cbSendSMS.setPadding((int) context.getResources().getDimension(R.dimen._14dp), 0, 0, 0);

        // A null or empty list gives a size of 0.
        if (checkinStageList != null && checkinStageList.size() > 0) {
            listSize = checkinStageList.size();
        } else {
            listSize = 0;
        }

        // With screen "create_stage": when stages exist, the list and a "NEW +" button show; when
        // none exist, the create header and block show with the button hidden.
        if (screen.equalsIgnoreCase("create_stage")) {
            if (listSize > 0) {
                binding.tvCheckinHeader.setText("Check-in Stages");
                binding.tvCreateNewStage.setText("NEW +");
                binding.tvCreateNewStage.setVisibility(View.GONE);
                binding.linearCreateStage.setVisibility(View.GONE);
                binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                binding.recyclerCheckinList.setVisibility(View.VISIBLE);
            } else {
                binding.tvCheckinHeader.setText("Create Check-in stage");
                binding.tvCreateNewStage.setText("SAVE");
                binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                binding.linearCreateStage.setVisibility(View.VISIBLE);
                binding.tvCreateNewStage.setVisibility(View.GONE);
            }
        } else {
            binding.tvCheckinHeader.setText("Check-in Stages");
        }

        // Without write access the button is hidden whatever the screen or list size chose above.
        if (!stageAccessWrite) {
            binding.tvCheckinHeader.setClickable(false);
            binding.tvCreateNewStage.setVisibility(View.GONE);
        }

        // Not cancelable, so the user waits until a reply or a validation branch dismisses it.
        progressDialog = new ProgressDialog(context, R.style.AppCompatAlertDialogStyle);
        progressDialog.setMessage("Please wait...");
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);

        // The background request only writes the fresh list to Realm; it does not change the list
        // on screen.
        checkInStageBgCall();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts, so the sheet always opens fully expanded.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the reply handlers find realm null and skip their Realm writes.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared only when this is the stored instance, so the next newInstance call builds a
        // fresh fragment.
        if (createStageBottomSheetFragment == this) {
            createStageBottomSheetFragment = null;
        }
    }

    /**
     * Builds the add request from the form, validates it, and sends "checkin/add"; the reply goes
     * to checkinStagesResponseDBoperation and then to the add callback.
     */
    public void saveNewCheckinStage() {

        final BodyParameters addCheckinStageBodyParameters = new BodyParameters(generalHelper);

        addCheckinStageBodyParameters.event_id = event_id;
        // Organiser id comes from the logged-in user preference, not from the organizer_id
        // argument.
        addCheckinStageBodyParameters.organiser_id = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
        addCheckinStageBodyParameters.checkInName = binding.edtStageName.getText().toString().trim();

        if (binding.cbSendSMS.isChecked()) {
            addCheckinStageBodyParameters.smsTitle = binding.edtSmsTitle.getText().toString().trim();
            addCheckinStageBodyParameters.checkInSms = binding.edtSmsText.getText().toString().trim();
            addCheckinStageBodyParameters.isSms = "YES";
        } else {
            // With the SMS box unchecked, the title and text are sent empty and isSms is "NO".
            addCheckinStageBodyParameters.smsTitle = "";
            addCheckinStageBodyParameters.checkInSms = "";
            addCheckinStageBodyParameters.isSms = "NO";
        }

        // With SMS on, the first failing check shows its toast and stops: empty name, empty title,
        // title with anything but letters, title shorter or longer than 6, then empty text. For
        // example "ABC1EF" fails the letters test, while "ABCDE" passes it and fails the length
        // test.
        if (binding.cbSendSMS.isChecked()) {
            if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                String message = context.getResources().getString(R.string.stage_name_err);
                // Re-setting a blank field to "" removes any whitespace it held.
                if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                    binding.edtStageName.setText("");
                }
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                toast.show();
            } else if (binding.edtSmsTitle.getText().toString().trim().isEmpty()) {
                String message = context.getResources().getString(R.string.sms_title_err);
                if (binding.edtSmsTitle.getText().toString().trim().isEmpty()) {
                    binding.edtSmsTitle.setText("");
                }
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                toast.show();
            } else if (isNumberOrNot(binding.edtSmsTitle.getText().toString())) {
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, "SMS title can contain only 6 alphabets");
                toast.show();
            } else if (binding.edtSmsTitle.getText().toString().length() < 6) {
                if (binding.edtSmsText.getText().toString().trim().isEmpty()) {
                    binding.edtSmsText.setText("");
                }
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, "SMS title must be of exactly 6 alphabets");
                toast.show();
            } else if (binding.edtSmsTitle.getText().toString().length() > 6) {
                if (binding.edtSmsText.getText().toString().trim().isEmpty()) {
                    binding.edtSmsText.setText("");
                }
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, "SMS title must be of exactly 6 alphabets");
                toast.show();
            } else if (binding.edtSmsText.getText().toString().trim().isEmpty()) {
                String message = context.getResources().getString(R.string.sms_text_err);
                if (binding.edtSmsText.getText().toString().trim().isEmpty()) {
                    binding.edtSmsText.setText("");
                }
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                toast.show();
            } else {
                // Connectivity is checked again here, and the progress dialog is shown before the
                // request starts.
                if (InternetReachability.hasConnection(context)) {

                    progressDialog.show();

                    allApiCalls.MainResonseApiCall(activity, "checkin/add", addCheckinStageBodyParameters, new ApiResponseCallBack() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            // The request's isSms flag is passed on because the local stage built
                            // from the reply takes its SMS flag from it.
                            checkinStagesResponseDBoperation(mainResponse, checkinStageAddInterface, addCheckinStageBodyParameters.isSms);
                        }

                        @Override
                        public void onError(String onError) {
                            // On error the progress dialog closes and a generic message shows; on
                            // cancel it only closes.
                            progressDialog.dismiss();
                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                        }

                        @Override
                        public void onCancel() {
                            progressDialog.dismiss();
                        }
                    });
                } else {
                    InternetReachability.showConnectionErrorMessage(activity, context);
                }
            }
        } else {
            // Without SMS only the stage name is required.
            if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                String message = context.getResources().getString(R.string.stage_name_err);
                if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                    binding.edtStageName.setText("");
                }
                toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                toast.show();

            } else {
                if (InternetReachability.hasConnection(context)) {

                    progressDialog.show();

                    allApiCalls.MainResonseApiCall(activity, "checkin/add", addCheckinStageBodyParameters, new ApiResponseCallBack() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            checkinStagesResponseDBoperation(mainResponse, checkinStageAddInterface, addCheckinStageBodyParameters.isSms);
                        }

                        @Override
                        public void onError(String onError) {
                            progressDialog.dismiss();
                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                        }

                        @Override
                        public void onCancel() {
                            progressDialog.dismiss();
                        }
                    });
                } else {
                    InternetReachability.showConnectionErrorMessage(activity, context);
                }
            }
        }
    }

    /**
     * Returns true when the title is not made up only of ASCII letters, despite its name. "ABCDEF"
     * gives false, "ABC1EF" gives true, and "" gives true because the pattern needs at least one
     * letter. Also prints its outcome to standard output.
     */
    private boolean isNumberOrNot(String SMStitle) {
        String pattern = "[a-zA-Z]+";
        if (SMStitle.matches(pattern)) {
            System.out.println("Matches");
            return false;
        } else {
            System.out.println("No Match");
            return true;
        }
    }

    /**
     * Applies the outcome of an edit reply to the screen; the edit callback calls it for 200 and
     * 410.
     */
    public void sendEditCheckinData(String status, String message, List<String> eventIdsArray,
                                    List<String> checkpointIdsArray, String editCheckinType){
        if (status.equalsIgnoreCase("200")) {

            // For 200 the adapter is refreshed over the current list, the keyboard is hidden, the
            // button returns to a hidden "NEW +", and the sheet collapses.
            if(checkinStageListAdapter!=null) {
                checkinStageListAdapter.notifyDataSetChanged();
            }else{
                checkinStageListAdapter = new CheckinStageListAdapter(CreateStageBottomSheetFragment.this, activity, checkinStageList, event_id);
                binding.recyclerCheckinList.setAdapter(checkinStageListAdapter);
            }
            progressDialog.dismiss();
            clearFocusAndHideSofKeyBoard();
            binding.tvCheckinHeader.setText("Check-in Stages");
            binding.tvCreateNewStage.setText("NEW +");
            binding.tvCreateNewStage.setVisibility(View.GONE);
            mBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            if (EventProfileActivity.hideShowBottomSheet != null) {
                EventProfileActivity.hideShowBottomSheet.hideShowSheet();
            }


        }  else if( status.equalsIgnoreCase("410")){
            // Type "EVENT" shows the message, opens HomeActivity and closes the sheet.
            if(editCheckinType.equalsIgnoreCase("EVENT")) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, HomeActivity.class);
                startActivity(intent);
                dismiss();
            }else{

                System.out.println("Something with event id size -- "+eventIdsArray.size());
                System.out.println("Something with checkpoints id size -- "+checkpointIdsArray.size());

                progressDialog.show();
                // Every stage whose id equals one of the given checkpoint ids, ignoring case, is
                // removed from the shared list.
                for(int j = 0; j< checkpointIdsArray.size(); j++){

                    for(int i = 0; i< checkinStageList.size(); i++){

                        if( checkinStageList.get(i).getId().equalsIgnoreCase(checkpointIdsArray.get(j))){

                            // This removes the localstage object from the list

                            checkinStageList.remove(i);

                        }

                    }

                }
                // The progress dialog is dismissed and the generic toast shown only when an
                // adapter already exists; otherwise a new adapter is attached instead.
                if(checkinStageListAdapter!=null) {
                    checkinStageListAdapter.notifyDataSetChanged();
                    progressDialog.dismiss();
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                }else{
                    checkinStageListAdapter = new CheckinStageListAdapter(CreateStageBottomSheetFragment.this, activity, checkinStageList, event_id);
                    binding.recyclerCheckinList.setAdapter(checkinStageListAdapter);
                }

            }

        }else if( status.equalsIgnoreCase("401")){
            // Nothing to do for an authentication error here

        } else {
            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
        }

    }


    /**
     * Switches the form into edit mode for the row at position and fills it from that row;
     * position must be a valid index into the list or get throws IndexOutOfBoundsException.
     */
    public void editButtonClicked(int position) {
        editStage = true;
        editPosition = position;
        binding.tvCheckinHeader.setText("Edit Check-in Stage");
        binding.tvCreateNewStage.setText("SAVE");
        binding.tvCreateNewStage.setVisibility(View.GONE);
        // Unchecking first means a later setChecked(true) is a real change and fires the listener
        // that expands the SMS section.
        binding.cbSendSMS.setChecked(false);

        collapse(binding.linearCreateStage, new ViewCollapsed() {
            @Override
            public void isCollapsed(boolean collapsed) {
                if (binding.linCreateStageForm.getVisibility() == View.GONE) {
                    expand(binding.linCreateStageForm, new ViewExpanded() {
                        @Override
                        public void isExpanded(boolean expanded) {
                            if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });

        // Both collapses race to open the form, as in the "NEW +" click; the visibility check lets
        // only the first expand run.
        collapse(binding.recyclerCheckinList, new ViewCollapsed() {
            @Override
            public void isCollapsed(boolean collapsed) {
                if (binding.linCreateStageForm.getVisibility() == View.GONE) {
                    expand(binding.linCreateStageForm, new ViewExpanded() {
                        @Override
                        public void isExpanded(boolean expanded) {
                            if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });

        // A null name or SMS text leaves whatever the field already held; a null title clears the
        // title field instead.
        if (checkinStageList.get(position).getName() != null) {
            binding.edtStageName.setText(checkinStageList.get(position).getName());
        }
        if (checkinStageList.get(position).getTitle() != null) {
            // Stored titles are shown in uppercase, matching what the title watcher enforces.
            binding.edtSmsTitle.setText(checkinStageList.get(position).getTitle().toUpperCase());
        } else {
            binding.edtSmsTitle.setText("");
        }
        if (checkinStageList.get(position).getCheckInSms() != null) {
            binding.edtSmsText.setText(checkinStageList.get(position).getCheckInSms());
        }
        // The checkbox follows the row's isSms value, so only "YES", in any case, shows the SMS
        // section.
        if (checkinStageList.get(position).getIsSms() != null && checkinStageList.get(position).getIsSms().equalsIgnoreCase("YES")) {
            binding.cbSendSMS.setChecked(true);
        } else {
            binding.cbSendSMS.setChecked(false);
        }
    }

    /**
     * Builds the edit request for the row at position, validates the form, and sends
     * "checkin/edit"; the reply goes to editCheckinStageDBOperation and then to the edit callback.
     */
    public void editCheckinStage(int position) {
        if (InternetReachability.hasConnection(context)) {

            BodyParameters editCheckinStageBodyParameters = new BodyParameters(generalHelper);

            editCheckinStageBodyParameters.event_id = event_id;
            editCheckinStageBodyParameters.organiser_id = generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
            editCheckinStageBodyParameters.checkInName = binding.edtStageName.getText().toString().trim();
            // The checkpoint id is sent only when the row has one, trimmed of spaces.
            if (checkinStageList.get(position).getId() != null) {
                editCheckinStageBodyParameters.checkPointId = checkinStageList.get(position).getId().trim();
            }
            // Edits always mark the stage active.
            editCheckinStageBodyParameters.isActive = "YES";

            if (binding.cbSendSMS.isChecked()) {
                editCheckinStageBodyParameters.isSms = "YES";
                editCheckinStageBodyParameters.smsTitle = binding.edtSmsTitle.getText().toString().trim().toUpperCase();
                editCheckinStageBodyParameters.checkInSms = binding.edtSmsText.getText().toString().trim();
            } else {
                // Unlike the add request, the title and text are sent even with SMS off, only with
                // isSms "NO".
                editCheckinStageBodyParameters.isSms = "NO";
                editCheckinStageBodyParameters.smsTitle = binding.edtSmsTitle.getText().toString().trim().toUpperCase();
                editCheckinStageBodyParameters.checkInSms = binding.edtSmsText.getText().toString().trim();
            }

            // Same order of checks as the add path, except that there is no check for titles
            // longer than 6 and the toast wording differs.
            if (binding.cbSendSMS.isChecked()) {
                if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                    String message = context.getResources().getString(R.string.stage_name_err);
                    if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                        binding.edtStageName.setText("");
                    }
                    toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                    toast.show();
                } else if (binding.edtSmsTitle.getText().toString().trim().isEmpty()) {
                    String message = context.getResources().getString(R.string.sms_title_err);
                    if (binding.edtSmsTitle.getText().toString().trim().isEmpty()) {
                        binding.edtSmsTitle.setText("");
                    }
                    toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                    toast.show();
                } else if (isNumberOrNot(binding.edtSmsTitle.getText().toString())) {
                    toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, "SMS title must contain 6 alphabets");
                    toast.show();
                } else if (binding.edtSmsTitle.getText().toString().length() < 6) {
                    if (binding.edtSmsText.getText().toString().trim().isEmpty()) {
                        binding.edtSmsText.setText("");
                    }
                    toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, "SMS title must be of 6 characters");
                    toast.show();
                } else if (binding.edtSmsText.getText().toString().trim().isEmpty()) {
                    String message = context.getResources().getString(R.string.sms_text_err);
                    if (binding.edtSmsText.getText().toString().trim().isEmpty()) {
                        binding.edtSmsText.setText("");
                    }
                    toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                    toast.show();
                } else {

                    // In this branch a failed or cancelled request also closes the whole sheet,
                    // and the progress dialog is shown after the request is started.
                    allApiCalls.MainResonseApiCall(activity, "checkin/edit", editCheckinStageBodyParameters, new ApiResponseCallBack() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            editCheckinStageDBOperation(mainResponse, checkinStageEditInterface);
                        }

                        @Override
                        public void onError(String onError) {

                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, "Something went wrong").show();
                            progressDialog.dismiss();
                            dismiss();
                        }

                        @Override
                        public void onCancel() {
                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, "Something went wrong").show();
                            progressDialog.dismiss();
                            dismiss();

                        }
                    });
                    progressDialog.show();
                }
            } else {
                if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                    String message = context.getResources().getString(R.string.stage_name_err);
                    if (binding.edtStageName.getText().toString().trim().isEmpty()) {
                        binding.edtStageName.setText("");
                    }
                    toast = generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message);
                    toast.show();

                } else {

                    // Without SMS the progress dialog is shown before the request, and errors only
                    // close the progress dialog.
                    progressDialog.show();

                    allApiCalls.MainResonseApiCall(activity, "checkin/edit", editCheckinStageBodyParameters, new ApiResponseCallBack() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            editCheckinStageDBOperation(mainResponse, checkinStageEditInterface);
                        }

                        @Override
                        public void onError(String onError) {
                            progressDialog.dismiss();
                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                        }

                        @Override
                        public void onCancel() {
                            progressDialog.dismiss();
                        }
                    });

                }
            }
        } else {
            InternetReachability.showConnectionErrorMessage(activity, context);
        }
    }

    /**
     * Back presses or taps outside the sheet call the same static dismiss listener as the collapse
     * callback.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (EventProfileActivity.messageOnDialogDismiss != null) {
            EventProfileActivity.messageOnDialogDismiss.onDismiss();
        }
    }

    /**
     * Replaces the shown list with checkinStageArray and, for "create_stage", animates toward the
     * list or the empty form. If checkinStageArray is the very list this fragment holds, clear()
     * empties it first and listSize becomes 0.
     */
    public void updateChanges(String screenName, String toShow, List<CheckInStageList> checkinStageArray) {
        this.checkinStageList.clear();
        listSize = checkinStageArray.size();
        if (screenName.equalsIgnoreCase("create_stage")) {
            if (listSize > 0) {
                binding.tvCheckinHeader.setText("Check-in Stages");
                binding.tvCreateNewStage.setText("NEW +");
                binding.tvCreateNewStage.setVisibility(View.GONE);
                // With stages, the create block collapses, then the list expands if hidden, and
                // then the button reappears.
                collapse(binding.linearCreateStage, new ViewCollapsed() {
                    @Override
                    public void isCollapsed(boolean collapsed) {
                        if (binding.recyclerCheckinList.getVisibility() == View.GONE) {
                            expand(binding.recyclerCheckinList, new ViewExpanded() {
                                @Override
                                public void isExpanded(boolean expanded) {
                                    if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                        binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                });

            } else {
                binding.tvCheckinHeader.setText("Create Check-in stage");
                binding.tvCreateNewStage.setText("SAVE");
                binding.tvCreateNewStage.setVisibility(View.GONE);
                // With no stages, the button itself collapses first, then the create block expands
                // if hidden, and the button is made visible again afterwards.
                collapse(binding.tvCreateNewStage, new ViewCollapsed() {
                    @Override
                    public void isCollapsed(boolean collapsed) {
                        if (binding.linearCreateStage.getVisibility() == View.GONE) {
                            expand(binding.linearCreateStage, new ViewExpanded() {
                                @Override
                                public void isExpanded(boolean expanded) {
                                    if (binding.tvCreateNewStage.getVisibility() == View.GONE) {
                                        binding.tvCreateNewStage.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                        }
                    }
                });
            }
        }

        // The field now refers to the caller's list object.
        this.checkinStageList = checkinStageArray;
        if (checkinStageListAdapter != null) {
            checkinStageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the keyboard for each field's window and clears its focus, which also runs
     * onFocusChange to restore the unfocused style.
     */
    public void clearFocusAndHideSofKeyBoard(){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (binding.edtStageName != null) {
            imm.hideSoftInputFromWindow(binding.edtStageName.getWindowToken(), 0);
            binding.edtStageName.clearFocus();
        }
        if (binding.edtSmsText != null) {
            imm.hideSoftInputFromWindow(binding.edtSmsText.getWindowToken(), 0);
            binding.edtSmsText.clearFocus();
        }
        if (binding.edtSmsTitle != null) {
            imm.hideSoftInputFromWindow(binding.edtSmsTitle.getWindowToken(), 0);
            binding.edtSmsTitle.clearFocus();
        }
    }

    /**
     * Target height is measured first; the view then starts at 1 px, becomes visible, and grows
     * linearly over 200 ms. For example, a 300 px target is 150 px at halfway, and the last frame
     * switches to WRAP_CONTENT so later content changes still resize it.
     */
    public static void expand(final View v, final ViewExpanded viewExpanded) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        a.setDuration(200);

        v.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The callback runs when the animation ends; callers chain further animations from
                // here.
                viewExpanded.isExpanded(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Shrinks the view from its current measured height to nothing over 200 ms, then sets it GONE.
     * For example, 240 px at a quarter of the way is 240 - 60 = 180 px. The small final layout
     * height is left in place; expand resets it to 1 px before growing again.
     */
    public static void collapseSMS(final View v, final ViewCollapsed viewCollapsed) {
        int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * (interpolatedTime));
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(200);
        v.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                viewCollapsed.isCollapsed(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * Same shrinking animation as collapseSMS, but over 500 ms; the callers use its end callback
     * to start the next expansion.
     */
    public static void collapse(final View v, final ViewCollapsed viewCollapsed) {
        int initialHeight = v.getMeasuredHeight();
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * (interpolatedTime));
                    v.requestLayout();
                }
            }
            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        a.setDuration(500);
        v.startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationEnd(Animation animation) {
                viewCollapsed.isCollapsed(true);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
    }

    /**
     * For status 200 with a non-empty list, the whole list is written to Realm on a background
     * transaction and a local stage is copied from its first element. Other statuses leave an
     * empty stage object. The callback then runs with the status; a null reply or null status
     * produces no callback at all.
     */
    public void checkinStagesResponseDBoperation(final MainResponse mainResponse, final CheckinStageAddInterface checkinStageAddInterface, final String isSms) {
        CheckInStageList checkInStage = new CheckInStageList();
        if (mainResponse != null) {
            String message = "";
            if (mainResponse.getStatus() != null) {
                System.out.println("Response Recieved" + mainResponse.getStatus());

                if (mainResponse.getStatus().equalsIgnoreCase("200")) {
                    if (mainResponse.getData() != null && mainResponse.getData().getCheckInStageList() != null && mainResponse.getData().getCheckInStageList().size() > 0) {
                        if (realm != null) {
                            // Any transaction still open on this instance is cancelled before the
                            // async write starts.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    // copyToRealmOrUpdate inserts new stages and overwrites stored
                                    // ones with the same primary key.
                                    realm.copyToRealmOrUpdate(mainResponse.getData().getCheckInStageList());
                                    System.out.println("Checkin stages data updated");
                                }
                            });
                        }

                        checkInStage = new CheckInStageList();
                        // getEventId, getOrganiserId, getName and getLocalCreatedAt are called
                        // without null checks, so the first stage in the reply must carry all four
                        // or a NullPointerException is thrown; the id is copied only when the
                        // event id is non-empty.
                        if (!mainResponse.getData().getCheckInStageList().get(0).getEventId().isEmpty()) {
                            checkInStage.setId(mainResponse.getData().getCheckInStageList().get(0).getId());
                            System.out.println(mainResponse.getData().getCheckInStageList().get(0).getId());
                        }

                        if (!mainResponse.getData().getCheckInStageList().get(0).getOrganiserId().isEmpty()) {
                            mainResponse.getData().getCheckInStageList().get(0).getOrganiserId();
                            System.out.println(mainResponse.getData().getCheckInStageList().get(0).getOrganiserId());
                            checkInStage.setOrganiserId(mainResponse.getData().getCheckInStageList().get(0).getOrganiserId());

                        }

                        if (!mainResponse.getData().getCheckInStageList().get(0).getName().isEmpty()) {
                            mainResponse.getData().getCheckInStageList().get(0).getName();
                            System.out.println(mainResponse.getData().getCheckInStageList().get(0).getName());
                            checkInStage.setName(mainResponse.getData().getCheckInStageList().get(0).getName());
                        } else {
                            checkInStage.setName("");
                        }

                        // SMS text and active flag fall back to "" when missing or empty, so the
                        // list never receives null for them.
                        if (mainResponse.getData().getCheckInStageList().get(0).getCheckInSms() != null) {
                            if (!mainResponse.getData().getCheckInStageList().get(0).getCheckInSms().isEmpty()) {
                                mainResponse.getData().getCheckInStageList().get(0).getCheckInSms();
                                System.out.println(mainResponse.getData().getCheckInStageList().get(0).getCheckInSms());
                                checkInStage.setCheckInSms(mainResponse.getData().getCheckInStageList().get(0).getCheckInSms());
                            } else {
                                checkInStage.setCheckInSms("");
                            }
                        } else {
                            checkInStage.setCheckInSms("");
                        }

                        if (mainResponse.getData().getCheckInStageList().get(0).getIsActive() != null) {
                            if (!mainResponse.getData().getCheckInStageList().get(0).getIsActive().isEmpty()) {
                                mainResponse.getData().getCheckInStageList().get(0).getIsActive();
                                System.out.println(mainResponse.getData().getCheckInStageList().get(0).getIsActive());
                                checkInStage.setIsActive(mainResponse.getData().getCheckInStageList().get(0).getIsActive());
                            } else {
                                checkInStage.setIsActive("");
                            }
                        } else {
                            checkInStage.setIsActive("");
                        }

                        if (!mainResponse.getData().getCheckInStageList().get(0).getLocalCreatedAt().isEmpty()) {
                            mainResponse.getData().getCheckInStageList().get(0).getLocalCreatedAt();
                            System.out.println(mainResponse.getData().getCheckInStageList().get(0).getLocalCreatedAt());
                            checkInStage.setLocalCreatedAt(mainResponse.getData().getCheckInStageList().get(0).getLocalCreatedAt());
                        } else {
                            checkInStage.setLocalCreatedAt("");
                        }

                        if (!mainResponse.getData().getCheckInStageList().get(0).getLocalCreatedAt().isEmpty()) {
                            mainResponse.getData().getCheckInStageList().get(0).getLocalCreatedAt();
                            System.out.println(mainResponse.getData().getCheckInStageList().get(0).getLocalCreatedAt());
                            checkInStage.setTitle(mainResponse.getData().getCheckInStageList().get(0).getTitle());
                        } else {
                            checkInStage.setTitle("");
                        }

                        if (!mainResponse.getData().getCheckInStageList().get(0).getEventId().isEmpty()) {
                            // The reply's event id replaces the fragment's event_id, which the
                            // next requests and the adapter creation use.
                            event_id = mainResponse.getData().getCheckInStageList().get(0).getEventId();
                            System.out.println(mainResponse.getData().getCheckInStageList().get(0).getEventId());
                            checkInStage.setEventId(mainResponse.getData().getCheckInStageList().get(0).getEventId());
                        }

                        // The SMS flag comes from the request rather than the reply.
                        if (isSms != null) {
                            checkInStage.setIsSms(isSms);
                        }

                    }
                } else if (mainResponse.getStatus().equalsIgnoreCase("201")) {
                    // The non-200 branches only read values into locals; every status still
                    // reaches the callback below, where 401 and 410 close the sheet and the rest
                    // show the status.
                    String errorString = mainResponse.getStatus();
                } else if (mainResponse.getStatus().equalsIgnoreCase("400")) {
                    String errorString = mainResponse.getStatus();
                } else if (mainResponse.getStatus().equalsIgnoreCase("401")) {
                    String afterAuthentication = mainResponse.getStatus();
                } else if (mainResponse.getStatus().equalsIgnoreCase("404")) {
                    String errorString = mainResponse.getMessage();
                } else if (mainResponse.getStatus().equalsIgnoreCase("410")) {
                    String errorString = mainResponse.getMessage();
                }
                // The message is gathered and passed on, though the add callback builds its toast
                // from the status.
                if (mainResponse.getMessage() != null) {
                    message = mainResponse.getMessage();
                }
                if (!mainResponse.getStatus().isEmpty()) {
                    checkinStageAddInterface.addCheckinStage(mainResponse.getStatus(), checkInStage, message);
                }
            }
        } else {
            generalHelper.printLog("Inside", "Response Failure");
        }
    }

    /**
     * For status 200 with data, the returned stages are written to Realm on a background
     * transaction; the on-screen list is not changed here. The callback always receives empty id
     * lists and an empty type string.
     */
    public void editCheckinStageDBOperation(final MainResponse mainResponse, final CheckinStageEditInterface checkinStageEditInterface) {
        List<String> eventIdsArray = new ArrayList<>();
        List<String> checkpointIdsArray = new ArrayList<>();
        if (mainResponse != null) {
            // The reply message is what the 401 dialog and the 410 toast later display.
            String message = mainResponse.getMessage();
            if (mainResponse.getStatus() != null) {
                System.out.println("Response Recieved" + mainResponse.getStatus());
                if (mainResponse.getStatus().equalsIgnoreCase("200")) {
                    if (mainResponse.getData() != null) {
                        if (realm != null) {
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.executeTransactionAsync(new Realm.Transaction() {
                                @Override
                                public void execute(Realm realm) {
                                    realm.copyToRealmOrUpdate(mainResponse.getData().getCheckInStageList());
                                    System.out.println("Checkin stages data updated");
                                }
                            });
                        }
                    }
                } else if (mainResponse.getStatus().equalsIgnoreCase("201")) {
                    String errorString = mainResponse.getStatus();
                } else if (mainResponse.getStatus().equalsIgnoreCase("400")) {
                    String errorString = mainResponse.getStatus();
                } else if (mainResponse.getStatus().equalsIgnoreCase("401")) {
                    String afterAuthentication = mainResponse.getStatus();
                } else if (mainResponse.getStatus().equalsIgnoreCase("404")) {
                    String errorString = mainResponse.getMessage();
                } else if (mainResponse.getStatus().equalsIgnoreCase("410")) {
                    String errorString = mainResponse.getMessage();
                }
                // An empty status string skips the callback, leaving the progress dialog open and
                // edit mode set.
                if (!mainResponse.getStatus().isEmpty()) {
                    checkinStageEditInterface.editCheckinStage(mainResponse.getStatus(), message,eventIdsArray,checkpointIdsArray,"");
                }
            }
        } else {
            generalHelper.printLog("Inside", "Response Failure");
        }
    }

    /**
     * Copies the given stages into the existing list object so the adapter, which wraps that
     * object, shows them. A null or empty argument leaves the list unchanged, but the adapter is
     * still refreshed.
     */
    public void updateCheckInStages(List<CheckInStageList> checkInStageList) {
        if (this.checkinStageList != null && checkInStageList != null && checkInStageList.size() > 0) {
            this.checkinStageList.clear();
            this.checkinStageList.addAll(checkInStageList);
            listSize = checkInStageList.size();
        }
        if (checkinStageListAdapter != null) {
            checkinStageListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests "checkin/list" with the fragment's event and organizer ids and, on status 200 with
     * a list, only stores it in Realm. Errors, cancels and a missing connection all do nothing.
     */
    public void checkInStageBgCall(){
        if(InternetReachability.hasConnection(context)) {

            BodyParameters parameters = new BodyParameters(generalHelper);
            parameters.event_id = event_id;
            parameters.organiser_id = organizer_id;

            allApiCalls.MainResonseApiCall(activity, "checkin/list", parameters, new ApiResponseCallBack() {
                @Override
                public void onSuccess(final MainResponse mainResponse) {
                    // Exact match on "200", while the other handlers compare ignoring case; for
                    // numeric codes the result is the same.
                    if (mainResponse != null && mainResponse.getStatus() != null && mainResponse.getStatus().equals("200")) {
                        if (mainResponse.getData() != null && mainResponse.getData().getCheckInStageList() != null) {
                            // Update the realm database.
                            if (realm != null) {
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.executeTransactionAsync(new Realm.Transaction() {
                                    @Override
                                    public void execute(Realm realm) {
                                        realm.copyToRealmOrUpdate(mainResponse.getData().getCheckInStageList());
                                        System.out.println("Checkin stages data updated in bottom sheet");
                                    }
                                });
                            }
                        }
                    }
                }

                @Override
                public void onError(String onError) {
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    /**
     * The cast assumes every view registered here is a MaterialEditText, which holds for the three
     * form fields. A focused field gets a full focus fraction and the primary colour; losing focus
     * restores the 0.52 fraction and black / textPrimary2 colours set in onCreateDialog.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            MaterialEditText materialEditText = (MaterialEditText) v;
            materialEditText.setFocusFraction(1.0F);
            materialEditText.setBaseColor(context.getResources().getColor(R.color.colorPrimary));
            materialEditText.setPrimaryColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            MaterialEditText materialEditText = (MaterialEditText) v;
            materialEditText.setFocusFraction(0.52F);
            materialEditText.setBaseColor(context.getResources().getColor(R.color.black));
            materialEditText.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        }
    }
}
