/*
 * Runs the attendee "Sort & Filter" screen, which edits a sort choice and four filter values
 * (attendance, form, ticket and app user) before handing the result back to an attendee list. On
 * opening, each committed filter value is copied from FilterPrefrenceManager into a matching
 * "tmp_" key, and the sub-screens work against those scratch keys. Apply copies the scratch values
 * back to the committed keys, stores the sort code under "selected_sort" and reports "YES" or "NO"
 * through ApplyFilterInterface. Leaving by the toolbar or back button skips that copy, so the
 * committed filters stay as they were. The sort and "recent" buttons use their view background as
 * their on/off state.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garnodor.R;
import com.garnodor.bottomsheets.FilterBottomSheetFragment;
import com.garnodor.databinding.ActivityAttendeeFilterBinding;
import com.garnodor.helper.FilterPrefrenceManager;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.FilterApplied;

public class AttendeeFilterActivity extends AppCompatActivity {

    private ActivityAttendeeFilterBinding activityAttendeeFilterBinding;
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    // "1" = recent, "2" = ascending sort, "3" = descending sort, "" = none
    private String selectedSort = "";
    private Typeface typeFaceMedium, typeFaceRegular;
    /**
     * isSortEnabled is true while the sort button is highlighted in ascending or descending mode.
     * isFirstTime is false once ascending has been chosen and is set back to true by the recent
     * button, and the sort handler reads it only before moving from ascending to descending.
     */
    boolean isSortEnabled, isFirstTime = true;
    /**
     * Sort direction while the sort button is active: 1 means ascending is shown, so the next
     * click moves to descending; 0 means descending is shown, so the next click turns sorting off.
     */
    private int flag = 1;
    /**
     * Callback from the list screen that opened this one; it is assigned in onCreate and used only
     * when Apply is pressed.
     */
    private ApplyFilterInterface applyFilterInterface;
    private FilterApplied tmpfilter;
    private FilterPrefrenceManager filterPrefrenceManager;
    /**
     * eventId and organiserId default to empty strings when the launching intent carries no value,
     * and they are forwarded unchanged to each filter sub-screen.
     */
    private String eventId = "";
    private String organiserId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        activityAttendeeFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_attendee_filter);

        typeFaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        typeFaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        filterPrefrenceManager = FilterPrefrenceManager.getInstance(context);
        // Resets the sort code before initialize() rebuilds it from the stored "selected_sort"
        // preference.
        selectedSort = "";

        // Both list screens expose the callback as a static field, and they are checked in this
        // order. When both are non-null, the SessionAttendeeListActivity callback overwrites the
        // other one and wins.
        if (AttendeeListActivity.applyFilterInterface != null) {
            applyFilterInterface = AttendeeListActivity.applyFilterInterface;
        }

        if (SessionAttendeeListActivity.applyFilterInterface != null) {
            applyFilterInterface = SessionAttendeeListActivity.applyFilterInterface;
        }

        // Lets the layout draw under the status bar. On Lollipop and later, the status bar gets a
        // translucent black colour and the layout-stable and fullscreen UI flags. The flags are
        // then applied again for every version from Jelly Bean up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // finally change the color
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                View decorView = getWindow().getDecorView();
                int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;

                decorView.setSystemUiVisibility(uiOptions);
            }
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }


        // Reads only non-null extras, so a missing key keeps the empty-string default rather than
        // storing null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("eventId") != null) {
                eventId = bundle.getString("eventId");
            }
            if (bundle.getString("organiserId") != null) {
                organiserId = bundle.getString("organiserId");
            }
        }


        // Starts a new editing session by copying each committed filter into its scratch key. This
        // step must run before any sub-screen opens, because they read the "tmp_" values, and it
        // replaces whatever an earlier abandoned session left in those keys.
        filterPrefrenceManager.saveFilterValue("tmp_attendance_filter", filterPrefrenceManager.getValue("attendance_filter"));

        filterPrefrenceManager.saveFilterValue("tmp_form_filter", filterPrefrenceManager.getValue("form_filter"));

        filterPrefrenceManager.saveFilterValue("tmp_ticket_filter", filterPrefrenceManager.getValue("ticket_filter"));

        filterPrefrenceManager.saveFilterValue("tmp_app_user_filter", filterPrefrenceManager.getValue("app_user_filter"));

        initialize();

        // Closes the screen without copying the scratch keys back, so changes made in this session
        // are dropped.
        activityAttendeeFilterBinding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the attendance filter screen and passes it the scratch key name
        // "tmp_attendance_filter" as filterType. onResume re-tints the icon from that key when
        // this screen comes back to the front.
        activityAttendeeFilterBinding.linAttendanceStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FilterByAttendanceActivity.class);
                intent.putExtra("eventId", eventId);
                intent.putExtra("organiserId", organiserId);
                intent.putExtra("filterType", "tmp_attendance_filter");
                startActivity(intent);

            }
        });

        // Opens the same sub-screen class, but with filterType "registration_filter" in place of a
        // "tmp_" key name.
        activityAttendeeFilterBinding.linRegistrationType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, FilterByAttendanceActivity.class);
                intent.putExtra("eventId", eventId);
                intent.putExtra("organiserId", organiserId);
                intent.putExtra("filterType", "registration_filter");
                startActivity(intent);
            }
        });

        activityAttendeeFilterBinding.linCustomFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the custom filter bottom sheet for the current event under the fragment
                // tag "filterDialog".
                FilterBottomSheetFragment.newInstance("Filters", null, eventId).show(getSupportFragmentManager(), "filterDialog");
            }
        });

        activityAttendeeFilterBinding.linearRecentFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null background means "recent" is off. Turning it on gives it the bordered
                // card with a primary-colour stroke, removes the sort button's background, tints
                // both icons and labels and sets the code to "1". Turning it off sets the code to
                // "".
                if (activityAttendeeFilterBinding.linearRecentFilter.getBackground() == null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        activityAttendeeFilterBinding.linearRecentFilter.setBackground(getResources().getDrawable(R.drawable.card_border));
                        ((GradientDrawable) activityAttendeeFilterBinding.linearRecentFilter.getBackground()).setStroke((int) getResources().getDimension(R.dimen._1dp), context.getResources().getColor(R.color.colorPrimary));
                        activityAttendeeFilterBinding.linearSortFilter.setBackground(null);

                    }

                    activityAttendeeFilterBinding.ivRecentFilter.setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    activityAttendeeFilterBinding.ivSortFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    activityAttendeeFilterBinding.tvRecentFilter.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    activityAttendeeFilterBinding.tvSortFilter.setTextColor(getResources().getColor(R.color.event_feed_recently_joined));
                    selectedSort = "1";
                } else {
                    activityAttendeeFilterBinding.ivRecentFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        activityAttendeeFilterBinding.linearRecentFilter.setBackground(null);
                    }
                    activityAttendeeFilterBinding.tvRecentFilter.setTextColor(getResources().getColor(R.color.textPrimary));
                    selectedSort = "";
                }
                // Runs on both branches. The sort button's own state (isSortEnabled and flag) is
                // not reset here; a later sort click starts again from ascending because the sort
                // background has just been cleared.
                isFirstTime = true;
            }
        });


        activityAttendeeFilterBinding.linearSortFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The sort button cycles through three states. Off (null background) goes to
                // ascending with code "2" and flag 1. Ascending goes to descending with code "3"
                // and flag 0. Descending goes to off with code "". For example, three clicks from
                // off give "2", then "3", then "".
                if (activityAttendeeFilterBinding.linearSortFilter.getBackground() == null) {
                    isSortEnabled = true;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        activityAttendeeFilterBinding.linearSortFilter.setBackground(getResources().getDrawable(R.drawable.card_border));
                        ((GradientDrawable) activityAttendeeFilterBinding.linearSortFilter.getBackground()).setStroke((int) getResources().getDimension(R.dimen._1dp), getResources().getColor(R.color.colorPrimary));
                        activityAttendeeFilterBinding.linearRecentFilter.setBackground(null);
                    }
                    activityAttendeeFilterBinding.ivSortFilter.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    activityAttendeeFilterBinding.ivRecentFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    activityAttendeeFilterBinding.tvSortFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
                    activityAttendeeFilterBinding.tvRecentFilter.setTextColor(getResources().getColor(R.color.textPrimary));
                    activityAttendeeFilterBinding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
                    isFirstTime = false;
                    flag = 1;
                    selectedSort = "2";
                } else if (isSortEnabled) {
                    if (flag == 1) {

                        // After the ascending branch above, isFirstTime is false, so the next
                        // click reaches this descending step.
                        if (!isFirstTime) {
                            flag = 0;
                            activityAttendeeFilterBinding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_desc));
                            isSortEnabled = true;
                            selectedSort = "3";
                        }
                    } else {
                        // Descending is turned off here: the border, tint and label colour return
                        // to normal, and the icon goes back to the ascending arrow so the next
                        // cycle starts from there.
                        flag = 1;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            activityAttendeeFilterBinding.linearSortFilter.setBackground(null);
                            activityAttendeeFilterBinding.ivSortFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                            activityAttendeeFilterBinding.tvSortFilter.setTextColor(getResources().getColor(R.color.textPrimary));
                        }
                        activityAttendeeFilterBinding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));

                        isSortEnabled = false;
                        isFirstTime = false;
                        selectedSort = "";
                    }
                }
            }
        });

        activityAttendeeFilterBinding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort code is stored only when a callback exists; the "NO"/"YES" test below
                // reads whatever "selected_sort" then holds.
                if (applyFilterInterface != null) {
                    generalHelper.savePreferences("selected_sort", selectedSort);
                }
                // Commits the session by copying each scratch value back to its committed key.
                // This copy must happen before the emptiness test below, which reads the committed
                // keys.
                filterPrefrenceManager.saveFilterValue("attendance_filter", filterPrefrenceManager.getValue("tmp_attendance_filter"));

                filterPrefrenceManager.saveFilterValue("app_user_filter", filterPrefrenceManager.getValue("tmp_app_user_filter"));

                filterPrefrenceManager.saveFilterValue("ticket_filter", filterPrefrenceManager.getValue("tmp_ticket_filter"));

                filterPrefrenceManager.saveFilterValue("form_filter", filterPrefrenceManager.getValue("tmp_form_filter"));
                // Reports "NO" only when the sort code is "" and all four committed filters are
                // null or empty. For example, a sort code of "2" with no filters still gives
                // "YES".
                if (generalHelper.loadPreferences("selected_sort").equalsIgnoreCase("") &&
                        (filterPrefrenceManager.getValue("attendance_filter") == null || filterPrefrenceManager.getValue("attendance_filter").equalsIgnoreCase("")) &&
                        (filterPrefrenceManager.getValue("app_user_filter") == null || filterPrefrenceManager.getValue("app_user_filter").equalsIgnoreCase("")) &&
                        (filterPrefrenceManager.getValue("ticket_filter") == null || filterPrefrenceManager.getValue("ticket_filter").equalsIgnoreCase("")) &&
                        (filterPrefrenceManager.getValue("form_filter") == null || filterPrefrenceManager.getValue("form_filter").equalsIgnoreCase(""))) {
                    applyFilterInterface.appFilterData("NO");
                } else
                    applyFilterInterface.appFilterData("YES");
                finish();
            }
        });
    }

    /**
     * Sets the toolbar title, fonts and grey icon tints, resets the "recent" button to off, and
     * then restores the highlighted button from the stored "selected_sort". A stored value other
     * than "1", "2" or "3" leaves both buttons off and the code at "".
     */
    public void initialize() {
        activityAttendeeFilterBinding.toolbarTitle.setText("Sort & Filter");
        activityAttendeeFilterBinding.toolbarTitle.setTypeface(typeFaceRegular);
        activityAttendeeFilterBinding.tvAddFilter.setTypeface(typeFaceMedium);
        activityAttendeeFilterBinding.tvStatusHead.setTypeface(typeFaceRegular);
        activityAttendeeFilterBinding.tvSortByHead.setTypeface(typeFaceRegular);

        // These grey tints are the defaults; onResume, which runs after onCreate, replaces them
        // according to the scratch filter values.
        activityAttendeeFilterBinding.imgAttendanceStatus.setColorFilter(Color.parseColor("#8A959B"));
        activityAttendeeFilterBinding.imgRegistrationType.setColorFilter(Color.parseColor("#8A959B"));


        activityAttendeeFilterBinding.ivRecentFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            activityAttendeeFilterBinding.linearRecentFilter.setBackground(null);
        }
        activityAttendeeFilterBinding.tvRecentFilter.setTextColor(getResources().getColor(R.color.textPrimary));

        // Restores the "recent" selection. Only the card_border drawable is set here, without the
        // stroke colour the click handler applies.
        if (generalHelper.loadPreferences("selected_sort").equalsIgnoreCase("1")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activityAttendeeFilterBinding.linearRecentFilter.setBackground(getResources().getDrawable(R.drawable.card_border));
                activityAttendeeFilterBinding.linearSortFilter.setBackground(null);
            }
            activityAttendeeFilterBinding.ivRecentFilter.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            activityAttendeeFilterBinding.ivSortFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            activityAttendeeFilterBinding.tvRecentFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
            activityAttendeeFilterBinding.tvSortFilter.setTextColor(getResources().getColor(R.color.event_feed_recently_joined));
            selectedSort = "1";
        } else if (generalHelper.loadPreferences("selected_sort").equalsIgnoreCase("2")) {
            isSortEnabled = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activityAttendeeFilterBinding.linearSortFilter.setBackground(getResources().getDrawable(R.drawable.card_border));
                activityAttendeeFilterBinding.linearRecentFilter.setBackground(null);
            }
            activityAttendeeFilterBinding.ivSortFilter.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            activityAttendeeFilterBinding.ivRecentFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            activityAttendeeFilterBinding.tvSortFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
            activityAttendeeFilterBinding.tvRecentFilter.setTextColor(getResources().getColor(R.color.textPrimary));
            activityAttendeeFilterBinding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
            isFirstTime = false;
            selectedSort = "2";
        } else if (generalHelper.loadPreferences("selected_sort").equalsIgnoreCase("3")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                activityAttendeeFilterBinding.linearSortFilter.setBackground(getResources().getDrawable(R.drawable.card_border));
                activityAttendeeFilterBinding.linearRecentFilter.setBackground(null);
            }
            activityAttendeeFilterBinding.ivSortFilter.setColorFilter(getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            activityAttendeeFilterBinding.ivRecentFilter.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            activityAttendeeFilterBinding.tvSortFilter.setTextColor(getResources().getColor(R.color.colorPrimary));
            activityAttendeeFilterBinding.tvRecentFilter.setTextColor(getResources().getColor(R.color.textPrimary));
            flag = 0;
            activityAttendeeFilterBinding.ivSortFilter.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_desc));
            isSortEnabled = true;
            selectedSort = "3";
        }
    }

    /**
     * Runs after onCreate and again each time a sub-screen returns, so the two section icons
     * follow the current scratch values. The attendance icon uses the primary colour when
     * "tmp_attendance_filter" is non-empty and grey when it is null or empty.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (filterPrefrenceManager.getValue("tmp_attendance_filter") != null) {
            if (!filterPrefrenceManager.getValue("tmp_attendance_filter").isEmpty()) {
                activityAttendeeFilterBinding.imgAttendanceStatus.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
            } else {
                activityAttendeeFilterBinding.imgAttendanceStatus.setColorFilter(Color.parseColor("#8A959B"));
            }
        } else {
            activityAttendeeFilterBinding.imgAttendanceStatus.setColorFilter(Color.parseColor("#8A959B"));
        }

        // The registration icon is highlighted when any one of the ticket, form or app user
        // scratch filters is non-null and non-empty.
        if ((filterPrefrenceManager.getValue("tmp_ticket_filter") != null && !filterPrefrenceManager.getValue("tmp_ticket_filter").isEmpty()) || (filterPrefrenceManager.getValue("tmp_form_filter") != null && !filterPrefrenceManager.getValue("tmp_form_filter").isEmpty()) || (filterPrefrenceManager.getValue("tmp_app_user_filter") != null && !filterPrefrenceManager.getValue("tmp_app_user_filter").isEmpty())) {
            activityAttendeeFilterBinding.imgRegistrationType.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
        } else {
            activityAttendeeFilterBinding.imgRegistrationType.setColorFilter(Color.parseColor("#8A959B"));
        }
    }

    /**
     * Uses the default back behaviour, which finishes the screen without committing the scratch
     * filters, the same as the toolbar navigation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Callback to the list screen, called once per Apply with "YES" when a sort code or any
     * committed filter is set and "NO" otherwise.
     */
    public interface ApplyFilterInterface {
        void appFilterData(String isFilerApplied);
    }
}
