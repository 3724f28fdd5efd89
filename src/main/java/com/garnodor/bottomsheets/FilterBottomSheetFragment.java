/*
 * Shows a bottom sheet listing an event's saved filters and lets the user open the filter-creation
 * screen. onCreateDialog inflates and sizes the sheet, reads screen and event_id, calls
 * initialization, then checks connectivity and requests filter/list. A successful response goes to
 * filterDbOperation, which points filterListMains at the returned filters, composes INSERT OR
 * REPLACE text for the filters and their conditions, and passes status, list and message to
 * filterListDataInterface. That listener chooses the UI by status: the filter list with a "NEW +"
 * label, the create-filter panel, a session dialog, or a return to HomeActivity. binding,
 * filterListMains and filterListAdapter are shared between the dialog set-up and these callbacks.
 */
package com.garnodor.bottomsheets;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.CompoundButton;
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
import com.garnodor.activity.HomeActivity;
import com.garnodor.adapter.FilterAttendeeAdapter;
import com.garnodor.adapter.FilterListAdapter;
import com.garnodor.api.AllApiCalls;
import com.garnodor.api.ApiResponseCallBack;
import com.garnodor.api.BodyParameters;
import com.garnodor.databinding.LayoutStagesBottomSheetBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.interfaces.FilterListDataInterface;
import com.garnodor.models.Filter;
import com.garnodor.models.MainResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class FilterBottomSheetFragment extends BottomSheetDialogFragment {

    private LayoutStagesBottomSheetBinding binding;
    private String screen = "", event_id = "";
    private int listSize = 0, height = 0;
    private BottomSheetBehavior mBehavior;
    private LinearLayout linearCreateFilter;
    private LinearLayoutManager linearLayoutManager;
    private Context context;
    private AllApiCalls allApiCalls;
    /**
     * Holds the filters of the latest response; filterDbOperation points it at the response's own
     * list, and the adapters are built over it.
     */
    private List<Filter> filterListMains = new ArrayList<>();
    private Activity activity;
    private GeneralHelper generalHelper;
    private LayoutInflater inflater;
    private ProgressBar progressBar;
    private FilterListAdapter filterListAdapter;
    private FilterAttendeeAdapter filterAttendeeAdapter;
    private BottomSheetDialog dialog;


    public FilterBottomSheetFragment() {

    }

    /**
     * Only screen and event_id go into the arguments; the filters parameter is not stored. Each
     * call builds a new sheet with its own arguments.
     */
    public static FilterBottomSheetFragment newInstance(String screen, List<Filter> filters, String event_id) {

        FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("screen", screen);
        args.putString("event_id", event_id);
        filterBottomSheetFragment.setArguments(args);
        return filterBottomSheetFragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        allApiCalls = AllApiCalls.singleInstance(context);
        generalHelper= new GeneralHelper(context);
        dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        if (inflater == null){
            inflater = LayoutInflater.from(context);
        }
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_stages_bottom_sheet, null, false);
        dialog.setContentView(binding.getRoot());

        // An exception from any step here is printed and skipped, leaving height at 0 on a first
        // build.
        try {
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

            Display display = activity.getWindowManager().getDefaultDisplay();
            // Full display height in pixels, so the peek height spans the screen.
            height = display.getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Must follow setContentView: the root's parent, the sheet container holding the behavior,
        // exists only after the root is placed in the dialog.
        mBehavior = BottomSheetBehavior.from((View) binding.getRoot().getParent());
        mBehavior.setPeekHeight(height);
        // Missing keys fall back to empty strings, and event_id is sent to filter/list exactly as
        // read here.
        if (getArguments() != null) {
            screen = getArguments().getString("screen", "");
            event_id = getArguments().getString("event_id", "");
        }
        // Runs before any request is made, so the list has its layout manager and the create
        // sections start hidden before a response changes them.
        initialization();

        filterListMains = new ArrayList<>();

        if (filterListMains == null && filterListMains.size() > 0) {
            binding.progressBar.setVisibility(View.GONE);
        }

        if (filterListMains == null) {
            if (InternetReachability.hasConnection(context)) {
                BodyParameters bodyParameters = new BodyParameters(generalHelper);
                bodyParameters.event_id = event_id;
                bodyParameters.input = "";
                allApiCalls.MainResonseApiCall(activity, "filter/list", bodyParameters, new ApiResponseCallBack() {

                    @Override
                    public void onSuccess(MainResponse mainResponse) {
                        binding.progressBar.setVisibility(View.GONE);
                        filterDbOperation(mainResponse, filterListDataInterface);
                    }

                    @Override
                    public void onError(String errormsg) {
                        binding.progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onCancel() {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                });
            } else {
                binding.progressBar.setVisibility(View.GONE);
                dismiss();
                generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
            }
        } else if (!filterListMains.isEmpty()) {
            filterListAdapter = new FilterListAdapter(activity, this, filterListMains, event_id);
            filterAttendeeAdapter = new FilterAttendeeAdapter(activity, this, filterListMains, event_id);
            binding.recyclerCheckinList.setAdapter(filterListAdapter);
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            bodyParameters.event_id = event_id;
            bodyParameters.input = "";
            allApiCalls.MainResonseApiCall(activity, "filter/list", bodyParameters, new ApiResponseCallBack() {

                @Override
                public void onSuccess(MainResponse mainResponse) {
                    binding.progressBar.setVisibility(View.GONE);
                    filterDbOperation(mainResponse, filterListDataInterface);
                }

                @Override
                public void onError(String errormsg) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else if (InternetReachability.hasConnection(context)) {
            BodyParameters bodyParameters = new BodyParameters(generalHelper);
            bodyParameters.event_id = event_id;
            bodyParameters.input = "";
            allApiCalls.MainResonseApiCall(activity, "filter/list", bodyParameters, new ApiResponseCallBack() {

                @Override
                public void onSuccess(MainResponse mainResponse) {
                    binding.progressBar.setVisibility(View.GONE);
                    filterDbOperation(mainResponse, filterListDataInterface);
                }

                @Override
                public void onError(String errormsg) {
                    binding.progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onCancel() {
                    binding.progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            binding.progressBar.setVisibility(View.GONE);
            dismiss();
            generalHelper.customToast(activity, context, true,
                    Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
        }

        // Checked while the dialog is built; a later response that lists filters shows "NEW +" too.
        if (filterListAdapter != null && filterListAdapter.getItemCount() > 0) {
            binding.tvCreateNewStage.setVisibility(View.VISIBLE);
        } else {
            binding.tvCreateNewStage.setVisibility(View.GONE);
        }
        // Opens the filter-creation screen for this event and closes the sheet.
        // overridePendingTransition comes right after startActivity so that the custom animations
        // apply to that transition.
        binding.tvCreateFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CreateFilterActivity.class);
                intent.putExtra("event_id", FilterBottomSheetFragment.this.event_id);
                startActivity(intent);
                dismiss();
                activity.overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
            }
        });
        // Same action as the create-filter link, reached from the "NEW +" label that is shown
        // while filters are listed.
        binding.tvCreateNewStage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CreateFilterActivity.class);
                intent.putExtra("event_id", FilterBottomSheetFragment.this.event_id);
                startActivity(intent);
                dismiss();
                activity.overridePendingTransition(R.anim.panel_open_background, R.anim.slide_out);
            }
        });
        // Shows the message section only while the SMS box is checked; isChecked() gives the same
        // value as the b argument.
        binding.cbSendSMS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isChecked()) {
                    binding.linSendMessage.setVisibility(View.VISIBLE);
                } else {
                    binding.linSendMessage.setVisibility(View.GONE);
                }
            }
        });

        return dialog;
    }

    /**
     * Needs binding to be inflated. The header shows the screen argument; "NEW +" and both create
     * sections start hidden, and the response handling reveals one of them once it knows whether
     * filters exist.
     */
    public void initialization() {
        linearLayoutManager = new LinearLayoutManager(context);
        binding.recyclerCheckinList.setLayoutManager(linearLayoutManager);
        binding.tvCheckinHeader.setText(screen);
        binding.tvCreateNewStage.setText("NEW +");
        binding.tvCreateNewStage.setVisibility(View.GONE);
        binding.linearCreateStage.setVisibility(View.GONE);
        binding.linearCreateFilter.setVisibility(View.GONE);
        binding.recyclerCheckinList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // mBehavior is set in onCreateDialog, which runs before onStart, so the sheet opens fully
        // expanded.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    //filter list api interface
    private FilterListDataInterface filterListDataInterface = new FilterListDataInterface() {
        // Picks the UI from the status text, compared ignoring case; a null status changes
        // nothing. The field holding this listener is initialised when the fragment is
        // constructed, so it is already set when onCreateDialog hands it to the request callbacks.
        // When called from filterDbOperation, filterList is the same object as filterListMains.
        @Override
        public void filterListData(String status, List<Filter> filterList, String message) {
            if (status != null) {
                // Cleared on every non-null status and rebuilt only for a 200 response that lists
                // filters.
                filterListAdapter = null;
                if (status.equalsIgnoreCase("200")) {
                    // Example: on a first 200 response whose data holds no filters,
                    // filterListMains is still the empty list made in onCreateDialog, so the
                    // create-filter panel is shown instead of the list.
                    if (!filterList.isEmpty()) {
                        filterListAdapter = new FilterListAdapter(activity, FilterBottomSheetFragment.this, filterListMains, event_id);
                        filterAttendeeAdapter = new FilterAttendeeAdapter(activity, FilterBottomSheetFragment.this, filterListMains, event_id);
                        binding.recyclerCheckinList.setAdapter(filterListAdapter);
                        binding.tvCreateNewStage.setVisibility(View.VISIBLE);

                    } else {
                        binding.linearCreateFilter.setVisibility(View.VISIBLE);
                        binding.tvCreateNewStage.setVisibility(View.GONE);
                    }

                } else if (status.equalsIgnoreCase("401")) {
                    // A 401 shows LogoutAutenticationErrorDialog with the server's message.
                    new LogoutAutenticationErrorDialog(activity, android.R.style.Theme, message).show();
                } else if (status.equalsIgnoreCase("410")) {
                    // A 410 shows the message as a long toast, opens HomeActivity and closes this
                    // sheet.
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_LONG, message).show();
                    FilterBottomSheetFragment.this.startActivity(new Intent(context, HomeActivity.class));
                    FilterBottomSheetFragment.this.dismiss();
                } else {
                    // Any other status is handled the same way as an empty list.
                    binding.linearCreateFilter.setVisibility(View.VISIBLE);
                    binding.tvCreateNewStage.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Does nothing for a null response, and the listener is then not called. Otherwise it replaces
     * filterListMains with the response's filters when they are present, composes INSERT OR
     * REPLACE text for the FilterList and FilterListConditions tables, and reports status, list
     * and message to the listener.
     */
    public void filterDbOperation(final MainResponse pageMain, final FilterListDataInterface filterListDataInterface) {
        if (pageMain != null) {
            if (pageMain != null) {
                String message = pageMain.getMessage();
                pageMain.getFlag();
                // With no data or no filter list, filterListMains keeps its contents and the
                // listener is still called with them.
                if (pageMain.getData() != null) {
                    if (pageMain.getData().getFilters() != null) {
                        // Empties the list object the field held, then points the field at the
                        // response's list.
                        filterListMains.clear();
                        filterListMains = pageMain.getData().getFilters();
                        // One tuple per filter is appended after VALUES, and the whole statement
                        // is built up in queryinsert.
                        String queryinsert = "INSERT or REPLACE INTO 'FilterList' ('filter_event_id','filter_id','filter_name','filter_localupdated_at','filter_is_active','filter_organiser') VALUES ";

                        String insertvalues = "";
                        for (int j = 0; j < pageMain.getData().getFilters().size(); j++) {
                            // Each null field becomes an empty string, so no quoted value holds
                            // the text null.
                            String name = pageMain.getData().getFilters().get(j).getName() != null ? pageMain.getData().getFilters().get(j).getName() : "";
                            String id = pageMain.getData().getFilters().get(j).getId() != null ? pageMain.getData().getFilters().get(j).getId() : "";
                            String localUpdatedAt = pageMain.getData().getFilters().get(j).getLocalUpdatedAt() != null ? pageMain.getData().getFilters().get(j).getLocalUpdatedAt() : "";
                            String isActive = pageMain.getData().getFilters().get(j).getIsActive() != null ? pageMain.getData().getFilters().get(j).getIsActive() : "";
                            String organiser = pageMain.getData().getFilters().get(j).getOrganiser() != null ? pageMain.getData().getFilters().get(j).getOrganiser() : "";

                            // getBytes with a charset name declares UnsupportedEncodingException,
                            // hence the try; UTF-8 is a charset every Java platform must support.
                            try {
                                // Values follow the column order above: the fragment's event_id,
                                // then the filter's id, name, local update time, active flag and
                                // organiser. The name is stored as Base64 of its UTF-8 bytes with
                                // NO_WRAP, so the literal has no line breaks and readers must
                                // decode it.
                                insertvalues = "('" +
                                        event_id + "','" + id + "','"
                                        + (Base64.encodeToString(name.getBytes("UTF-8"), Base64.NO_WRAP))
                                        + "','" + localUpdatedAt + "','" + isActive + "','"
                                        + organiser + "')";


                                // A fresh conditions statement is started for each filter that has
                                // conditions, so it holds only that filter's rows.
                                if (pageMain.getData().getFilters().get(j).getConditions() != null && !pageMain.getData().getFilters().get(j).getConditions().isEmpty()) {
                                    String insertCheckins = "INSERT or REPLACE INTO 'FilterListConditions' ('filter_condition_event_id','filter_condition_filter_id','filter_condition_access_type','filter_condition_check_in_id','filter_condition_check_in_name','filter_condition_id_checkdin','filter_condition_type') VALUES ";

                                    String insertvalues1 = "";
                                    for (int k = 0; k < pageMain.getData().getFilters().get(j).getConditions().size(); k++) {
                                        String accessType = pageMain.getData().getFilters().get(j).getConditions().get(k).getAccessType() != null ? pageMain.getData().getFilters().get(j).getConditions().get(k).getAccessType() : "";
                                        String checkInId = pageMain.getData().getFilters().get(j).getConditions().get(k).getCheckIn() != null ? pageMain.getData().getFilters().get(j).getConditions().get(k).getCheckIn() : "";
                                        String isCheckedIn = pageMain.getData().getFilters().get(j).getConditions().get(k).getIsCheckedIn() != null ? pageMain.getData().getFilters().get(j).getConditions().get(k).getIsCheckedIn() : "";
                                        String conditionType = pageMain.getData().getFilters().get(j).getConditions().get(k).getConditionType() != null ? pageMain.getData().getFilters().get(j).getConditions().get(k).getConditionType() : "";
                                        String checkInName = pageMain.getData().getFilters().get(j).getConditions().get(k).getCheckInName() != null ? pageMain.getData().getFilters().get(j).getConditions().get(k).getCheckInName() : "";

                                        // Each condition row carries the event_id and its parent
                                        // filter's id, tying it to that filter's FilterList row.
                                        insertvalues1 = "('" + event_id
                                                + "','" + pageMain.getData().getFilters().get(j).getId() + "','"
                                                + accessType +
                                                "','" + checkInId + "','" + checkInName
                                                + "','" + isCheckedIn + "','"
                                                + conditionType + "')";

                                        // Adds a comma after every tuple but the last. Example:
                                        // three conditions give tuples for k = 0, 1 and 2, with
                                        // commas after the first two only.
                                        if (k != pageMain.getData().getFilters().get(j).getConditions().size() - 1) {
                                            insertvalues1 = insertvalues1 + ",";
                                        }
                                        insertCheckins = insertCheckins + insertvalues1;
                                        // Prints the statement built so far on each pass, so the
                                        // last print shows the complete statement for this filter.
                                        System.out.println("Something with check in query -- " + insertCheckins);


                                    }


                                }

                            } catch (UnsupportedEncodingException e) {
                                System.out.println("Something with filter insert exception - " + e.toString());
                            }
                            // Same separator rule for filter tuples: with two filters, queryinsert
                            // ends in VALUES (...),(...) with no trailing comma.
                            if (j != pageMain.getData().getFilters().size() - 1) {
                                insertvalues = insertvalues + ",";
                            }

                            queryinsert = queryinsert + insertvalues;
                        }

                    }
                }
                // Reached for every non-null response, whether or not it carried filters; the
                // status string alone decides what the listener shows.
                filterListDataInterface.filterListData(pageMain.getStatus(), filterListMains, message);
            }

        }

    }


}
