/*
 * Lets the user edit and save a text remark for one attendee in a bottom sheet. The factory packs
 * the organiser, event and attendee identifiers, plus any current remark, into the arguments.
 * onCreateDialog reads them, prefills the text field and wires the save button. Saving posts the
 * trimmed text to the "attendee/note" endpoint. On a 200 response with a message, it writes the
 * note to the matching local AttendeeList record, passes it to the static AttendeeInfoActivity
 * listener and closes the sheet. The progress bar shows during the request and is hidden in every
 * callback.
 */
package com.garnodor.bottomsheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnodor.R;
import com.garnodor.activity.AttendeeInfoActivity;
import com.garnodor.databinding.RemarkBottomSheetBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.MainResponse;

import io.realm.Realm;

public class RemarkBottomSheetFragment extends BottomSheetDialogFragment {

    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    /**
     * All start as empty strings and are overwritten from the arguments, with an empty string for
     * any missing key.
     */
    private String organizer_id = "", event_id = "", remark = "", attendee_id = "", attendee_device_id = "";
    private AllApiCalls allApiCalls;
    private GeneralHelper generalHelper;
    private RemarkBottomSheetBinding binding;
    private ProgressBar progressBar;
    private BottomSheetDialog dialog;
    private BottomSheetBehavior mBehavior;
    /**
     * height becomes the display height used as the peek height; it stays 0 if reading the window
     * fails.
     */
    private int listSize = 0, height = 0;

    public RemarkBottomSheetFragment() {
    }

    public static RemarkBottomSheetFragment newInstance(String organizer_id,
                                                        String event_id, String attendee_id,
                                                        String remark,String attendee_device_id) {
        // Every call creates a fresh instance with its own arguments.
        RemarkBottomSheetFragment remarkBottomSheet = new RemarkBottomSheetFragment();
        Bundle bundle = new Bundle();
        bundle.putString("organizer_id", organizer_id);
        bundle.putString("event_id", event_id);
        bundle.putString("attendee_id", attendee_id);
        bundle.putString("attendee_device_id", attendee_device_id);
        bundle.putString("remark", remark);
        remarkBottomSheet.setArguments(bundle);

        return remarkBottomSheet;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        // Both helpers are ready before the save button's listener can run and use them.
        allApiCalls = AllApiCalls.singleInstance(context);
        generalHelper = new GeneralHelper(context);
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.remark_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            // The keyboard is requested visible so the remark can be typed at once, and the window
            // resizes around it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            height = activity.getWindowManager().getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        //Set the coordinator layout behavior
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        mBehavior.setPeekHeight(height);

        if (getArguments() != null) {
            organizer_id = getArguments().getString("organizer_id", "");
            event_id = getArguments().getString("event_id", "");
            attendee_id = getArguments().getString("attendee_id", "");
            attendee_device_id = getArguments().getString("attendee_device_id", "");
            remark = getArguments().getString("remark", "");
        }
        // Only a non-empty remark is copied into the field. The cursor then moves to its end, for
        // example after character 12 of a 12-character remark.
        if (!remark.isEmpty()) {
            binding.edtRemark.setText(remark);
            binding.edtRemark.setSelection(binding.edtRemark.getText().length());
        }

        binding.tvSaveRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is attempted only with a connection; otherwise an error toast
                // appears and the sheet stays open.
                if (InternetReachability.hasConnection(context)) {
                    makeRemarkApiCall();
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, "No initernet connection")
                            .show();
                }
            }
        });

        return dialog;
    }


    /**
     * Reads and trims the field when called, and keeps the result in bodyParameters.note so the
     * success callback stores exactly the text that was sent. A blank field sends an empty note.
     */
    public void makeRemarkApiCall() {
        final BodyParameters bodyParameters = new BodyParameters(generalHelper);
        bodyParameters.attendeeId = attendee_id;
        bodyParameters.event_id = event_id;
        bodyParameters.organiser_id = organizer_id;
        bodyParameters.note = "" + binding.edtRemark.getText().toString().trim();
        binding.progressBar.setVisibility(View.VISIBLE);

        allApiCalls.MainResonseApiCall(activity, "attendee/note", bodyParameters, new ApiResponseCallBack() {
            @Override
            public void onSuccess(MainResponse data) {
                if (data != null) {
                    // The status is compared as text, ignoring case, with "200".
                    if (data.getStatus() != null && data.getStatus().equalsIgnoreCase("200")) {
                        // A 200 response without a message only hides the progress bar: the local
                        // record is unchanged and the sheet stays open.
                        if (data.getMessage() != null && !data.getMessage().isEmpty()) {
                            Realm realm = Realm.getDefaultInstance();
                            // Any open transaction on this thread is cancelled first, since Realm
                            // does not allow a second transaction to begin while one is open.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            AttendeeList attendeeList = null;
                            // The server id is preferred; when it is null or empty, the record is
                            // looked up by its device attendee id instead. If neither matches, the
                            // commit below changes nothing.
                            if (attendee_id != null && !attendee_id.isEmpty()) {
                                attendeeList = realm.where(AttendeeList.class).equalTo("id", attendee_id).findFirst();
                            } else {
                                attendeeList = realm.where(AttendeeList.class).equalTo("deviceAttendeeId", attendee_device_id).findFirst();
                            }
                            if (attendeeList != null) {
                                attendeeList.setNote(bodyParameters.note);
                            }
                            realm.commitTransaction();
                            realm.close();
                            // The listener is a static field that may be null when nothing has set
                            // it; the update is then skipped.
                            if (AttendeeInfoActivity.updateAttendeeRemark != null) {
                                AttendeeInfoActivity.updateAttendeeRemark.updatedRemark(bodyParameters.note);
                            }
                            generalHelper.customToast(activity, context, false, Toast.LENGTH_SHORT, data.getMessage()).show();
                            // The sheet is dismissed only after the local write and the listener
                            // update have run.
                            dismiss();
                        }
                    } else if (data.getMessage() != null && !data.getMessage().isEmpty()) {
                        generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, data.getMessage())
                                .show();
                    }
                }
                // Hides the progress bar for every success outcome, including a null response and
                // after dismiss.
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onError(String msg) {
                binding.progressBar.setVisibility(View.GONE);
                // Shows a generic string resource instead of the msg passed in.
                generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg))
                        .show();
            }

            @Override
            public void onCancel() {
                // A cancelled request only hides the progress bar, without any message.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }


    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is assigned in onCreateDialog, which runs before onStart.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
