/*
 * Shows one event's profile screen: banner, name, date, check-in progress, and rows that open
 * registration, the attendee list, sessions, stages, fast check-in and kiosk mode. The event is
 * identified by intent extras read in onCreate, and initialization then uses them to filter an
 * async Realm query on active check-in stages. That query's change listener copies the stages into
 * checkinStageListData and rewires the stage and fast check-in rows each time it fires. An
 * "event/info" API call stores settings, stages, tickets and form fields in Realm and may open an
 * update screen; on resume, attendees are synced and cached counts drive the progress bar. With
 * exactly one stage, fast check-in first runs a paginated attendee sync in a bottom sheet and then
 * opens FastCheckInActivity.
 */
package com.garnodor.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.garnodor.R;
import com.garnodor.bottomsheets.CreateStageBottomSheetFragment;
import com.garnodor.bottomsheets.FastCheckinBottomSheetFragment;
import com.garnodor.bottomsheets.KioskFastCheckinBottomSheetFragment;
import com.garnodor.databinding.EventProfileAttendeeSyncBinding;
import com.garnodor.databinding.LayoutEventProfileBinding;
import com.garnodor.fragment.EventListFragment;
import com.garnodor.helper.AppUpdateDialog;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.LogoutAutenticationErrorDialog;
import com.garnodor.helper.ProgressBarAnimation;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.AttendeeAndCheckInPointSyncCallBack;
import com.garnodor.interfaces.AttendeeDataSyncCallbackInterface;
import com.garnodor.interfaces.CheckinListInterface;
import com.garnodor.interfaces.HideShowBottomSheet;
import com.garnodor.interfaces.MessageOnDialogDismiss;
import com.garnodor.newapi.APIClient;
import com.garnodor.newapi.AllApiCalls;
import com.garnodor.newapi.ApiResponseCallBack;
import com.garnodor.newapi.AttendeePaginationApi;
import com.garnodor.newapi.BodyParameters;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.EventList;
import com.garnodor.newmodels.EventSettings;
import com.garnodor.newmodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;

/**
 * Implements MessageOnDialogDismiss so a dismissed dialog can refresh the stage labels here, and
 * HideShowBottomSheet so another screen can reopen the create-stage sheet through the static
 * reference below.
 */
public class EventProfileActivity extends AppCompatActivity implements MessageOnDialogDismiss, HideShowBottomSheet {
    private Activity activity;
    private Context context;
    private LayoutEventProfileBinding binding;
    /**
     * Both statics point at the live instance from onCreate until onDestroy sets them to null, so
     * any caller must null-check them before use.
     */
    public static MessageOnDialogDismiss messageOnDialogDismiss;
    public static HideShowBottomSheet hideShowBottomSheet;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular, typefaceMedium;
    private AppUpdateDialog appUpdateDialog;
    private RequestOptions requestOptions;
    private CreateStageBottomSheetFragment createStageBottomSheetFragment;
    private FastCheckinBottomSheetFragment fastCheckinBottomSheetFragment;
    private KioskFastCheckinBottomSheetFragment kioskFastCheckinBottomSheetFragment;
    private BodyParameters bodyParameters;
    /**
     * Set to "create_stage" in onCreate and passed as the first argument whenever a
     * CreateStageBottomSheetFragment is built.
     */
    private String screen = "";

    private AllApiCalls allApiCalls;
    /**
     * totalCheckinStages follows the size of checkinStageListData after each Realm change.
     * checkin_counts starts from the extras and is overwritten by
     * updateEventAttendeAndCheckInCount, which also sets totalAttendeeCount from the cached event
     * row.
     */
    private long totalCheckinStages = 0, totalAttendeeCount = 0, attendee_counts = 0, checkin_counts = 0;
    /**
     * Plain copy of the live Realm results. The change listener clears and refills this same list
     * instance, and that instance is what the stage, fast check-in and kiosk sheets receive.
     */
    private ArrayList<CheckInStageList> checkinStageListData = new ArrayList<>();

    /**
     * Empty-string defaults stay in place for any extra that is absent. adapterPosition defaults
     * to "0" because it is later parsed as an int to address a row in the event list.
     */
    private String event_name = "", event_logo = "", phone_code = "", event_id = "", event_date = "", event_img = "", organiser_id = "", adapterPosition = "0";
    /**
     * Stays 0 unless the "sms_text_limit" extra is present; it is forwarded to the create-stage
     * and kiosk sheets.
     */
    private int sms_text_limit = 0;

    /**
     * The Realm instance that owns checkinStagesResults. It is opened in initialization and closed
     * in onDestroy, and the listener is attached in initialization and onResume and removed in
     * onPause.
     */
    private Realm realmCheckInStages;
    private RealmResults<CheckInStageList> checkinStagesResults;
    private RealmChangeListener realmChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any code below touches a view, including the banner load
        // and initialization.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_event_profile);
        activity = this;
        context = getApplicationContext();
        // Publishes this instance for other screens; cleared again in onDestroy so they stop
        // reaching a finished activity.
        messageOnDialogDismiss = this;
        hideShowBottomSheet = this;
        generalHelper = new GeneralHelper(context);
        allApiCalls = AllApiCalls.singleInstance(context);

        screen = "create_stage";

        // Lets the layout draw under a translucent black status bar. LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE extends content beneath the bar without hiding it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Each extra is taken only when its key holds a value, so a missing key leaves the field
        // default from its declaration.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("event_id") != null) {
                event_id = bundle.getString("event_id");
            }

            if (bundle.get("event_name") != null) {
                event_name = bundle.getString("event_name");
            }

            if (bundle.get("event_logo") != null) {
                event_logo = bundle.getString("event_logo");
            }

            if (bundle.get("event_date") != null) {
                event_date = bundle.getString("event_date");
            }

            if (bundle.get("event_img") != null) {
                event_img = bundle.getString("event_img");
            }

            if (bundle.get("organiser_id") != null) {
                organiser_id = bundle.getString("organiser_id");
            }

            if (bundle.get("checkin_counts") != null) {
                // The count arrives as a String; Long.parseLong throws NumberFormatException on a
                // non-numeric value, and nothing here catches it.
                checkin_counts = Long.parseLong(bundle.getString("checkin_counts"));
            }

            if (bundle.get("attendee_counts") != null) {
                attendee_counts = Long.parseLong(bundle.getString("attendee_counts"));
            }

            if (bundle.get("position") != null) {
                // Kept as a String and parsed with Integer.parseInt in
                // updateEventAttendeAndCheckInCount when the event list row is updated.
                adapterPosition = bundle.getString("position");
            }

            if (bundle.get("phone_code") != null) {
                phone_code = bundle.getString("phone_code");
            }

            if (bundle.get("sms_text_limit") != null) {
                // The 160 default applies only when the key exists with a non-int value; when the
                // key is absent the field stays 0.
                sms_text_limit = bundle.getInt("sms_text_limit", 160);
            }
        }

        // Builds the banner URL as IMAGE_BASE_URL + "banner/" + organiser + "/500/" + image, so
        // organiser "12" and image "a.jpg" load IMAGE_BASE_URL + "banner/12/500/a.jpg". The
        // placeholder shows while loading and on a load error.
        if (event_img != null && !event_img.isEmpty() && organiser_id != null && !organiser_id.isEmpty()) {
            requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.placeholder_event_info_banner);
            requestOptions.error(R.drawable.placeholder_event_info_banner);

            Glide.with(context)
                    .load(APIClient.IMAGE_BASE_URL + "banner/" + organiser_id + "/500/" + event_img)
                    .apply(requestOptions)
                    .into(binding.imgEvent);
        } else {
            // Without both an image name and an organiser id no URL can be built, so the
            // placeholder is set directly.
            binding.imgEvent.setImageDrawable(context.getResources().getDrawable(R.drawable.placeholder_event_info_banner));
        }

        // Must run after the extras are parsed, because the Realm query and the info API call both
        // filter on event_id and organiser_id.
        initialization();

        binding.pBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.MULTIPLY);

        binding.tvEventName.setText(event_name);
        binding.tvEventDate.setText(event_date);

        // Same exit animation as onBackPressed, so leaving by the arrow and by the system back key
        // look alike.
        binding.ivBackArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        binding.tableAnalytics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        // Opens the registration form for this event; the phone code is prefixed with "" so an
        // unset value still arrives as a String.
        binding.tableNewRegistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent registration = new Intent(getApplicationContext(), AttendeeRegistrationFrom.class);
                registration.putExtra("title", "New Attendee Form");
                registration.putExtra("event_phone_code", "" + phone_code);
                registration.putExtra("event_id", event_id);
                registration.putExtra("organiser_id", organiser_id);
                startActivity(registration);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        // Opens the attendee list scoped to this event and organiser.
        binding.tableNewCheckins.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent newCheckins = new Intent(getApplicationContext(), AttendeeListActivity.class);
                newCheckins.putExtra("title", "Attendee List");
                newCheckins.putExtra("event_id", event_id);
                newCheckins.putExtra("organiser_id", organiser_id);
                startActivity(newCheckins);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        // Opens the session list scoped to this event and organiser.
        binding.tableSessionCheckin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sessionList = new Intent(getApplicationContext(), SessionListActivity.class);
                sessionList.putExtra("title", "Sessions");
                sessionList.putExtra("event_id", event_id);
                sessionList.putExtra("organiser_id", organiser_id);
                startActivity(sessionList);
                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        // Kiosk mode needs at least one stage. The list is filled only by the async Realm
        // listener, so a tap before the first load completes shows the kiosk error toast.
        binding.tableRowKioskMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkinStageListData.size() > 0) {
                    kioskFastCheckinBottomSheetFragment = KioskFastCheckinBottomSheetFragment.newInstance("Filters", event_id, organiser_id, checkinStageListData, phone_code, event_date, event_name, event_logo, event_img, sms_text_limit);
                    showKioskFastCheckinBottomSheetDialog();
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.kioskmode_err)).show();
                }
            }
        });
    }

    /**
     * Applies fonts and icon tints, opens the stage query and its listener, shows the loading
     * overlay and starts the info API call. The overlay is hidden by whichever result path of
     * makeInfoApiCall runs.
     */
    public void initialization() {
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);

        binding.tvEventName.setTypeface(typefaceRegular);
        binding.tvEventDate.setTypeface(typefaceRegular);
        binding.txtCheckInProgressPercent.setTypeface(typefaceRegular);
        binding.tvStagesHead.setTypeface(typefaceRegular);
        binding.txtStages.setTypeface(typefaceMedium);
        binding.tvAnalytics.setTypeface(typefaceRegular);
        binding.tvNewRegistration.setTypeface(typefaceRegular);
        binding.tvAttendeeSearch.setTypeface(typefaceRegular);
        binding.tvFastCheckIn.setTypeface(typefaceRegular);
        binding.tvCheckedInCount.setTypeface(typefaceMedium);
        binding.tvCheckedOutCount.setTypeface(typefaceMedium);


        binding.ivStages.setColorFilter(context.getResources().getColor(R.color.l_line1));

        binding.ivFastCheckIn.setColorFilter(context.getResources().getColor(R.color.l_line1));

        // Held in a field rather than closed locally, because async RealmResults and their
        // listeners stay valid only while their Realm is open.
        realmCheckInStages = Realm.getDefaultInstance();

        // Realm calls this on the main thread when the async query first loads and after every
        // later change to matching stages, including writes made by stagesDbOperations.
        realmChangeListener = new RealmChangeListener() {

            @Override
            public void onChange(Object realmObject) {
                // check if objects are loaded
                if (checkinStagesResults != null && checkinStagesResults.isValid() && checkinStagesResults.isLoaded()) {
                    // The clear before addAll keeps stale or duplicate stages out when the
                    // listener fires again. The isLoaded check skips the empty placeholder results
                    // an unfinished async query returns.
                    checkinStageListData.clear();
                    checkinStageListData.addAll(checkinStagesResults);
                }

                if (checkinStageListData != null) {
                    totalCheckinStages = checkinStageListData.size();
                }

                // Exactly one stage gives the singular label, e.g. "STAGE (1)"; zero and two or
                // more use the plural, e.g. "STAGES (0)" or "STAGES (3)".
                if (totalCheckinStages == 1) {
                    binding.tvStagesHead.setText("STAGE (" + totalCheckinStages + ")");
                    binding.txtStages.setText("STAGE (" + totalCheckinStages + ")");
                } else {
                    binding.tvStagesHead.setText("STAGES (" + totalCheckinStages + ")");
                    binding.txtStages.setText("STAGES (" + totalCheckinStages + ")");
                }

                // The stage rows are wired whatever the count, so a user with no stages can still
                // open the sheet and create one.
                setStageButtonClick();

                // With stages, the old listener is dropped and the real fast check-in handler
                // installed. With none, the row only shows the fast check-in error toast.
                if (checkinStageListData.size() > 0) {
                    binding.tableRowFastCheckIn.setOnClickListener(null);
                    setFastCheckInButtonClick();
                } else {
                    binding.ivFastCheckIn.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                    binding.tableRowFastCheckIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.fastcheckin_err)).show();
                        }
                    });
                }
            }
        };

        // Matches stages whose isActive is "YES" for this event and organiser, newest
        // localCreatedAt first. findAllAsync returns at once with unloaded results, which the
        // listener handles.
        checkinStagesResults = realmCheckInStages.where(CheckInStageList.class).equalTo("isActive", "YES").equalTo("eventId", event_id).equalTo("organiserId", organiser_id).sort("localCreatedAt", Sort.DESCENDING).findAllAsync();
        checkinStagesResults.addChangeListener(realmChangeListener);


        // Loading overlay stays up until stagesDbOperations or the error, cancel or offline branch
        // of makeInfoApiCall hides it.
        binding.relPBar.setVisibility(View.VISIBLE);

        makeInfoApiCall();
    }

    /**
     * Shows the create-stage sheet under the tag "dialog" when the visibility test passes. The
     * click handlers in setStageButtonClick assign a new fragment just before calling this.
     */
    private void showCreateStageBottomSheet() {
        if (createStageBottomSheetFragment == null || createStageBottomSheetFragment.getDialog() == null || !createStageBottomSheetFragment.getDialog().isShowing() || createStageBottomSheetFragment.isRemoving()) {
            if (checkinStageListData != null) {
                createStageBottomSheetFragment.show(getSupportFragmentManager(), "dialog");
            }
        }
    }

    /**
     * The show is posted through runOnUiThread so it runs on the main thread whichever thread
     * calls this; the fragment is tagged "fastCheckinDialog".
     */
    private void showFastCheckinBottomSheetDialog() {
        if (null == fastCheckinBottomSheetFragment || null == fastCheckinBottomSheetFragment.getDialog() || !fastCheckinBottomSheetFragment.getDialog().isShowing() || fastCheckinBottomSheetFragment.isRemoving()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fastCheckinBottomSheetFragment.show(getSupportFragmentManager(), "fastCheckinDialog");
                }
            });
        }
    }

    /**
     * Same pattern as the fast check-in sheet, tagged "kioskFastCheckinDialog"; the fragment is
     * assigned by the kiosk row click just before this call.
     */
    private void showKioskFastCheckinBottomSheetDialog() {
        if (null == kioskFastCheckinBottomSheetFragment || null == kioskFastCheckinBottomSheetFragment.getDialog() || !kioskFastCheckinBottomSheetFragment.getDialog().isShowing() || kioskFastCheckinBottomSheetFragment.isRemoving()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    kioskFastCheckinBottomSheetFragment.show(getSupportFragmentManager(), "kioskFastCheckinDialog");
                }
            });
        }
    }

    /**
     * After a 300 ms delay, reapplies the stage labels and fast check-in wiring from the current
     * totalCheckinStages. The AsyncTask does no background work, so onPostExecute simply runs that
     * UI update on the main thread.
     */
    @Override
    public void onDismiss() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new AsyncTask() {
                    @Override
                    protected Object doInBackground(Object[] objects) {
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Object o) {
                        super.onPostExecute(o);
                        if (totalCheckinStages == 1) {
                            binding.tvStagesHead.setText("STAGE (" + totalCheckinStages + ")");
                            binding.txtStages.setText("STAGE (" + totalCheckinStages + ")");
                        } else {
                            binding.tvStagesHead.setText("STAGES (" + totalCheckinStages + ")");
                            binding.txtStages.setText("STAGES (" + totalCheckinStages + ")");
                        }

                        // Keyed on totalCheckinStages rather than the list size; the change
                        // listener sets both from the same list, so they agree after each change.
                        if (totalCheckinStages > 0) {
                            binding.tableRowFastCheckIn.setOnClickListener(null);
                            setFastCheckInButtonClick();
                        } else {
                            binding.ivFastCheckIn.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                            binding.tableRowFastCheckIn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.fastcheckin_err)).show();
                                }
                            });
                        }
                    }
                }.execute();
            }
        }, 300);
    }

    /**
     * Detaches the pagination callback and cancels any attendee sync for this event, then closes
     * the Realm. Closing it invalidates checkinStagesResults and its listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideShowBottomSheet = null;
        messageOnDialogDismiss = null;
        AttendeePaginationApi attendeePaginationApi = AttendeePaginationApi.getInstance(activity, context);
        attendeePaginationApi.initializeInterface(null);
        attendeePaginationApi.cancelApiCall(event_id, organiser_id);
        if (realmCheckInStages != null && !realmCheckInStages.isClosed()) {
            realmCheckInStages.close();
        }
    }

    /**
     * Receives the status after stagesDbOperations. "200" does nothing more. "401" shows the
     * logout dialog with the server message, and "410" toasts that message, opens HomeActivity and
     * finishes the task. Other statuses are ignored.
     */
    public CheckinListInterface checkinListInterface = new CheckinListInterface() {
        @Override
        public void checkInListData(String message_body, List<CheckInStageList> checkInStageList, String guestUserCount, String autoLogout) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!message_body.equalsIgnoreCase("200")) {
                        if (message_body.equalsIgnoreCase("401")) {
                            LogoutAutenticationErrorDialog logoutAlertDialog = new LogoutAutenticationErrorDialog(activity, android.R.style.Theme, autoLogout);
                            logoutAlertDialog.show();
                        } else if (message_body.equalsIgnoreCase("410")) {
                            generalHelper.customToast(EventProfileActivity.this, getApplicationContext(), true, Toast.LENGTH_LONG, autoLogout).show();
                            startActivity(new Intent(context, HomeActivity.class));
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                finishAffinity();
                            } else {
                                finish();
                            }
                            overridePendingTransition(R.anim.enter, R.anim.exit);
                        }
                    }
                }
            });
        }
    };

    /**
     * On status "200" with data, stores the event settings, toggles the add-registration view, and
     * stores stages, tickets and form fields, each in its own async Realm write. It then reports
     * the status to the interface, and it hides the overlay even when the response is null.
     */
    public void stagesDbOperations(final MainResponse response, final CheckinListInterface checkListInterface) {

        final List<CheckInStageList> checkinStageList = new ArrayList<>();
        // Passed to the interface unchanged, as "0", in every call made here.
        final String guest_user_count = "0";
        String flag = "";

        if (response == null) {
            generalHelper.printLog("Inside", "Response Failure");
        } else if (response != null && !response.getStatus().isEmpty()) {

            if (response.getStatus().equalsIgnoreCase("200") && response.getData() != null) {
                System.out.println("Response Recieved" + response.getStatus());

                // Only a case-insensitive "YES" grants a permission; null or any other value gives
                // false.
                boolean canAddAttendee = (response.getData().getCanAddAttendee() != null && response.getData().getCanAddAttendee().equalsIgnoreCase("YES"));
                boolean stageWriteAccess = (response.getData().getStageWriteAccess() != null && response.getData().getStageWriteAccess().equalsIgnoreCase("YES"));

                /*saving Can_add_attendee Value To Realm */
                final String uniqueId = event_id + "_" + generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
                // The key joins event id and logged-in user id, e.g. event "E7" and user "u3" give
                // "E7_u3". The offline and error paths of makeInfoApiCall read the row back by the
                // same key.
                final EventSettings eventSettings = new EventSettings(uniqueId, event_id, organiser_id, canAddAttendee, stageWriteAccess);

                Realm realmEventSettings = Realm.getDefaultInstance();
                if (realmEventSettings != null) {
                    // Abandons any write left open on this thread's Realm before the async write
                    // is queued.
                    if (realmEventSettings.isInTransaction()) {
                        realmEventSettings.cancelTransaction();
                    }

                    // Runs on a Realm background thread. copyToRealmOrUpdate replaces an existing
                    // row with the same primary key, so repeated info calls update the one
                    // settings row per event and user.
                    realmEventSettings.executeTransactionAsync(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            realm.copyToRealmOrUpdate(eventSettings);
                        }
                    });
                    realmEventSettings.close();
                }

                // Hides registration for users who may not add attendees; the offline paths
                // recompute this from the stored settings.
                if (canAddAttendee) {
                    binding.addRegistration.setVisibility(View.VISIBLE);
                } else {
                    binding.addRegistration.setVisibility(View.GONE);
                }


                /*saving Stages To Realm */
                if (response.getData().getCheckInStageList() != null && response.getData().getCheckInStageList().size() > 0) {
                    System.out.println("Check in stages size = " + response.getData().getCheckInStageList().size());

                    checkinStageList.clear();
                    checkinStageList.addAll(response.getData().getCheckInStageList());
                    // Sorts a copy by name with String.compareTo, which is case-sensitive ("B"
                    // before "a"). The activity's own stage list comes from the Realm query
                    // ordered by localCreatedAt, so this order only affects the list given to the
                    // interface.
                    Collections.sort(checkinStageList, new Comparator<CheckInStageList>() {
                        public int compare(CheckInStageList v1, CheckInStageList v2) {
                            return v1.getName().compareTo(v2.getName());
                        }
                    });

                    Realm realmCheckinStages = Realm.getDefaultInstance();
                    if (realmCheckinStages != null) {
                        // all Realm mutations must occur within a transaction
                        if (realmCheckinStages.isInTransaction()) {
                            realmCheckinStages.cancelTransaction();
                        }

                        realmCheckinStages.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgRealm) {
                                // Once committed, this write triggers realmChangeListener, which
                                // refreshes checkinStageListData and the stage labels.
                                bgRealm.copyToRealmOrUpdate(checkinStageList);
                                System.out.println("Checkin stages data updated");
                            }
                        });
                        realmCheckinStages.close();
                    }

                }


                /*saving Ticket Types To Realm */
                if (response.getData().getTicketList() != null && response.getData().getTicketList().size() > 0) {
                    System.out.println("Ticket list size = " + response.getData().getTicketList().size());

                    Realm realmTicketList = Realm.getDefaultInstance();
                    if (realmTicketList != null) {
                        // all Realm mutations must occur within a transaction
                        if (realmTicketList.isInTransaction()) {
                            realmTicketList.cancelTransaction();
                        }

                        realmTicketList.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgRealm) {
                                // The ticket list is read from the response inside the background
                                // transaction, so it is captured through the final response
                                // parameter.
                                bgRealm.copyToRealmOrUpdate(response.getData().getTicketList());
                                System.out.println("Ticketlist data updated");
                            }
                        });
                        realmTicketList.close();
                    }
                }


                /*saving form fields to Realm */
                if (response.getData().getFormList() != null && response.getData().getFormList().size() > 0) {
                    System.out.println("Form list size = " + response.getData().getFormList().size());

                    Realm realmFormList = Realm.getDefaultInstance();
                    if (realmFormList != null) {
                        // all Realm mutations must occur within a transaction
                        if (realmFormList.isInTransaction()) {
                            realmFormList.cancelTransaction();
                        }

                        realmFormList.executeTransactionAsync(new Realm.Transaction() {
                            @Override
                            public void execute(Realm bgRealm) {
                                // Form field definitions are stored the same way as tickets,
                                // replacing rows with matching primary keys.
                                bgRealm.copyToRealmOrUpdate(response.getData().getFormList());
                                System.out.println("Formlist data updated");
                            }
                        });
                        realmFormList.close();
                    }
                }
            }

            // The interface is called for any non-empty status, not only "200". The message
            // travels as the fourth argument, which the interface shows as the logout or redirect
            // text, and checkinStageList stays empty unless the status was "200" with stages.
            if (!response.getStatus().isEmpty()) {
                if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                    flag = response.getMessage();
                }
                checkListInterface.checkInListData(response.getStatus(), checkinStageList, guest_user_count, flag);
            }
        }

        // Runs for every response, including null, so the loading overlay from initialization is
        // removed once the info call returns.
        binding.relPBar.setVisibility(View.GONE);
    }

    /**
     * Pairs the system back action with the slide-close animation the back arrow uses.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_close);
    }

    /**
     * If the create-stage sheet is on screen, dismisses it, flushes the pending fragment
     * transaction and recurses. The second pass finds it gone and clicks the stage row, which
     * builds and shows a fresh sheet with the current stages.
     */
    @Override
    public void hideShowSheet() {
        if (createStageBottomSheetFragment != null && createStageBottomSheetFragment.getDialog() != null && createStageBottomSheetFragment.getDialog().isShowing() && !createStageBottomSheetFragment.isRemoving()) {
            createStageBottomSheetFragment.dismiss();
            getSupportFragmentManager().executePendingTransactions();
            hideShowSheet();
        } else if (binding.tableRowStages != null) {
            // performClick runs the listener set by setStageButtonClick, so it has an effect only
            // after that method has wired the row.
            binding.tableRowStages.performClick();
        }

    }

    /**
     * Reattaches the stage listener removed in onPause. When IS_SYNCING holds a value other than
     * "" or "NO", only the counts are refreshed; otherwise attendees and check-in points are
     * synced first and the counts are refreshed whether the sync succeeds or fails.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (checkinStagesResults != null) {
            checkinStagesResults.addChangeListener(realmChangeListener);
        }

        System.out.println("EventProfile Syncing  = " + generalHelper.loadPreferences(Utility.IS_SYNCING));
        if (!generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("") && !generalHelper.loadPreferences(Utility.IS_SYNCING).equalsIgnoreCase("NO")) {
            updateEventAttendeAndCheckInCount();
        } else {
            System.out.println("EventProfile Syncing on= " + generalHelper.loadPreferences(Utility.IS_SYNCING));
            generalHelper.syncAttendeesAndCheckInPoints(activity, context, new AttendeeAndCheckInPointSyncCallBack() {
                @Override
                public void attendeeAndCheckInPointSyncCompleted() {
                    updateEventAttendeAndCheckInCount();
                }

                @Override
                public void attendeeAndCheckInPointSyncFailed() {
                    updateEventAttendeAndCheckInCount();
                }
            });
        }
    }

    /**
     * Highlights the stage row, then makes both the row and the stage text open a new create-stage
     * sheet built from the stage list as it stands at click time.
     */
    public void setStageButtonClick() {
        binding.tvStagesHead.setTextColor(context.getResources().getColor(R.color.color_opac_87));
        binding.ivStages.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
        binding.tableRowStages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createStageBottomSheetFragment = CreateStageBottomSheetFragment.newInstance(screen, event_id, organiser_id, checkinStageListData, sms_text_limit);
                showCreateStageBottomSheet();
            }
        });

        binding.txtStages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                createStageBottomSheetFragment = CreateStageBottomSheetFragment.newInstance(screen, event_id, organiser_id, checkinStageListData, sms_text_limit);
                showCreateStageBottomSheet();
            }
        });
    }

    /**
     * Branches on the stage count at click time: more than one opens the filter sheet with the
     * stage list; exactly one syncs attendees and goes straight to that stage; zero opens a sheet
     * built with the int 0 instead of a list.
     */
    public void setFastCheckInButtonClick() {
        binding.tvFastCheckIn.setTextColor(context.getResources().getColor(R.color.color_opac_87));
        binding.ivFastCheckIn.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
        binding.tableRowFastCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (totalCheckinStages > 1) {
                    fastCheckinBottomSheetFragment = FastCheckinBottomSheetFragment.newInstance("Filters", event_id, organiser_id, checkinStageListData);
                } else {
                    fastCheckinBottomSheetFragment = FastCheckinBottomSheetFragment.newInstance("Filters", event_id, organiser_id, 0);
                }

                if (fastCheckinBottomSheetFragment != null && totalCheckinStages > 1) {
                    showFastCheckinBottomSheetDialog();
                } else if (totalCheckinStages == 1) {
                    String stageId = "", stageName = "";
                    if (checkinStageListData.size() > 0 && checkinStageListData.get(0) != null && checkinStageListData.get(0).getName() != null && !checkinStageListData.get(0).getName().trim().equalsIgnoreCase("")) {
                        stageName = checkinStageListData.get(0).getName().trim();
                        stageId = checkinStageListData.get(0).getId().trim();
                    }

                    syncAllAttendees("fastcheckin", stageId, stageName);
                } else {
                    showFastCheckinBottomSheetDialog();
                }
            }
        });
    }

    /**
     * Holds the last value from syncProgress; onCancel treats 100 as a finished sync before
     * opening fast check-in, and syncAllAttendees resets it to 0 at the start of each run.
     */
    int progressStatus = 0;

    /**
     * Animates the bar's "progress" property from its current value to progressTo times 100 over
     * 200 ms, so a target of 45 animates to 4500.
     */
    private void setProgressAnimate(ProgressBar pb, int progressTo) {
        ObjectAnimator animation = ObjectAnimator.ofInt(pb, "progress", pb.getProgress(), progressTo * 100);
        animation.setDuration(200);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.start();
    }

    /**
     * Online, sends event and organiser id to "event/info" and handles success, error and cancel.
     * Offline, it decides registration visibility from the cached settings row and wires the stage
     * and fast check-in rows. Any exception thrown here is caught and printed.
     */
    public void makeInfoApiCall() {

        try {
            if (InternetReachability.hasConnection(getApplicationContext())) {
                bodyParameters = new BodyParameters(generalHelper);
                bodyParameters.event_id = event_id;
                bodyParameters.organiser_id = organiser_id;

                allApiCalls.MainResonseApiCall(activity, "event" + "/" + "info", bodyParameters, new ApiResponseCallBack() {
                    @Override
                    public void onSuccess(MainResponse responseBody) {

                        // Stores data and updates access controls before the update check, so the
                        // screen reflects the response even when an update screen opens next.
                        stagesDbOperations(responseBody, checkinListInterface);

                        boolean showUpdate = false;

                        // A flag of "1" opens the update screen unless SHOW_UPDATE_POPUP is "NO",
                        // and "2" opens it regardless. Both require an update message and no
                        // update dialog already showing; any other flag does nothing.
                        String versionCode = "";
                        if (responseBody.getFlag() != null) {
                            versionCode = "" + responseBody.getFlag();
                        }

                        if (appUpdateDialog != null && appUpdateDialog.isShowing()) {
                            showUpdate = true;
                        }

                        if (responseBody.getUpdateMessage() != null) {
                            if (versionCode.equalsIgnoreCase("1")) {
                                if (!showUpdate) {
                                    Intent intent = new Intent(context, AppUpdateActivity.class);
                                    // On these branches versionCode equals "1" or "2", so
                                    // Integer.parseInt yields 1 or 2.
                                    intent.putExtra("flag", Integer.parseInt(versionCode));
                                    intent.putExtra("updateMessage", responseBody.getUpdateMessage());
                                    if (!generalHelper.loadPreferences(Utility.SHOW_UPDATE_POPUP).equalsIgnoreCase("NO")) {
                                        startActivity(intent);
                                    }
                                }
                            } else if (versionCode.equalsIgnoreCase("2")) {
                                if (!showUpdate) {
                                    Intent intent = new Intent(context, AppUpdateActivity.class);
                                    intent.putExtra("flag", Integer.parseInt(versionCode));
                                    intent.putExtra("updateMessage", responseBody.getUpdateMessage());
                                    startActivity(intent);
                                }

                            }
                        }
                    }

                    @Override
                    public void onError(String error) {
                        // Falls back to the cached settings row. The read is wrapped in a
                        // begin/commit pair even though it writes nothing.
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }

                        realm.beginTransaction();

                        final String uniqueId = event_id + "_" + generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
                        EventSettings eventSettings = realm.where(EventSettings.class).equalTo("uniqueId", uniqueId).findFirst();
                        if (eventSettings != null) {
                            // Registration is hidden only when the stored value is explicitly
                            // false; a missing row or a null value shows it.
                            if (eventSettings.getCanAddAttendee() != null && !eventSettings.getCanAddAttendee()) {
                                binding.addRegistration.setVisibility(View.GONE);
                            } else {
                                binding.addRegistration.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.addRegistration.setVisibility(View.VISIBLE);
                        }

                        realm.commitTransaction();
                        realm.close();


                        // The stage and fast check-in rows are wired here as well, using whatever
                        // stages the Realm listener has already loaded.
                        setStageButtonClick();
                        if (checkinStageListData.size() > 0) {
                            binding.tableRowFastCheckIn.setOnClickListener(null);
                            setFastCheckInButtonClick();
                        } else {
                            binding.ivFastCheckIn.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                            binding.tableRowFastCheckIn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.fastcheckin_err)).show();
                                }
                            });
                        }
                        binding.relPBar.setVisibility(View.GONE);
                        // Only the error path shows this toast; the cancel path below repeats the
                        // same fallback silently.
                        generalHelper.customToast(activity, activity, true, Toast.LENGTH_SHORT, getResources().getString(R.string.something_wrong_msg)).show();

                    }

                    @Override
                    public void onCancel() {
                        // Same cached-settings fallback and row wiring as onError, without the
                        // error toast.
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }

                        realm.beginTransaction();

                        final String uniqueId = event_id + "_" + generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
                        EventSettings eventSettings = realm.where(EventSettings.class).equalTo("uniqueId", uniqueId).findFirst();
                        if (eventSettings != null) {
                            if (eventSettings.getCanAddAttendee() != null && !eventSettings.getCanAddAttendee()) {
                                binding.addRegistration.setVisibility(View.GONE);
                            } else {
                                binding.addRegistration.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.addRegistration.setVisibility(View.VISIBLE);
                        }

                        realm.commitTransaction();
                        realm.close();

                        setStageButtonClick();
                        if (checkinStageListData.size() > 0) {
                            binding.tableRowFastCheckIn.setOnClickListener(null);
                            setFastCheckInButtonClick();
                        } else {
                            binding.ivFastCheckIn.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                            binding.tableRowFastCheckIn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.fastcheckin_err)).show();
                                }
                            });
                        }

                        binding.relPBar.setVisibility(View.GONE);
                    }
                });
            } else {
                // Offline branch: the same cached-settings fallback as the error path, with the
                // overlay hidden before the rows are wired.
                Realm realm = Realm.getDefaultInstance();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }

                realm.beginTransaction();

                final String uniqueId = event_id + "_" + generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID);
                EventSettings eventSettings = realm.where(EventSettings.class).equalTo("uniqueId", uniqueId).findFirst();
                if (eventSettings != null) {
                    if (eventSettings.getCanAddAttendee() != null && !eventSettings.getCanAddAttendee()) {
                        binding.addRegistration.setVisibility(View.GONE);
                    } else {
                        binding.addRegistration.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.addRegistration.setVisibility(View.VISIBLE);
                }

                realm.commitTransaction();
                realm.close();

                binding.relPBar.setVisibility(View.GONE);
                setStageButtonClick();
                if (checkinStageListData.size() > 0) {
                    binding.tableRowFastCheckIn.setOnClickListener(null);
                    setFastCheckInButtonClick();
                } else {
                    binding.ivFastCheckIn.setColorFilter(context.getResources().getColor(R.color.colorPrimary));
                    binding.tableRowFastCheckIn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.fastcheckin_err)).show();
                        }
                    });
                }
            }
        } catch (Exception e) {
            // Any exception from the branches above ends here and is only printed.
            System.out.println("Something with event list main exception -- " + e.toString());
        }
    }

    /**
     * Stops stage updates while the screen is in the background; onResume attaches the listener
     * again. Removing all listeners also drops any other listener on these results.
     */
    @Override
    protected void onPause() {
        super.onPause();

        if (checkinStagesResults != null && !realmCheckInStages.isClosed()) {
            checkinStagesResults.removeAllChangeListeners();
        }

    }

    public void multipleCheckinsDBoperation(final MainResponse response, final String capturedParticipantIds) {

    }

    /**
     * Cancels any sync already running, shows a progress bottom sheet, registers the sync
     * callbacks and starts syncAttendee. A finished sync opens FastCheckInActivity after 500 ms, a
     * failure shows the no-internet panel, and cancelling or dismissing the sheet cancels the API
     * call.
     */
    public void syncAllAttendees(final String redirectTo, final String stageId, final String stageName) {
        final AttendeePaginationApi attendeePaginationApi = AttendeePaginationApi.getInstance(activity, context);
        attendeePaginationApi.initializeInterface(null);
        attendeePaginationApi.cancelApiCall(event_id, organiser_id);

        progressStatus = 0; //initialize the progress
        final BottomSheetDialog dialog = new BottomSheetDialog(activity);
        final EventProfileAttendeeSyncBinding eventProfileAttendeeSyncBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.event_profile_attendee_sync, null, false);
        dialog.setContentView(eventProfileAttendeeSyncBinding.getRoot());
        dialog.setCancelable(true);
        dialog.show();

        eventProfileAttendeeSyncBinding.progress.setProgress(0);   // Main Progress
        eventProfileAttendeeSyncBinding.progress.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
        attendeePaginationApi.initializeInterface(new AttendeeDataSyncCallbackInterface() {
            @Override
            public void syncProgress(int progress) {
                // Keeps the latest progress so onCancel can tell a completed sync from one stopped
                // early.
                progressStatus = progress;
                eventProfileAttendeeSyncBinding.progress.setProgress(progress);   // Main Progress
            }

            @Override
            public void onCancel(final String eventId, final String organiserId) {
                // Acts only when the sync has reached 100; an onCancel at lower progress does
                // nothing. The reset to 0 keeps a repeated onCancel from launching fast check-in
                // twice.
                if (progressStatus == 100) {
                    progressStatus = 0;
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            if (redirectTo.equalsIgnoreCase("fastcheckin")) {
                                Intent fastCheckinNow = new Intent(activity, FastCheckInActivity.class);
                                fastCheckinNow.putExtra("stage_name", "" + stageName);
                                fastCheckinNow.putExtra("stage_id", "" + stageId);
                                // Uses the ids reported by the callback rather than the activity
                                // fields, so the launch matches the sync that finished.
                                fastCheckinNow.putExtra("from_organizer_id", "" + organiserId);
                                fastCheckinNow.putExtra("from_event_id", "" + eventId);
                                fastCheckinNow.putExtra("from", "fastcheckin");
                                // FLAG_ACTIVITY_NEW_TASK is set on this launch and on the skip
                                // launch below.
                                fastCheckinNow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(fastCheckinNow);
                                overridePendingTransition(R.anim.enter, R.anim.exit);
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Swaps the progress panel for the no-internet panel, where Retry and Skip handle
                // the next step.
                eventProfileAttendeeSyncBinding.linSync.setVisibility(View.GONE);
                eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.VISIBLE);
            }
        });

        // Cancel and dismiss both stop the pagination request, so back, an outside tap or a
        // programmatic dismiss all halt the sync.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                attendeePaginationApi.cancelApiCall(event_id, organiser_id);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                attendeePaginationApi.cancelApiCall(event_id, organiser_id);
            }
        });

        syncAttendee(attendeePaginationApi, eventProfileAttendeeSyncBinding);


        eventProfileAttendeeSyncBinding.tvRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Rechecks connectivity before restarting; the restart waits 300 ms after the sync
                // panel is shown again.
                if (InternetReachability.hasConnection(context)) {
                    eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.GONE);
                    eventProfileAttendeeSyncBinding.linSync.setVisibility(View.VISIBLE);

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            syncAttendee(attendeePaginationApi, eventProfileAttendeeSyncBinding);
                        }
                    }, 300);

                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });


        eventProfileAttendeeSyncBinding.tvSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label is set by syncAttendee when offline: "skip" when attendees for this
                // event are already stored locally, "cancel" when none are. Only "skip" proceeds
                // to fast check-in with the local data.
                if (eventProfileAttendeeSyncBinding.tvSkip.getText().toString().equalsIgnoreCase("skip")) {
                    if (redirectTo.equalsIgnoreCase("fastcheckin")) {
                        Intent fastCheckinNow = new Intent(activity, FastCheckInActivity.class);
                        fastCheckinNow.putExtra("stage_name", "" + stageName);
                        fastCheckinNow.putExtra("stage_id", "" + stageId);
                        fastCheckinNow.putExtra("from_organizer_id", "" + organiser_id);
                        fastCheckinNow.putExtra("from_event_id", "" + event_id);
                        fastCheckinNow.putExtra("from", "fastcheckin");
                        fastCheckinNow.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(fastCheckinNow);
                        overridePendingTransition(R.anim.enter, R.anim.exit);
                        // Dismissing after the launch also fires the dismiss listener, which
                        // cancels the pagination call.
                        dialog.dismiss();
                    }
                } else {
                    dialog.dismiss();
                }

            }
        });


    }


    /**
     * Finds the stored attendee with the highest lastUpdatedAtMilli for this event and organiser
     * and passes that value (or "" when none) to makeApiCall. Offline, it shows the no-internet
     * panel with a skip or cancel choice depending on whether local attendees exist.
     */
    public void syncAttendee(final AttendeePaginationApi attendeePaginationApi, final EventProfileAttendeeSyncBinding eventProfileAttendeeSyncBinding) {
        Realm realmAttendeeSync = Realm.getDefaultInstance();

        if (realmAttendeeSync != null) {
            // all Realm mutations must occur within a transaction
            if (realmAttendeeSync.isInTransaction()) {
                realmAttendeeSync.cancelTransaction();
            }

            final Realm finalRealmAttendeeSync = realmAttendeeSync;
            // executeTransaction runs synchronously on this thread, so the query and the decision
            // about the panel finish before this method returns.
            realmAttendeeSync.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(io.realm.Realm realm) {
                    AttendeeList attendeeData = finalRealmAttendeeSync.where(AttendeeList.class).equalTo("event_id", event_id).equalTo("organiser_id", organiser_id).sort("lastUpdatedAtMilli", Sort.DESCENDING).findFirst();

                    String lastUpdatedAt = "";
                    if (attendeeData != null && attendeeData.getLastUpdatedAtMilli() != null && !attendeeData.getLastUpdatedAtMilli().isEmpty()) {
                        lastUpdatedAt = attendeeData.getLastUpdatedAtMilli();
                    }

                    if (InternetReachability.hasConnection(context)) {
                        // Progress, completion and failure come back through the
                        // AttendeeDataSyncCallbackInterface registered in syncAllAttendees.
                        attendeePaginationApi.makeApiCall(event_id, organiser_id, lastUpdatedAt, 1L);
                    } else {
                        if (attendeeData != null) {
                            eventProfileAttendeeSyncBinding.linSync.setVisibility(View.GONE);
                            eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.VISIBLE);
                            eventProfileAttendeeSyncBinding.tvSkip.setText("skip");
                        } else {
                            eventProfileAttendeeSyncBinding.linSync.setVisibility(View.GONE);
                            eventProfileAttendeeSyncBinding.linNoInternet.setVisibility(View.VISIBLE);
                            eventProfileAttendeeSyncBinding.tvSkip.setText("cancel");
                        }
                    }
                }
            });
            // The lookup is finished by the time executeTransaction returns, so the Realm is
            // closed right away.
            realmAttendeeSync.close();
        }
    }


    /**
     * Reads the cached event row, copies it out of Realm and parses its attendee and check-in
     * totals. It pushes them to the event list row at adapterPosition, then shows "checked/total"
     * with a percentage and an 800 ms bar animation.
     */
    private void updateEventAttendeAndCheckInCount() {
        long attendeeCount = 0;
        long checkinCount = 0;

        Realm realm = null;
        try {
            realm = Realm.getDefaultInstance();
            // Starts a fresh transaction, discarding any write already open on this thread first.
            if (!realm.isInTransaction()) {
                realm.beginTransaction();
            } else {
                realm.cancelTransaction();
                realm.beginTransaction();
            }

            EventList cached = realm.where(EventList.class).equalTo("id", event_id).equalTo("organiserId", organiser_id).findFirst();
            // copyFromRealm detaches the row so its values can be read without depending on the
            // Realm, which is closed below.
            EventList item = cached != null ? realm.copyFromRealm(cached) : null;
            if (item != null) {
                // A non-numeric total throws NumberFormatException and skips to the catch. If only
                // the check-in count fails to parse, attendeeCount keeps its parsed value and
                // checkinCount stays 0.
                attendeeCount = Long.parseLong(item.getTotalAttendee());
                checkinCount = Long.parseLong(item.getCheckIncount());
            }

            if (EventListFragment.updateCounts != null) {
                // Integer.parseInt on a non-numeric adapterPosition also lands in the
                // NumberFormatException catch, skipping this update and the commit.
                EventListFragment.updateCounts.updateCountsForPosition(Integer.parseInt(adapterPosition), checkinCount, attendeeCount);
            }

            realm.commitTransaction();

        } catch (NumberFormatException ex) {
            ex.printStackTrace();

        } finally {
            // After an exception the transaction is still open, so it is cancelled before the
            // Realm is closed.
            if (realm != null) {
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.close();
            }
        }

        // The counts are plain longs, so they remain usable after the Realm is closed.
        totalAttendeeCount = attendeeCount;
        checkin_counts = checkinCount;

        if (totalAttendeeCount < 1) {
            // display the progress in percent form
            int percent = 0;
            if (totalAttendeeCount > 0) {
                percent = (Math.round(checkin_counts) * 100) / Math.round(totalAttendeeCount);
            }

            binding.tvCheckedInCount.setText("" + checkin_counts + "/" + totalAttendeeCount);
            binding.txtCheckInProgressPercent.setText(String.valueOf(percent) + "%");

            ProgressBarAnimation pbAnim = new ProgressBarAnimation(binding.checkInProgressBar, 0, percent);
            pbAnim.setDuration(800);
            binding.checkInProgressBar.startAnimation(pbAnim);

        } else {
            // display the progress in percent form
            int percent = 0;
            // Integer division truncates: 37 of 120 gives 3700 / 120 = 30, shown as "30%". The
            // zero guard leaves 0% when no attendees are cached.
            if (totalAttendeeCount > 0) {
                percent = (Math.round(checkin_counts) * 100) / Math.round(totalAttendeeCount);
            }
            // Shown as checked-in over total, e.g. "37/120".
            binding.tvCheckedInCount.setText("" + checkin_counts + "/" + totalAttendeeCount);

            binding.txtCheckInProgressPercent.setText(String.valueOf(percent) + "%");

            // The bar animates from 0 to the percentage each time, so every resume replays the
            // fill.
            ProgressBarAnimation pbAnim = new ProgressBarAnimation(binding.checkInProgressBar, 0, percent);
            pbAnim.setDuration(800);
            binding.checkInProgressBar.startAnimation(pbAnim);
        }


    }

}
