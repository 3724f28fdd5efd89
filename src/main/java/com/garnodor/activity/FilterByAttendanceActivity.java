/*
 * Lets the user pick either an attendance status or registration filters (tickets, forms and an
 * app-user flag) for one event. Picks are kept in temporary fields and written to
 * FilterPrefrenceManager only when the done button is pressed. The "filterType" extra decides
 * which section is shown and which preference keys are read and saved. In registration mode,
 * asynchronous Realm queries for TicketList and FormList rows of the event feed checkbox adapters,
 * and sendFormData/sendTicketData edit the selected lists. onDestroy detaches the listeners,
 * closes Realm and clears the static self-references.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnodor.R;
import com.garnodor.adapter.FilterFormCheckBoxAdapter;
import com.garnodor.adapter.FilterTicketCheckBoxAdapter;
import com.garnodor.databinding.FilterByAttandanceActivityBinding;
import com.garnodor.helper.FilterPrefrenceManager;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.SelectedFormData;
import com.garnodor.interfaces.SelectedTicketData;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.TicketList;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements both selection callbacks itself, so the same instance that owns the temporary lists
 * is the one whose lists get edited.
 */
public class FilterByAttendanceActivity extends AppCompatActivity implements SelectedFormData, SelectedTicketData {

    private FilterByAttandanceActivityBinding filterByAttendanceActivityBinding;

    private Context context;
    private Activity activity;

    private GeneralHelper generalHelper;

    private Typeface typeFaceRegular;

    private FilterPrefrenceManager filterPrefrenceManager;

    /**
     * All start as "", so the equalsIgnoreCase and isEmpty checks below never meet null when an
     * extra or saved value is missing.
     */
    private String eventId = "", organiserId = "", filterType = "", tmpSelectedAttendance = "", tmpSelectedAppUser = "";

    /**
     * Selected ticket and form values as strings, restored from and saved back to comma-joined
     * preferences; the same list objects are handed to the adapters.
     */
    private List<String> tmpTicketSelected = new ArrayList<>();
    private List<String> tmpFormSelected = new ArrayList<>();

    private ColorStateList colorStateList;

    /**
     * Async query results: non-null from query time, but usable only once isLoaded is true.
     */
    private RealmResults<TicketList> ticketLists;
    private RealmChangeListener realmTicketChangeListener;
    private FilterTicketCheckBoxAdapter filterTicketListAdapter;


    private RealmResults<FormList> formLists;
    private RealmChangeListener realmFormChangeListener;
    private FilterFormCheckBoxAdapter filterFormListAdapter;

    private Realm realm;

    /**
     * Static handles to the live screen; onDestroy nulls them only while they still point at this
     * instance.
     */
    public static SelectedFormData selectedFormData;
    public static SelectedTicketData selectedTicketData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // activity is passed to the adapters, while context is the application context, used for
        // resources, fonts, preferences and layout managers.
        activity = FilterByAttendanceActivity.this;
        selectedFormData = this;
        selectedTicketData = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        typeFaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        filterPrefrenceManager = FilterPrefrenceManager.getInstance(context);

        // Inflates the layout and returns the generated binding, through which every view below is
        // reached.
        filterByAttendanceActivityBinding = DataBindingUtil.setContentView(this, R.layout.filter_by_attandance_activity);

        // lay the content out behind a translucent status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            View decorView = getWindow().getDecorView();
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN draws content under the status bar, which then
            // gets a mostly transparent dark colour on API 21 and up.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                decorView.setSystemUiVisibility(uiOptions);
            }

            decorView.setSystemUiVisibility(uiOptions);

        }

        // Each extra replaces its "" default only when present and non-empty, so a missing or
        // blank "filterType" leaves the screen in attendance-title mode with neither section
        // matching "tmp_attendance_filter" or "registration_filter".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            if (bundle.get("organiserId") != null && !bundle.getString("organiserId").isEmpty()) {
                organiserId = bundle.getString("organiserId", "");
            }
            if (bundle.get("eventId") != null && !bundle.getString("eventId").isEmpty()) {
                eventId = bundle.getString("eventId", "");
            }
            if (bundle.get("filterType") != null && !bundle.getString("filterType").isEmpty()) {
                filterType = bundle.getString("filterType", "");
            }
        }

        if (filterType.equalsIgnoreCase("registration_filter")) {
            filterByAttendanceActivityBinding.toolbarTitle.setText("Registration Type");
        } else {
            filterByAttendanceActivityBinding.toolbarTitle.setText("Attendance Status");
        }

        // ColorStateList picks the first matching state set: unchecked boxes are tinted grey,
        // checked ones use colorPrimary.
        colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        context.getResources().getColor(R.color.colorPrimary)
                }
        );

        filterByAttendanceActivityBinding.toolbarTitle.setTypeface(typeFaceRegular);
        CompoundButtonCompat.setButtonTintList(filterByAttendanceActivityBinding.cbAppUser, colorStateList);
        CompoundButtonCompat.setButtonTintList(filterByAttendanceActivityBinding.cbAttended, colorStateList);
        CompoundButtonCompat.setButtonTintList(filterByAttendanceActivityBinding.cbNotAttended, colorStateList);

        // Attached before the registration restore below, so setChecked(true) there fires it and
        // sets "YES" again, keeping field and checkbox in step.
        filterByAttendanceActivityBinding.cbAppUser.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tmpSelectedAppUser = "YES";
                } else
                    tmpSelectedAppUser = "";
            }
        });

        filterByAttendanceActivityBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Restoring the saved attendance: any non-empty saved value other than "attended" checks
        // the not-attended box. The attendance listeners are only attached further down, so this
        // setChecked runs no listener and tmpSelectedAttendance is set directly.
        if (filterType.equalsIgnoreCase("tmp_attendance_filter")) {
            filterByAttendanceActivityBinding.linAttendee.setVisibility(View.VISIBLE);
            if (!filterPrefrenceManager.getValue(filterType).isEmpty()) {

                tmpSelectedAttendance = filterPrefrenceManager.getValue(filterType);

                if (tmpSelectedAttendance.equalsIgnoreCase("attended")) {
                    filterByAttendanceActivityBinding.cbAttended.setChecked(true);
                } else {
                    filterByAttendanceActivityBinding.cbNotAttended.setChecked(true);
                }

            } else {
                filterByAttendanceActivityBinding.cbAttended.setChecked(false);
                filterByAttendanceActivityBinding.cbNotAttended.setChecked(false);
            }
        } else {
            filterByAttendanceActivityBinding.linAttendee.setVisibility(View.GONE);
        }

        if (filterType.equalsIgnoreCase("registration_filter")) {

            // Splitting "a,b" gives ["a","b"]; an empty saved string instead takes the else
            // branch, because "".split(",") would give one empty entry.
            if (!filterPrefrenceManager.getValue("tmp_ticket_filter").isEmpty()) {
                tmpTicketSelected.addAll(Arrays.asList(filterPrefrenceManager.getValue("tmp_ticket_filter").split(",")));
            } else {
                tmpTicketSelected = new ArrayList<>();
            }

            if (!filterPrefrenceManager.getValue("tmp_form_filter").isEmpty()) {
                tmpFormSelected.addAll(Arrays.asList(filterPrefrenceManager.getValue("tmp_form_filter").split(",")));
            } else {
                tmpFormSelected = new ArrayList<>();
            }

            if (!filterPrefrenceManager.getValue("tmp_app_user_filter").isEmpty()) {
                tmpSelectedAppUser = filterPrefrenceManager.getValue("tmp_app_user_filter");
                if (tmpSelectedAppUser.equalsIgnoreCase("YES")) {
                    filterByAttendanceActivityBinding.cbAppUser.setChecked(true);
                } else {
                    filterByAttendanceActivityBinding.cbAppUser.setChecked(false);
                }
            } else {
                filterByAttendanceActivityBinding.cbAppUser.setChecked(false);
            }
            filterByAttendanceActivityBinding.linRegistration.setVisibility(View.VISIBLE);

            filterByAttendanceActivityBinding.ticketRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            filterByAttendanceActivityBinding.formRecyclerView.setLayoutManager(new LinearLayoutManager(context));

            // Opened only in registration mode; realm stays null otherwise, which onDestroy checks
            // before closing.
            realm = Realm.getDefaultInstance();
            // Builds the adapter once the first result arrives, then removes itself so later Realm
            // changes do not rebuild the list and reset scrolling.
            realmTicketChangeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {

                    // isValid turns false once the Realm is closed, so a result arriving after
                    // teardown does not build an adapter.
                    if (ticketLists != null && ticketLists.isValid() && ticketLists.isLoaded()) {
                        // Passing tmpTicketSelected lets the adapter show the restored ticks from
                        // the same list that sendTicketData edits.
                        filterTicketListAdapter = new FilterTicketCheckBoxAdapter(activity, context, eventId, organiserId, ticketLists, tmpTicketSelected);
                        filterByAttendanceActivityBinding.ticketRecyclerView.setAdapter(filterTicketListAdapter);
                    }

                    if (ticketLists != null) {
                        ticketLists.removeChangeListener(realmTicketChangeListener);
                    }

                }
            };

            // findAllAsync returns at once and the query runs in the background; the listener
            // added next is called when results load on this thread's looper.
            ticketLists = realm.where(TicketList.class).equalTo("eventId", eventId).findAllAsync();
            ticketLists.addChangeListener(realmTicketChangeListener);

            realmFormChangeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {

                    if (formLists != null && formLists.isValid() && formLists.isLoaded()) {
                        filterFormListAdapter = new FilterFormCheckBoxAdapter(activity, context, eventId, organiserId, formLists, tmpFormSelected);
                        filterByAttendanceActivityBinding.formRecyclerView.setAdapter(filterFormListAdapter);
                    }

                    if (formLists != null) {
                        formLists.removeChangeListener(realmFormChangeListener);
                    }

                }
            };

            // Same one-shot pattern as the tickets, for forms of the same eventId.
            formLists = realm.where(FormList.class).equalTo("eventId", eventId).findAllAsync();
            formLists.addChangeListener(realmFormChangeListener);

        } else {

            filterByAttendanceActivityBinding.linRegistration.setVisibility(View.GONE);
        }

        // Checking one attendance box unchecks the other, so at most one value is held. Unchecking
        // the partner in code fires its listener with isChecked false, but isPressed is false
        // there, so the value just set is kept. Example: with Attended checked, tapping Not
        // attended sets "not_attended", and the resulting uncheck of Attended leaves it unchanged.
        filterByAttendanceActivityBinding.cbAttended.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tmpSelectedAttendance = "attended";
                    filterByAttendanceActivityBinding.cbNotAttended.setChecked(false);
                }

                // Only a user tap that unchecks the box clears the value, leaving no attendance
                // filter.
                if (buttonView.isPressed()) {
                    if (!isChecked) {
                        tmpSelectedAttendance = "";
                    }
                }
            }
        });

        filterByAttendanceActivityBinding.cbNotAttended.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    tmpSelectedAttendance = "not_attended";
                    filterByAttendanceActivityBinding.cbAttended.setChecked(false);
                }


                if (buttonView.isPressed()) {
                    if (!isChecked) {
                        tmpSelectedAttendance = "";
                    }
                }
            }
        });

        // Writes only the keys belonging to the current filterType, then closes. The toolbar back
        // arrow finishes without writing, which discards the temporary picks.
        filterByAttendanceActivityBinding.btnDoneAdvanceFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (filterType.equalsIgnoreCase("tmp_attendance_filter")) {
                    filterPrefrenceManager.saveFilterValue(filterType, tmpSelectedAttendance);
                }

                if (filterType.equalsIgnoreCase("registration_filter")) {

                    // "" is written when the box is unchecked, which the restore code reads as
                    // unchecked.
                    filterPrefrenceManager.saveFilterValue("tmp_app_user_filter", tmpSelectedAppUser);

                    // A list of ["a","b"] is stored as "a,b"; an empty list stores "", matching
                    // the empty branch of the restore above.
                    if (tmpFormSelected != null && tmpFormSelected.size() > 0) {
                        filterPrefrenceManager.saveFilterValue("tmp_form_filter", TextUtils.join(",", tmpFormSelected));
                    } else {
                        filterPrefrenceManager.saveFilterValue("tmp_form_filter", "");
                    }

                    if (tmpTicketSelected != null && tmpTicketSelected.size() > 0) {
                        filterPrefrenceManager.saveFilterValue("tmp_ticket_filter", TextUtils.join(",", tmpTicketSelected));
                    } else {
                        filterPrefrenceManager.saveFilterValue("tmp_ticket_filter", "");
                    }

                }

                finish();
            }
        });
    }

    /**
     * Listeners come off before the Realm is closed, and the result fields stay set so the null
     * checks here hold even if a query never loaded.
     */
    @Override
    protected void onDestroy() {
        if (ticketLists != null) {
            ticketLists.removeAllChangeListeners();
        }
        if (formLists != null) {
            formLists.removeAllChangeListeners();
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
        // Compared by identity so a newer instance that already replaced the static handle keeps
        // its registration.
        if (selectedFormData == this) {
            selectedFormData = null;
        }
        if (selectedTicketData == this) {
            selectedTicketData = null;
        }
        super.onDestroy();
    }

    /**
     * Adds on select, and on deselect removes the first equal entry. add does not check for
     * duplicates, so a value reported selected twice is stored twice and one deselect removes only
     * one copy.
     */
    @Override
    public void sendFormData(String selectedFormValue, boolean isSelected) {

        System.out.println("selectedFilterListData before - " + tmpFormSelected);
        // Recreates an empty list if the field is null, so the add or remove below always has a
        // list to work on.
        if (tmpFormSelected == null) {
            tmpFormSelected = new ArrayList<>();
        }
        if (isSelected) {
            tmpFormSelected.add(selectedFormValue);
        } else {
            tmpFormSelected.remove(selectedFormValue);
        }
        System.out.println("selectedFilterListData after - " + tmpFormSelected);
    }

    @Override
    public void sendTicketData(String selectedTicketValue, boolean isSelected) {

        System.out.println("selectedFilterListData before - " + tmpTicketSelected);
        if (tmpTicketSelected == null) {
            tmpTicketSelected = new ArrayList<>();
        }
        if (isSelected) {
            tmpTicketSelected.add(selectedTicketValue);
        } else {
            tmpTicketSelected.remove(selectedTicketValue);
        }
        System.out.println("selectedFilterListData after - " + tmpTicketSelected);
    }
}
