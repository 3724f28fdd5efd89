/*
 * Shows one attendee's details for a single session and lets staff toggle that attendee's session
 * check-in or check-out and edit a remark. onCreate reads the intent extras and resolves the
 * attendee from Realm within the given agenda, by id or else by user_id, keeping a detached copy.
 * initilaization then styles the views, wires the listeners and calls setUserData, which fills the
 * fields and picks the CHECK-IN or CHECK-OUT label. Tapping the status label flips it, writes the
 * new state to the local Realm row through changeAttendeeCheckedInType and passes the same event
 * to SessionCheckinSynApi. Remark taps open a RemarkBottomSheetFragment that reports back through
 * the static callback, and onResume reloads the stored note.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garnodor.R;
import com.garnodor.bottomsheets.RemarkBottomSheetFragment;
import com.garnodor.databinding.LayoutAttendeeInfoNewBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.UpdateAttendeeRemark;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newapi.SessionCheckinSynApi;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.SessionAttendeeList;
import com.garnodor.newmodels.SessionCheckInLogList;
import com.garnodor.newmodels.SessionList;
import com.garnodor.newmodels.TicketList;
import com.rengwuxian.materialedittext.MaterialEditText;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.Sort;

public class SessionAttendeeInfoActivity extends AppCompatActivity implements View.OnFocusChangeListener, UpdateAttendeeRemark {
    /**
     * Holds this activity as the remark callback so code outside it can reach updatedRemark. It is
     * set in onCreate, set again by the remark click handlers if it was cleared, and set back to
     * null in onDestroy.
     */
    public static UpdateAttendeeRemark updateAttendeeRemark;
    private LayoutAttendeeInfoNewBinding binding;
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular,typefaceMedium;
    /**
     * Starts out as a detached copy made with copyFromRealm, or as the parcelled object from the
     * intent. changeAttendeeCheckedInType and showHideSeeLogsButton later replace it with a
     * managed Realm object, or with null when no row matches.
     */
    private SessionAttendeeList attendee;
    /**
     * Opened in onCreate and shared by onCreate, setUserData and changeAttendeeCheckedInType. It
     * is closed in onDestroy.
     */
    private Realm realm;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;
    private RealmChangeListener realmChangeListenerStages;
    /**
     * These default to empty strings, so the isEmpty checks in the remark handlers work when an
     * extra is missing. Each value is only overwritten after a null check on the extra.
     */
    private String userId = "",eventId = "",organiser_id = "",mongoId = "",entry_type = "",cameFrom = "";
    /**
     * agenda_id scopes every attendee query to one session. When lastCheckinMilli is non-empty, it
     * replaces the log lookup for the timestamp that setUserData shows.
     */
    private String stageId = "",stageName = "",agenda_id="",session_name="",lastCheckinMilli="";
    private TicketList ticketList = null;
    private FormList formList = null;
    private RemarkBottomSheetFragment remarkBottomSheetFragment;
    private boolean isAlreadyCheckedIn = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout and binds it. Every later view access goes through binding, so this
        // must run before initilaization.
        binding = DataBindingUtil.setContentView(this, R.layout.layout_attendee_info_new);
        activity = this;
        context = getApplicationContext();
        updateAttendeeRemark = this;
        generalHelper = new GeneralHelper(context);
        realm = Realm.getDefaultInstance();
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(this);

        // setStatusBarColor exists only from Lollipop onward, so the status bar styling is guarded
        // by the API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // This is an ARGB colour string, so its first byte makes the black bar background
            // partly transparent.
            window.setStatusBarColor(Color.parseColor("#1A000000"));
            // With these flags the content lays out behind the status bar, and the layout stays
            // stable when system bars change.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Extras may be null when the activity is started without any. In that case attendee stays
        // null and setUserData shows the invalid QR toast and finishes.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            if (b.get("cameFrom") != null)
                cameFrom = b.getString("cameFrom");

            if (b.get("event_id") != null)
                eventId = b.getString("event_id");

            if (b.get("lastCheckinMilli") != null)
                lastCheckinMilli = b.getString("lastCheckinMilli");

            // agenda_id is read before the attendee lookups below, because those queries filter on
            // agendaId. Reordering these steps would match against an empty agenda id.
            if (b.get("agenda_id") != null){
                agenda_id = b.getString("agenda_id");
                if (realm == null)
                    realm=Realm.getDefaultInstance();
                // Realm throws if beginTransaction is called while a transaction is already open
                // on the instance, so any open one is cancelled first.
                if (realm.isInTransaction())
                    realm.cancelTransaction();

                // The transaction is used only to read the session name, so the commit that
                // follows writes nothing.
                realm.beginTransaction();
                SessionList sessionDetailsResult=realm.where(SessionList.class).equalTo("id",agenda_id).findFirst();
                if (sessionDetailsResult != null && sessionDetailsResult.getName() != null){
                    session_name=sessionDetailsResult.getName();
                }
                realm.commitTransaction();
            }

            if (b.get("organiser_id") != null)
                organiser_id = b.getString("organiser_id");

            if (b.get("user_id") != null)
                userId = b.getString("user_id");

            if (b.get("stageId") != null)
                stageId = b.getString("stageId");

            if (b.get("stageName") != null)
                stageName = b.getString("stageName");

            if (b.get("entry_type") != null)
                entry_type = b.getString("entry_type");

            // A parcelled attendee gives mongoId directly. It can still be replaced by the
            // mongo_id branch just below.
            if (b.containsKey("attendee_data_from_list")) {
                attendee = (SessionAttendeeList) b.getParcelable("attendee_data_from_list");
                if (attendee != null)
                    mongoId = attendee.getId();
                System.out.println("Mongo from Intent :" + mongoId);
            }

            // When mongo_id is present, the Realm row with that id in this agenda replaces any
            // parcelled attendee. If no row is found, the parcelled object, if any, is kept.
            if (b.containsKey("mongo_id")) {
                mongoId = b.getString("mongo_id");
                // Matching on both id and agendaId means the same person in another session is a
                // different row and is not picked up.
                SessionAttendeeList sessionAttendeeListResult = realm.where(SessionAttendeeList.class).equalTo("id", mongoId).equalTo("agendaId",agenda_id).findFirst();
                // copyFromRealm returns an unmanaged copy, so later Realm writes are not seen
                // through attendee until it is reassigned.
                if (sessionAttendeeListResult != null)
                    attendee = realm.copyFromRealm(sessionAttendeeListResult);

                // The attendee's own organiser id overrides the one from the extras whenever it is
                // non-null.
                if (attendee != null && attendee.getOrganiser_id() != null)
                    organiser_id = attendee.getOrganiser_id();

                if (attendee != null) {
                    String designation = "";
                    String organisation_name = "";

                    if (attendee.getDesignation() != null && !attendee.getDesignation().trim().isEmpty()) {
                        designation = attendee.getDesignation().trim();
                    }

                    if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().trim().isEmpty()) {
                        organisation_name = attendee.getOrganisationName().trim();
                    }


                }
            } else if (attendee == null && !userId.isEmpty()) {
                // This is the fallback when there is no mongo_id extra and no parcelled attendee:
                // the attendee is looked up by user_id within this agenda.
                SessionAttendeeList sessionAttendeeListResult = realm.where(SessionAttendeeList.class).equalTo("user_id", userId).equalTo("agendaId",agenda_id).findFirst();
                if (sessionAttendeeListResult != null)
                    attendee = realm.copyFromRealm(sessionAttendeeListResult);

                if (attendee != null && attendee.getOrganiser_id() != null)
                    organiser_id = attendee.getOrganiser_id();

                // mongoId is filled in from the found row, so the id-based lookups in onResume,
                // the remark handlers and the check-in toggle work for this path too.
                if (attendee != null && attendee.getId() != null) {
                    mongoId = attendee.getId();
                }
                if (attendee != null) {
                    String designation = "";
                    String organisation_name = "";

                    if (attendee.getDesignation() != null && !attendee.getDesignation().trim().isEmpty()) {
                        designation = attendee.getDesignation().trim();
                    }

                    if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().trim().isEmpty()) {
                        organisation_name = attendee.getOrganisationName().trim();
                    }


                }
            }
        }
        // The typefaces are loaded before initilaization because it applies typefaceRegular and
        // typefaceMedium to the views.
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        // initilaization must run after attendee and session_name are resolved, because it shows
        // the session name and calls setUserData.
        initilaization();

        // These are the unfocused values, the same ones onFocusChange restores when focus is lost.
        binding.edtRemark.setFocusFraction(0.52f);
        binding.edtRemark.setBaseColor(context.getResources().getColor(R.color.black));
        binding.edtRemark.setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        binding.edtRemark.setOnFocusChangeListener(this);


        // The note is prefilled from the resolved attendee. onResume runs after onCreate and
        // resets the field from Realm, clearing it when no stored note is found.
        if (attendee != null && attendee.getNote() != null && !attendee.getNote().isEmpty()) {
            binding.edtRemark.setText(attendee.getNote());
        }

        // Opens the activity log, passing the attendee id, register id, event and organiser ids,
        // and a title built from the displayed name.
        binding.tvSeeLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, SeeLogActivity.class);
                i.putExtra("attendeeId", mongoId);
                i.putExtra("registerId", attendee.getRegisterId());
                i.putExtra("eventId", eventId);
                i.putExtra("organiserId", organiser_id);
                // For a displayed name X, the title becomes X's Activities. If the name view was
                // left empty, the title is just 's Activities.
                i.putExtra("title", binding.tvAttendeeName.getText().toString() + "'s Activities");
                i.putExtra("camefrom", "SessionAttendee");
                startActivity(i);
            }
        });

        // The label text itself holds the state. CHECK-IN means the attendee is currently out, so
        // a tap checks them in and relabels the button CHECK-OUT, and the other way round.
        binding.tvCheckInStageStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SessionCheckinSynApi sessionCheckinSynApi = SessionCheckinSynApi.getInstance(activity,context);
                // The register id serves as the check-in id. This is the same key setUserData uses
                // to find SessionCheckInLogList rows by checkInId.
                String check_in_id = attendee.getRegisterId();
                // One timestamp is shared by the Realm row, the text on screen and the sync call,
                // so all three record the same moment.
                String checkin_milli = ""+System.currentTimeMillis();
                if(binding.tvCheckInStageStatus.getText().toString().equalsIgnoreCase("CHECK-IN")){
                    binding.tvCheckInStageStatus.setText("CHECK-OUT");
                    binding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                    binding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkout_color));
                    // The local row is updated before the sync call, so the stored state matches
                    // the new label even if the call has not completed.
                    changeAttendeeCheckedInType("CHECKIN",checkin_milli);
                    binding.tvCheckinStageDesc.setText("Checked in at : "+generalHelper.getCheckinDateFromMilliSeconds(checkin_milli));
                    binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                    // Hands the check-in to SessionCheckinSynApi with the event, organiser,
                    // attendee, check-in and agenda ids, the session name and the shared
                    // timestamp.
                    sessionCheckinSynApi.storeAndMakeApiCallForSessionCheckin(eventId,organiser_id,mongoId,check_in_id,agenda_id,"CHECKIN",session_name,checkin_milli);

                }
                else{
                    // Any label other than CHECK-IN, compared without regard to case, counts as
                    // checked in, so the tap records a CHECKOUT.
                    binding.tvCheckInStageStatus.setText("CHECK-IN");
                    binding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkin_color));
                    binding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                    changeAttendeeCheckedInType("CHECKOUT",checkin_milli);
                    binding.tvCheckinStageDesc.setText("Checked out at : "+generalHelper.getCheckinDateFromMilliSeconds(checkin_milli));
                    binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                    sessionCheckinSynApi.storeAndMakeApiCallForSessionCheckin(eventId,organiser_id,mongoId,check_in_id,agenda_id,"CHECKOUT",session_name,checkin_milli);

                }

            }
        });
    }

    /**
     * Styles the views, sets fixed texts, hides the sections this screen does not use and wires
     * the listeners. It ends with setUserData, so all of this is in place before the data is
     * shown.
     */
    public void initilaization() {
        binding.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));
        binding.toolbarTitle.setText("Attendee Details");
        binding.rvCheckInStages.setLayoutManager(new LinearLayoutManager(context));
        // Session check-in is shown through the single status row. The stage header and stage list
        // are hidden further down.
        binding.llAddCheckinStage.setVisibility(View.VISIBLE);
        
        binding.tvCheckinStageEventName.setTypeface(typefaceRegular);
        binding.tvCheckinStageDesc.setTypeface(typefaceRegular);
        binding.tvCheckinStageEventName.setText(session_name);
        binding.tvCheckinHead.setText("Session Check-in");
        
        
        binding.tvBasicDetails.setTypeface(typefaceRegular);
        binding.tvAttendeeName.setTypeface(typefaceRegular);
        binding.tvEntryTypeHead.setTypeface(typefaceRegular);
        binding.tvAttendeeEntry.setTypeface(typefaceRegular);
        binding.tvEmailHead.setTypeface(typefaceRegular);
        binding.tvAttendeeEmail.setTypeface(typefaceRegular);
        binding.tvOrganizationHead.setTypeface(typefaceRegular);
        binding.tvAttendeeOrganization.setTypeface(typefaceRegular);
        binding.tvDesignationHead.setTypeface(typefaceRegular);
        binding.tvAttendeeDesignation.setTypeface(typefaceRegular);
        binding.tvCheckinHead.setTypeface(typefaceRegular);
        binding.tvSeeLogs.setTypeface(typefaceRegular);
        binding.btnCheckIn.setTypeface(typefaceMedium);
        // Tapping the basic details header only shows a short toast. It does not open the log
        // screen.
        binding.tvBasicDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "Open see logs", Toast.LENGTH_SHORT).show();
            }
        });

        // The remark container and the check-in button start hidden. The relRemark click handler
        // below only takes effect if the container is made visible again.
        binding.relRemark.setVisibility(View.GONE);
        binding.btnCheckIn.setVisibility(View.GONE);
        binding.stagesHeader.setVisibility(View.GONE);
        binding.rvCheckInStages.setVisibility(View.GONE);

        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Called after finish, so the closing screen uses the slide_close exit animation
                // and no enter animation.
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        // Opening a remark needs connectivity and non-empty organiser, event and attendee ids.
        // With those checks passed, mongoId is non-empty, so the sheet receives mongoId and an
        // empty register id.
        binding.relRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetReachability.hasConnection(context)) {
                    // The static callback may have been cleared, so it is pointed back at this
                    // activity before the sheet that will call it is opened.
                    if (updateAttendeeRemark == null) {
                        updateAttendeeRemark = SessionAttendeeInfoActivity.this;
                    }
                    String edtRemarktext = binding.edtRemark.getText().toString();

                    if (!organiser_id.isEmpty() && !eventId.isEmpty() && !mongoId.isEmpty()) {
                        // Current text is handed to the sheet to prefill it. Empty text opens the
                        // sheet with an empty remark.
                        if (edtRemarktext != null && !edtRemarktext.isEmpty()) {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, edtRemarktext, "");
                            } else if (attendee != null && attendee.getRegisterId() != null && !attendee.getRegisterId().isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, "", edtRemarktext, attendee.getRegisterId());
                            }
                        } else {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, "", "");
                            } else if (attendee != null && attendee.getRegisterId() != null && !attendee.getRegisterId().isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, "", "", attendee.getRegisterId());
                            }
                        }
                    }
                } else {
                    // Without a connection, an error toast is shown and no sheet is opened.
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });

        // Tapping the edit field runs the same checks and opens the same sheet as tapping the
        // remark container.
        binding.edtRemark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InternetReachability.hasConnection(context)) {
                    if (updateAttendeeRemark == null) {
                        updateAttendeeRemark = SessionAttendeeInfoActivity.this;
                    }
                    String edtRemarktext = binding.edtRemark.getText().toString();

                    if (!organiser_id.isEmpty() && !eventId.isEmpty() && !mongoId.isEmpty()) {
                        if (edtRemarktext != null && !edtRemarktext.isEmpty()) {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, edtRemarktext, "");
                            } else if (attendee != null && attendee.getRegisterId() != null && !attendee.getRegisterId().isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, "", edtRemarktext, attendee.getRegisterId());
                            }
                        } else {
                            if (mongoId != null && !mongoId.isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, mongoId, "", "");
                            } else if (attendee != null && attendee.getRegisterId() != null && !attendee.getRegisterId().isEmpty()) {
                                openBottomSheetRemark(organiser_id, eventId, "", "", attendee.getRegisterId());
                            }
                        }
                    }
                } else {
                    generalHelper.customToast(activity, context, true, Toast.LENGTH_SHORT, context.getResources().getString(R.string.internet_connection_err)).show();
                }
            }
        });

        // Runs last so the data fills views that are already styled. It may finish the activity
        // when no attendee was resolved.
        setUserData();
    }

    /**
     * Chooses the status label and timestamp text. isCheckIn YES with checkedInType CHECKIN offers
     * CHECK-OUT with checked-in text; every other case offers CHECK-IN with checked-out text. The
     * time comes from lastCheckinMilli if set, otherwise from the newest log row for the register
     * id, otherwise the text is hidden.
     */
    private void setUserData() {
        binding.tvBasicDetails.setVisibility(View.VISIBLE);
        if (attendee != null) {
            if (attendee.getIsCheckIn() != null && attendee.getIsCheckIn().equalsIgnoreCase("YES")) {
                if(attendee.getCheckedInType()!=null && attendee.getCheckedInType().equalsIgnoreCase("CHECKIN")){
                    binding.tvCheckInStageStatus.setText("CHECK-OUT");
                    binding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                    binding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkout_color));

                    if(realm == null)
                        realm = Realm.getDefaultInstance();

                    if(realm.isInTransaction())
                        realm.cancelTransaction();
                    // The transaction is opened only to read the newest log. It is cancelled at
                    // the end of this branch, so nothing is written.
                    realm.beginTransaction();
                    SessionCheckInLogList sessionCheckInLogList = realm.where(SessionCheckInLogList.class).equalTo("checkInId",attendee.getRegisterId()).sort("createdAtMilli", Sort.DESCENDING).findFirst();
                    // Example: if the caller passed lastCheckinMilli, that time is shown even when
                    // a newer log row exists in Realm.
                    if(lastCheckinMilli != null && !lastCheckinMilli.isEmpty()) {
                        binding.tvCheckinStageDesc.setText("Checked in at : " + generalHelper.getCheckinDateFromMilliSeconds(lastCheckinMilli));
                        binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                    }else if(sessionCheckInLogList != null && sessionCheckInLogList.getCreatedAtMilli() != null && !sessionCheckInLogList.getCreatedAtMilli().isEmpty()) {
                        binding.tvCheckinStageDesc.setText("Checked in at : " + generalHelper.getCheckinDateFromMilliSeconds(sessionCheckInLogList.getCreatedAtMilli()));
                        binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCheckinStageDesc.setVisibility(View.GONE);
                    }
                    // Cancelling discards nothing, since only reads happened, and it leaves the
                    // shared instance with no open transaction.
                    realm.cancelTransaction();
                }
                else {
                    binding.tvCheckInStageStatus.setText("CHECK-IN");
                    binding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkin_color));
                    binding.tvCheckInStageStatus.setVisibility(View.VISIBLE);

                    if(realm == null)
                        realm = Realm.getDefaultInstance();

                    if(realm.isInTransaction())
                        realm.cancelTransaction();
                    realm.beginTransaction();
                    SessionCheckInLogList sessionCheckInLogList = realm.where(SessionCheckInLogList.class).equalTo("checkInId",attendee.getRegisterId()).sort("createdAtMilli", Sort.DESCENDING).findFirst();
                    if(lastCheckinMilli != null && !lastCheckinMilli.isEmpty()) {
                        binding.tvCheckinStageDesc.setText("Checked out at : " + generalHelper.getCheckinDateFromMilliSeconds(lastCheckinMilli));
                        binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                    }else if(sessionCheckInLogList != null && sessionCheckInLogList.getCreatedAtMilli() != null && !sessionCheckInLogList.getCreatedAtMilli().isEmpty()) {
                        binding.tvCheckinStageDesc.setText("Checked out at : " + generalHelper.getCheckinDateFromMilliSeconds(sessionCheckInLogList.getCreatedAtMilli()));
                        binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCheckinStageDesc.setVisibility(View.GONE);
                    }
                    realm.cancelTransaction();
                }
            } else {
                // An attendee never checked in is shown the same way as one checked out: the label
                // offers CHECK-IN and any timestamp found reads as a check-out time.
                binding.tvCheckInStageStatus.setText("CHECK-IN");
                binding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkin_color));
                binding.tvCheckInStageStatus.setVisibility(View.VISIBLE);

                if(realm == null)
                    realm = Realm.getDefaultInstance();

                if(realm.isInTransaction())
                    realm.cancelTransaction();
                realm.beginTransaction();
                SessionCheckInLogList sessionCheckInLogList = realm.where(SessionCheckInLogList.class).equalTo("checkInId",attendee.getRegisterId()).sort("createdAtMilli", Sort.DESCENDING).findFirst();
                if(lastCheckinMilli != null && !lastCheckinMilli.isEmpty()) {
                    binding.tvCheckinStageDesc.setText("Checked out at : " + generalHelper.getCheckinDateFromMilliSeconds(lastCheckinMilli));
                    binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                }else if(sessionCheckInLogList != null && sessionCheckInLogList.getCreatedAtMilli() != null && !sessionCheckInLogList.getCreatedAtMilli().isEmpty()) {
                    binding.tvCheckinStageDesc.setText("Checked out at : " + generalHelper.getCheckinDateFromMilliSeconds(sessionCheckInLogList.getCreatedAtMilli()));
                    binding.tvCheckinStageDesc.setVisibility(View.VISIBLE);
                } else {
                    binding.tvCheckinStageDesc.setVisibility(View.GONE);
                }
                realm.cancelTransaction();
            }

            // The name falls back in this order: user name, then first plus last, then first
            // alone, then last alone. Example: first name A with an empty last name shows A. If
            // all are empty, the name view is hidden.
            if (attendee.getUserName() != null && !attendee.getUserName().isEmpty()) {
                binding.tvAttendeeName.setText(attendee.getUserName().trim());
            } else if (attendee.getFirstName() != null && attendee.getLastName() != null && !attendee.getFirstName().isEmpty() && !attendee.getLastName().isEmpty()) {
                binding.tvAttendeeName.setText(attendee.getFirstName() + " " + attendee.getLastName());
            } else if (attendee.getFirstName() != null && !attendee.getFirstName().isEmpty()) {
                binding.tvAttendeeName.setText(attendee.getFirstName());
            } else if (attendee.getLastName() != null && !attendee.getLastName().isEmpty()) {
                binding.tvAttendeeName.setText(attendee.getLastName());
            } else {
                binding.tvAttendeeName.setText("");
                binding.tvAttendeeName.setVisibility(View.GONE);
            }

            // Entry type comes from the intent extra, not from the attendee record.
            if (entry_type != null && !entry_type.isEmpty()) {
                binding.tvAttendeeEntry.setText(entry_type);
                binding.linearEntryType.setVisibility(View.VISIBLE);
            } else {
                binding.linearEntryType.setVisibility(View.GONE);
            }

            if (attendee.getEmail() != null && !attendee.getEmail().isEmpty()) {
                binding.tvAttendeeEmail.setText(attendee.getEmail());
                binding.linearEmail.setVisibility(View.VISIBLE);
            } else {
                binding.linearEmail.setVisibility(View.GONE);
            }

            if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().isEmpty()) {
                binding.tvAttendeeOrganization.setText(attendee.getOrganisationName());
                binding.linearOrganization.setVisibility(View.VISIBLE);
            } else {
                binding.linearOrganization.setVisibility(View.GONE);
            }

            if (attendee.getDesignation() != null && !attendee.getDesignation().isEmpty()) {
                binding.tvAttendeeDesignation.setText(attendee.getDesignation());
                binding.linearDesignation.setVisibility(View.VISIBLE);
            } else {
                binding.linearDesignation.setVisibility(View.GONE);
            }


        }else {
            // Reached when no attendee could be resolved from the extras or Realm. An invalid QR
            // toast is shown and the screen closes.
            generalHelper.customToast(activity,context,true,Toast.LENGTH_SHORT,context.getResources().getString(R.string.invalid_qr_code)).show();
            finish();
        }
    }

    /**
     * Reloads the attendee as a managed Realm object, by id within the agenda or else by
     * deviceAttendeeId equal to the register id, and shows the log link only when isCheckIn is
     * YES. The local realm here is a separate reference from the field.
     */
    public void showHideSeeLogsButton() {
        long checkedInPointDataCount = 0;
        if (mongoId != null && !mongoId.isEmpty()) {
            Realm realm = Realm.getDefaultInstance();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            attendee=realm.where(SessionAttendeeList.class).equalTo("id",mongoId).equalTo("agendaId",agenda_id).findFirst();
            realm.commitTransaction();
        } else if (attendee != null) {
            Realm realm = Realm.getDefaultInstance();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            String registerId = attendee.getRegisterId();
            // The register id is read before attendee is reassigned, because the query result
            // replaces the object it comes from.
            attendee = realm.where(SessionAttendeeList.class).equalTo("deviceAttendeeId", registerId).equalTo("agendaId",agenda_id).findFirst();
            realm.commitTransaction();
        }

        // The count only ever becomes 0 or 1, so the link is visible exactly when the reloaded
        // attendee is checked in.
        if (attendee != null && attendee.getIsCheckIn()!=null && attendee.getIsCheckIn().equalsIgnoreCase("YES")) {
            checkedInPointDataCount = 1;
        }
        if (checkedInPointDataCount > 0) {
            binding.tvSeeLogs.setVisibility(View.VISIBLE);
        } else {
            binding.tvSeeLogs.setVisibility(View.GONE);
        }
    }

    /**
     * Registered only on edtRemark, which is why the view can be cast to MaterialEditText. Focus
     * raises the focus fraction to 1 with primary colours, and losing focus restores 0.52 with the
     * unfocused colours.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            ((MaterialEditText) v).setFocusFraction(1f);
            ((MaterialEditText) v).setBaseColor(context.getResources().getColor(R.color.colorPrimary));
            ((MaterialEditText) v).setPrimaryColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            ((MaterialEditText) v).setFocusFraction(0.52f);
            ((MaterialEditText) v).setBaseColor(context.getResources().getColor(R.color.black));
            ((MaterialEditText) v).setPrimaryColor(context.getResources().getColor(R.color.textPrimary2));
        }
    }

    /**
     * The fragment is built here only on first use. showRemarkBottomSheet builds it again
     * with the current arguments whenever it is not already showing.
     */
    public void openBottomSheetRemark(String organiser_id, String event_id, String mongo_id, String edtRemarktext, String register_id) {
        if (remarkBottomSheetFragment == null) {
            remarkBottomSheetFragment = RemarkBottomSheetFragment.newInstance(organiser_id, event_id, mongo_id, edtRemarktext, register_id);
        }
        showRemarkBottomSheet(organiser_id, event_id, mongo_id, edtRemarktext, register_id);
    }

    /**
     * When the sheet is already showing, attached and not being removed, nothing happens, so
     * repeated taps do not stack sheets. Otherwise a fresh sheet with the current arguments is
     * shown under the tag dialog.
     */
    private void showRemarkBottomSheet(String organiser_id, String event_id, String mongo_id, String edtRemarktext, String register_id) {
        if (remarkBottomSheetFragment != null && remarkBottomSheetFragment.getDialog() != null && remarkBottomSheetFragment.getDialog().isShowing() && !remarkBottomSheetFragment.isRemoving() && remarkBottomSheetFragment.isAdded()) {

        } else {
            remarkBottomSheetFragment = RemarkBottomSheetFragment.newInstance(organiser_id, event_id, mongo_id, edtRemarktext, register_id);
            remarkBottomSheetFragment.show(getSupportFragmentManager(), "dialog");
        }
    }

    /**
     * Called through the UpdateAttendeeRemark callback to put the saved remark text into the
     * field.
     */
    @Override
    public void updatedRemark(String remark) {
        binding.edtRemark.setText(remark);
    }

    /**
     * Each time the activity returns to the front, the note is reloaded from Realm, by id within
     * the agenda or else by register_id within the agenda. Realm instances are reference counted
     * per thread, so closing this one at the end leaves the field instance open.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Realm realm = Realm.getDefaultInstance();
        if (realm.isInTransaction())
            realm.cancelTransaction();

        realm.beginTransaction();

        if (mongoId != null && !mongoId.isEmpty()) {
            SessionAttendeeList sessionAttendeeListResult = realm.where(SessionAttendeeList.class).equalTo("id", mongoId).equalTo("agendaId",agenda_id).findFirst();
            if (sessionAttendeeListResult != null && sessionAttendeeListResult.getNote() != null && !sessionAttendeeListResult.getNote().isEmpty()) {
                String remark = sessionAttendeeListResult.getNote();
                binding.edtRemark.setText(remark);
            } else {
                // With no stored note, the field is cleared, replacing any text prefilled in
                // onCreate.
                binding.edtRemark.setText("");
            }
        } else if (attendee != null) {
            SessionAttendeeList sessionAttendeeListResult = realm.where(SessionAttendeeList.class).equalTo("register_id", attendee.getRegisterId()).equalTo("agendaId",agenda_id).findFirst();
            if (sessionAttendeeListResult != null && sessionAttendeeListResult.getNote() != null && !sessionAttendeeListResult.getNote().isEmpty()) {
                String remark = sessionAttendeeListResult.getNote();
                binding.edtRemark.setText(remark);
            } else {
                binding.edtRemark.setText("");
            }
        }
        // Only reads happened, so the commit writes nothing. It just ends the transaction before
        // the instance is closed.
        realm.commitTransaction();
        realm.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static callback is cleared so it no longer refers to this destroyed activity.
        updateAttendeeRemark = null;
        if (realm != null && !realm.isClosed())
            realm.close();
    }

    /**
     * The row is matched on id within this session. Both CHECKIN and CHECKOUT set isCheckIn to
     * "YES"; only checkedInType tells them apart.
     */
    public void changeAttendeeCheckedInType(String checkedInType,String lastCheckinMilli) {
        // Nothing happens when attendee is null. Otherwise attendee is replaced by the managed row
        // with mongoId in this agenda, which becomes null if no such row exists.
        if (attendee != null) {
            if (realm.isInTransaction())
                realm.cancelTransaction();

            realm.beginTransaction();

            attendee = realm.where(SessionAttendeeList.class).equalTo("id", mongoId).equalTo("agendaId",agenda_id).findFirst();
            if (attendee != null){
                attendee.setCheckedInType(checkedInType);
                // The timestamp is stored as given, the same string the click handler shows on
                // screen and sends to the sync call.
                attendee.setLastCheckInAtMilli(lastCheckinMilli);
                attendee.setIsCheckIn("YES");
            }
            // Commits the three field changes together, so the row is never left with only some of
            // them updated.
            realm.commitTransaction();
        }
    }
}
