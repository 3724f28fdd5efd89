/*
 * Shows a bottom sheet where the user names a filter and saves it. The name is sent, together with
 * the conditions JSON passed in by the caller, to the add-filter endpoint. newInstance() stores
 * the screen, event ID and conditions JSON as arguments on one shared instance. onCreateDialog()
 * inflates the layout, sizes the sheet to the display height, reads those arguments and wires the
 * save button. A successful save closes the sheet and, if one is registered, the filter-creation
 * activity. Status 401 opens the logout dialog, and most other statuses show the server's message.
 */
package com.garnodor.bottomsheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnodor.R;
import com.garnodor.activity.CreateFilterActivity;
import com.garnodor.adapter.FilterAttendeeAdapter;
import com.garnodor.adapter.FilterListAdapter;
import com.garnodor.api.APIClient;
import com.garnodor.api.AllApiCalls;
import com.garnodor.api.ApiResponseCallBack;
import com.garnodor.api.BodyParameters;
import com.garnodor.databinding.LayoutAddFilterNameBottomSheetBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.models.Filter;
import com.garnodor.models.MainResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class AddFilterNameBottomSheetFragment extends BottomSheetDialogFragment {
    private GeneralHelper generalHelper;

    /**
     * Shared instance reused by newInstance(). onDestroy() clears it only when this object is the
     * one stored, so a newer instance is not dropped.
     */
    private static AddFilterNameBottomSheetFragment filterBottomSheetFragment;
    private LayoutInflater inflater;
    private Context context;
    private Activity activity;
    private LinearLayoutManager linearLayoutManager;
    private AllApiCalls allApiCalls;
    private BottomSheetDialog dialog;
    private FilterAttendeeAdapter filterAttendeeAdapter;
    private FilterListAdapter filterListAdapter;
    private BottomSheetBehavior mBehavior;
    private LinearLayout linearCreateFilter;
    private ProgressBar progressBar;
    /**
     * Peek height in pixels; it stays 0 if reading the display height throws.
     */
    private int height = 0;

    /**
     * Filled from the arguments in onCreateDialog(). jsonString is sent unchanged as the filter's
     * conditions.
     */
    private String screen = "", event_id = "", jsonString = "";
    private int listSize = 0;
    private List<Filter> filterListMains = new ArrayList<>();
    private LayoutAddFilterNameBottomSheetBinding binding;

    /**
     * Each call replaces the arguments of the shared instance, so the next onCreateDialog() reads
     * the values from the latest call.
     */
    public static AddFilterNameBottomSheetFragment newInstance(String screen, String event_id, String jsonString) {
        if (filterBottomSheetFragment == null) {
            filterBottomSheetFragment = new AddFilterNameBottomSheetFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("screen", screen);
        bundle.putString("event_id", event_id);
        bundle.putString("jsonString", jsonString);
        filterBottomSheetFragment.setArguments(bundle);

        return filterBottomSheetFragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Cached here because the click handler and response callbacks use them later.
        activity = getActivity();
        context = getContext();
        allApiCalls = AllApiCalls.singleInstance(context);
        generalHelper = new GeneralHelper(context);

        // The superclass returns a BottomSheetDialog, which this cast and the behavior lookup
        // below rely on.
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        // Inflated with no parent. setContentView then places the root inside the sheet's
        // container, which is the parent used for the behavior below.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_add_filter_name_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());


        // Wrapped because getWindow() or the activity may be null. On failure the sheet keeps its
        // default animation and a height of 0.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

            height = activity.getWindowManager().getDefaultDisplay().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must follow setContentView; before that call the root has no parent to take the behavior
        // from.
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        // With the full display height the sheet peeks nearly open. With 0, only the expanded
        // state set in onStart() shows it.
        mBehavior.setPeekHeight(height);

        // Missing arguments leave the three strings unchanged, and missing keys read as empty
        // strings.
        if (getArguments() != null) {
            screen = getArguments().getString("screen", "");
            event_id = getArguments().getString("event_id", "");
            jsonString = getArguments().getString("jsonString", "");
        }

        initialization();

        // Each tap sends a new request, even when an earlier one has not replied yet.
        binding.tvSaveFilterName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The check uses trimmed text, so a name of spaces only is rejected.
                if (!binding.edtStageName.getText().toString().trim().isEmpty()) {
                    // The constructor already adds the device, token, version and location fields,
                    // so only filter values are set here.
                    BodyParameters bodyParameters = new BodyParameters(generalHelper);
                    bodyParameters.event_id = event_id;
                    bodyParameters.name = binding.edtStageName.getText().toString().trim();
                    // New filters are always saved as active.
                    bodyParameters.isActive = "YES";
                    bodyParameters.conditions = jsonString;

                    allApiCalls.MainResonseApiCall(activity, APIClient.ADD_FILTER_URL, bodyParameters, new ApiResponseCallBack() {
                        @Override
                        public void onSuccess(MainResponse response) {
                            // Only status "200" with a non-null filter closes the sheet. A 200
                            // without data or filter leaves it open with no message.
                            if (response != null) {
                                if (response.getStatus().equals("200")) {
                                    if (response.getData() != null) {
                                        if (response.getData().getFilter() != null) {
                                            // Each filter field defaults to an empty string when
                                            // the server omits it.
                                            String name = "";
                                            String id = "";
                                            String updated_at = "";
                                            String is_active = "";
                                            String organiser_id = "";
                                            if (response.getData().getFilter().getName() != null) {
                                                name = response.getData().getFilter().getName();
                                            }

                                            if (response.getData().getFilter().getId() != null) {
                                                id = response.getData().getFilter().getId();
                                            }

                                            if (response.getData().getFilter().getLocalUpdatedAt() != null) {
                                                updated_at = response.getData().getFilter().getLocalUpdatedAt();
                                            }

                                            if (response.getData().getFilter().getIsActive() != null) {
                                                is_active = response.getData().getFilter().getIsActive();
                                            }

                                            if (response.getData().getFilter().getOrganiser() != null) {
                                                organiser_id = response.getData().getFilter().getOrganiser();
                                            }

                                            // getBytes with a charset name declares
                                            // UnsupportedEncodingException, hence the try block
                                            // around the encoding and the query building.
                                            byte[] data1 = new byte[0];
                                            try {
                                                data1 = name.getBytes("UTF-8");
                                                // Base64 of the UTF-8 name on one line; for example,
                                                // "VIP" (bytes 0x56 0x49 0x50) encodes to "VklQ".
                                                String base64_1 = Base64.encodeToString(data1, Base64.NO_WRAP);

                                                // Condition rows are keyed by the event ID and the
                                                // filter ID returned by the server.
                                                String filterConditionID = event_id;
                                                if (response.getData().getFilter().getConditions() != null) {
                                                    if (!response.getData().getFilter().getConditions().isEmpty()) {
                                                        // Builds the condition insert query; it is only printed here.
                                                        String totalQueryForCondition = "INSERT or REPLACE INTO 'FilterListConditions' ('filter_condition_event_id','filter_condition_filter_id','filter_condition_access_type','filter_condition_check_in_id','filter_condition_check_in_name','filter_condition_id_checkdin','filter_condition_type') VALUES ";
                                                        for (int i = 0; i < response.getData().getFilter().getConditions().size(); i++) {
                                                            String accessType = response.getData().getFilter().getConditions().get(i).getAccessType() != null ? response.getData().getFilter().getConditions().get(i).getAccessType() : "";
                                                            String checkinId = response.getData().getFilter().getConditions().get(i).getCheckIn() != null ? response.getData().getFilter().getConditions().get(i).getCheckIn() : "";
                                                            String isCheckdIn = response.getData().getFilter().getConditions().get(i).getIsCheckedIn() != null ? response.getData().getFilter().getConditions().get(i).getIsCheckedIn() : "";
                                                            String type = response.getData().getFilter().getConditions().get(i).getConditionType() != null ? response.getData().getFilter().getConditions().get(i).getConditionType() : "";
                                                            String check_in_name = response.getData().getFilter().getConditions().get(i).getCheckInName() != null ? response.getData().getFilter().getConditions().get(i).getCheckInName() : "";

                                                            // Each condition adds one parenthesised row of seven
                                                            // quoted values, in the column order listed above; a
                                                            // null value becomes an empty string.
                                                            totalQueryForCondition = totalQueryForCondition + "(" +
                                                                    "'" + filterConditionID + "'," +
                                                                    "'" + response.getData().getFilter().getId() + "'," +
                                                                    "'" + accessType + "'," +
                                                                    "'" + checkinId + "'," +
                                                                    "'" + check_in_name + "'," +
                                                                    "'" + isCheckdIn + "'," +
                                                                    "'" + type + "'" + ")";

                                                            // A comma goes only between rows: with two
                                                            // conditions the text ends "VALUES (...),(...)" with
                                                            // no trailing comma.
                                                            if (i != (response.getData().getFilter().getConditions().size() - 1)) {
                                                                totalQueryForCondition = totalQueryForCondition + ",";
                                                            }
                                                            // Printed inside the loop, so each line shows the
                                                            // query built up to that row.
                                                            System.out.println("Something with check in query -- " + totalQueryForCondition);

                                                        }

                                                    }
                                                }
                                            } catch (UnsupportedEncodingException e) {
                                                e.printStackTrace();
                                            }

                                            // Closes this sheet and then the filter-creation
                                            // screen through its static hook, if one is set.
                                            dismiss();
                                            if (CreateFilterActivity.saveFilterAndFinishActivity != null) {
                                                CreateFilterActivity.saveFilterAndFinishActivity.finishActivity();
                                            }
                                        }
                                    }
                                } else if (response.getStatus().equals("401")) {
                                    // Uses the platform full-screen theme and shows the server's
                                    // message.
                                    new LogoutAutenticationErrorDialog(activity, android.R.style.Theme, response.getMessage()).show();
                                } else if (response.getStatus().equals("410")) {
                                } else {
                                    // Reached for any status other than 200, 401 and 410. Status
                                    // 410 is matched above and does nothing, so the sheet stays
                                    // open.
                                    generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, response.getMessage()).show();
                                }
                            }
                        }

                        @Override
                        public void onError(String message) {
                            // The error text from AllApiCalls is not shown; this branch always
                            // shows the generic message.
                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.something_wrong_msg)).show();
                        }

                        // A cancellation is ignored, and the sheet stays as it was.
                        @Override
                        public void onCancel() {

                        }
                    });

                } else {
                    // Shown when the trimmed name is empty, and no request is sent.
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, "Please enter filter name").show();
                }
            }
        });
        return dialog;
    }

    /**
     * Only creates a layout manager; it is not attached to any view here.
     */
    public void initialization() {
        linearLayoutManager = new LinearLayoutManager(context);
    }

    /**
     * Runs after onCreateDialog(), so mBehavior is set. Expanding here opens the sheet fully
     * instead of at the peek height.
     */
    @Override
    public void onStart() {
        super.onStart();
        //Set the state of the bottom sheet
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (filterBottomSheetFragment == this) {
            filterBottomSheetFragment = null;
        }
    }
}
