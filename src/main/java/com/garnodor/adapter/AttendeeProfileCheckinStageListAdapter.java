/*
 * Binds one attendee's check-in stages to RecyclerView rows, using one of two layouts chosen by
 * typeOfCheckin. In the multi layout, each row looks up the attendee's check-in point for that
 * stage, which is the first match after sorting by createdAtMilli descending. The row shows a
 * CHECK-IN or CHECK-OUT button with a timestamp. A tap stores a new point through
 * CheckInPointDataStoreSyncAPI and flips the label locally; a check-in also gets a toast with
 * undo, which deletes the stored Realm rows and rolls back counters. In the single layout, a tap
 * stores a CHECKIN and dismisses the hosting bottom sheet. The button's label is the row's state
 * between bind and click.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.AttendeeInfoActivity;
import com.garnodor.bottomsheets.CheckinStageBottomSheetFragment;
import com.garnodor.databinding.LayoutCheckinstageAttendeeInfoSingleRowBinding;
import com.garnodor.databinding.SingleCheckinLayoutBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.interfaces.ToastClicksCallBack;
import com.garnodor.newapi.CheckInPointDataStoreSyncAPI;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.CheckInPoint;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.EventList;

import io.realm.Realm;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter over checkinStageList. The attendee, the hosting activity and the bottom sheet are fixed
 * at construction and shared by every row.
 */
public class AttendeeProfileCheckinStageListAdapter extends RecyclerView.Adapter<AttendeeProfileCheckinStageListAdapter.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and matched in onCreateViewHolder,
     * onBindViewHolder and the ViewHolder constructor. 0 is the tap-to-check-in row and 1 is the
     * row with a toggle button.
     */
    private final int SINGLE_SELECTION = 0;
    private final int MULTI_SELECTION = 1;
    private Activity activity;
    private LayoutInflater inflater;
    private List<CheckInStageList> checkinStageList;
    private Typeface typefaceRegular, typefaceMedium;
    private Realm realm;
    private GeneralHelper generalHelper;
    /**
     * Only the exact, case-sensitive value "single" selects the single layout. The empty default,
     * or any other string, gives the multi layout.
     */
    private String typeOfCheckin = "";
    private CheckinStageBottomSheetFragment checkinStageBottomSheetFragment;
    private View viewThis;
    private String attendee_id = "";
    private String event_id = "";
    private String organiser_id = "";
    private String screen = "";
    private AttendeeList attendeeList;
    /**
     * Scratch slot shared across binds. It is reset to null at the start of each multi-layout
     * transaction and holds the matched point only while that row is being bound.
     */
    private CheckInPoint checkInPoint = null;
    private CheckInPointDataStoreSyncAPI checkInPointDataStoreSyncAPI;

    /**
     * Stores the arguments, builds the helper and sync API from the activity, and opens the
     * default Realm used by the bind transaction. typefaceRegular set here is replaced each time a
     * ViewHolder is built, because that inner class assigns the same fields.
     */
    public AttendeeProfileCheckinStageListAdapter(CheckinStageBottomSheetFragment checkinStageBottomSheetFragment, Activity activity, List<CheckInStageList> checkinStageList, String event_id, String organiser_id, String attendee_id, AttendeeList attendeeList, String typeOfCheckin, String screen) {
        this.activity = activity;
        this.checkinStageList = checkinStageList;
        this.typeOfCheckin = typeOfCheckin;
        this.event_id = event_id;
        this.attendee_id = attendee_id;
        this.organiser_id = organiser_id;
        this.attendeeList = attendeeList;
        this.screen = screen;
        generalHelper = new GeneralHelper(activity);
        this.checkinStageBottomSheetFragment = checkinStageBottomSheetFragment;
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        checkInPointDataStoreSyncAPI = CheckInPointDataStoreSyncAPI.getInstance(activity);
        realm = Realm.getDefaultInstance();
    }

    @NonNull
    @Override
    public AttendeeProfileCheckinStageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is created on the first call and reused for every later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(activity);
        }

        AttendeeProfileCheckinStageListAdapter.ViewHolder viewHolder = null;

        // The binding type follows viewType, and the matching constructor branch stores it.
        // getItemViewType only returns 0 or 1, so one of these branches always runs.
        if (viewType == MULTI_SELECTION) {
            LayoutCheckinstageAttendeeInfoSingleRowBinding layoutCheckinstageAttendeeInfoSingleRowBinding = DataBindingUtil.inflate(inflater, R.layout.layout_checkinstage_attendee_info_single_row, parent, false);
            viewHolder = new ViewHolder(layoutCheckinstageAttendeeInfoSingleRowBinding, MULTI_SELECTION);
        } else if (viewType == SINGLE_SELECTION) {
            SingleCheckinLayoutBinding layoutFeedBinding = DataBindingUtil.inflate(inflater, R.layout.single_checkin_layout, parent, false);
            viewHolder = new ViewHolder(layoutFeedBinding, SINGLE_SELECTION);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The layout choice repeats getItemViewType, so the holder's binding field for that type
        // is the one that was set.
        int viewType = getItemViewType(position);

        if (viewType == MULTI_SELECTION) {
            holder.layoutCheckinstageAttendeeInfoSingleRowBinding.setCheckinData(checkinStageList.get(position));
            holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageEventName.setTypeface(typefaceRegular);
            holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setTypeface(typefaceRegular);

            // A stage with a null or empty name hides llAddCheckinStage and gets no status,
            // divider or click listener.
            if (checkinStageList.get(position).getName() != null && !checkinStageList.get(position).getName().isEmpty()) {
                String stringTOAppend = checkinStageList.get(position).getName();
                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageEventName.setText(stringTOAppend);
                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.llAddCheckinStage.setVisibility(View.VISIBLE);

                if (realm != null) {
                    // Realm's executeTransaction fails if a transaction is already open on this
                    // instance, so any pending one is cancelled and its uncommitted changes are
                    // dropped first.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm1) {
                            if (attendeeList.getCheckInPoints() != null) {
                                // sorting the checkins by creation time, newest first
                                Collections.sort(attendeeList.getCheckInPoints(), new Comparator<CheckInPoint>() {
                                    @Override
                                    public int compare(CheckInPoint o1, CheckInPoint o2) {
                                        // Ordering is a case-insensitive string comparison with o2
                                        // first, so it is descending. For equal-length digit
                                        // strings this matches numeric order: "500" sorts before
                                        // "100". The sort reorders the attendee's check-in point
                                        // list in place.
                                        return o2.getCreatedAtMilli().compareToIgnoreCase(o1.getCreatedAtMilli());
                                    }
                                });
                            }
                            // Cleared so a stage with no match does not inherit the previous row's
                            // point.
                            checkInPoint = null;
                            // The null check is repeated on every pass, and ids are compared
                            // case-insensitively. Because the list was just sorted, the first
                            // match is the stage's point with the greatest createdAtMilli, and the
                            // loop stops there.
                            for (int i = 0; attendeeList.getCheckInPoints() != null && i < attendeeList.getCheckInPoints().size(); i++) {
                                if (attendeeList.getCheckInPoints().get(i) != null && attendeeList.getCheckInPoints().get(i).getCheckInId() != null) {
                                    if (attendeeList.getCheckInPoints().get(i).getCheckInId().equalsIgnoreCase(checkinStageList.get(position).getId())) {
                                        checkInPoint = attendeeList.getCheckInPoints().get(i);
                                        break;
                                    }
                                }
                            }

                            // The status button offers the opposite of the last recorded action. A
                            // last type of CHECKOUT (any case) shows a green CHECK-IN. Any other
                            // non-null type shows CHECK-OUT, and the description says when the
                            // point was created.
                            if (checkInPoint != null && checkInPoint.getCheckedInType() != null) {
                                if (checkInPoint.getCheckedInType().equalsIgnoreCase("CHECKOUT")) {
                                    holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setText("CHECK-IN");
                                    holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkin_color));
                                    holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                                    if (checkInPoint.getCreatedAtMilli() != null && !checkInPoint.getCreatedAtMilli().isEmpty()) {

                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setText("Checked out at : " + generalHelper.getCheckinDateFromMilliSeconds(String.valueOf(checkInPoint.getCreatedAtMilli())));
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setVisibility(View.VISIBLE);

                                    } else {
                                        // With no creation time, the description is hidden, but
                                        // the status still reflects the point's type.
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setVisibility(View.GONE);
                                    }
                                } else {

                                    holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setText("CHECK-OUT");
                                    holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                                    holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkout_color));
                                    if (checkInPoint.getCreatedAtMilli() != null && !checkInPoint.getCreatedAtMilli().isEmpty()) {
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setText("Checked in at : " + generalHelper.getCheckinDateFromMilliSeconds(String.valueOf(checkInPoint.getCreatedAtMilli())));
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setVisibility(View.VISIBLE);

                                    } else {
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setVisibility(View.GONE);
                                    }
                                }
                            } else {
                                // With no matching point, or one with a null type, the attendee is
                                // treated as not checked in: the row offers CHECK-IN and hides the
                                // description.
                                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkin_color));
                                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setText("CHECK-IN");
                                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setVisibility(View.GONE);
                            }


                            // Only the last row hides its bottom divider. Example: with 3 stages,
                            // position 2 hides it and positions 0 and 1 show it.
                            if (position == checkinStageList.size() - 1) {
                                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.bottomDivider.setVisibility(View.GONE);
                            } else {
                                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.bottomDivider.setVisibility(View.VISIBLE);
                            }

                            // checkin button clicked
                            holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // timeNow drives the label text shown right away.
                                    // deviceCheckInId joins a random id with that time and is
                                    // later used to find the stored rows again for undo.
                                    long timeNow = generalHelper.currentTimeInUTC();
                                    String deviceCheckInId = generalHelper.generateRandomId() + timeNow;

                                    System.out.println("Something with random deviceCheckInId - " + deviceCheckInId);


                                    // The stored timestamp comes from a second currentTimeInUTC
                                    // call, so it can differ slightly from the time shown in the
                                    // description.
                                    String checkinType = "CHECKIN";

                                    // The current label decides the action, so repeated taps
                                    // alternate. CHECK-IN stores CHECKIN and relabels to
                                    // CHECK-OUT; any other label stores CHECKOUT and relabels to
                                    // CHECK-IN. The row updates before the store call, without
                                    // waiting for a rebind.
                                    if (holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.getText().toString().equalsIgnoreCase("CHECK-IN")) {
                                        checkinType = "CHECKIN";
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setText("CHECK-OUT");
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkout_color));
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setText("Checked in at : " + generalHelper.getCheckinDateFromMilliSeconds(String.valueOf(timeNow)));
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setVisibility(View.VISIBLE);

                                    } else {
                                        checkinType = "CHECKOUT";
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setBackgroundColor(activity.getResources().getColor(R.color.checkin_color));
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setText("CHECK-IN");
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckInStageStatus.setVisibility(View.VISIBLE);
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setText("Checked out at : " + generalHelper.getCheckinDateFromMilliSeconds(String.valueOf(timeNow)));
                                        holder.layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setVisibility(View.VISIBLE);

                                    }

                                    // storing the checkin
                                    checkInPointDataStoreSyncAPI.storeCheckInPointData(
                                            deviceCheckInId,
                                            attendeeList.getDeviceAttendeeId(),
                                            attendeeList.getId(),
                                            checkinType,
                                            checkinStageList.get(position).getId(),
                                            generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID),
                                            "",
                                            String.valueOf(generalHelper.currentTimeInUTC()),
                                            Utility.DEVICE_TYPE,
                                            generalHelper.loadPreferences(Utility.DEVICE_NAME),
                                            deviceCheckInId,
                                            "0",
                                            attendeeList
                                    );

                                    // creating a toast
                                    if (checkinType.equals("CHECKIN")) {

                                        // Chooses the display name in this order: the trimmed user
                                        // name; else first and last joined by a space; else
                                        // whichever of the two is non-empty; else empty. Example:
                                        // first "Ana" with a null last name gives "Ana".
                                        String newattendee_name = "";
                                        if (attendeeList.getUserName() != null && ! attendeeList.getUserName().isEmpty() ){
                                            newattendee_name = attendeeList.getUserName().trim();
                                        }else {
                                            if (attendeeList.getFirstName() !=null && attendeeList.getLastName()!=null && ! attendeeList.getFirstName().isEmpty() && ! attendeeList.getLastName().isEmpty()){
                                                newattendee_name = attendeeList.getFirstName()+" "+attendeeList.getLastName();
                                            }else if (attendeeList.getFirstName()!=null && ! attendeeList.getFirstName().isEmpty()){
                                                newattendee_name = attendeeList.getFirstName();
                                            }else if (attendeeList.getLastName() != null && ! attendeeList.getLastName().isEmpty()){
                                               newattendee_name = attendeeList.getLastName();
                                            }
                                        }

                                        // Only check-ins get this toast. Its undo callback
                                        // reverses the store made by this click, matched by the
                                        // captured deviceCheckInId.
                                        generalHelper.toastDialog(activity, activity, 0, false, newattendee_name + " has checked-in to", checkinStageList.get(position).getName(), new ToastClicksCallBack() {
                                            @Override
                                            public void undoClicked() {


                                                // perform the undo action
                                                AttendeeList attendeeList1;
                                                EventList eventList1 = null;
                                                CheckInPoint checkInPoint;
                                                CheckInLogList checkInLogList1;

                                                // Undo uses its own default Realm instance, closed
                                                // below after commit, rather than the adapter's
                                                // shared one.
                                                Realm realm1 = Realm.getDefaultInstance();

                                                // Any transaction already open on this instance is
                                                // cancelled before a fresh one starts, so the
                                                // following writes commit together.
                                                if (!realm1.isInTransaction()) {
                                                    realm1.beginTransaction();
                                                } else {
                                                    realm1.cancelTransaction();
                                                    realm1.beginTransaction();
                                                }

                                                // The attendee row is found by deviceAttendeeId. Its
                                                // check-in count drops by one but never goes below
                                                // zero: 0 stays 0.
                                                attendeeList1 = realm1.where(AttendeeList.class).equalTo("deviceAttendeeId", attendeeList.getDeviceAttendeeId()).findFirst();
                                                if (attendeeList1 != null) {
                                                    if (attendeeList1.getCheckInCount() > 0) {
                                                        attendeeList1.setCheckInCount(attendeeList1.getCheckInCount() - 1);
                                                    }
                                                }

                                                if (attendeeList1 != null) {
                                                    // The event is matched on both its id and
                                                    // organiserId from the attendee row. Without an
                                                    // attendee row, the event counter is left untouched.
                                                    eventList1 = realm1.where(EventList.class).equalTo("id", attendeeList1.getEvent_id()).equalTo("organiserId", attendeeList1.getOrganiser_id()).findFirst();
                                                }
                                                if (eventList1 != null) {
                                                    if (attendeeList1.getCheckInCount() != null) {


                                                        // A null event counter is first stored as "0". The
                                                        // event counter only drops when it is not "0" and
                                                        // the attendee's count has just reached 0. Example:
                                                        // attendee 1 becomes 0 and the event goes from "5"
                                                        // to "4". Attendee 2 becomes 1 and the event stays
                                                        // "5".
                                                        if (eventList1.getCheckIncount() == null) {
                                                            eventList1.setCheckIncount("0");
                                                        }
                                                        if (!eventList1.getCheckIncount().equalsIgnoreCase("0")) {
                                                            if (attendeeList1.getCheckInCount() == 0) {
                                                                eventList1.setCheckIncount("" + (Long.parseLong(eventList1.getCheckIncount()) - 1));
                                                            }
                                                        }
                                                    }
                                                }

                                                // Deletes the check-in point and log row carrying
                                                // this click's deviceCheckInId. A missing row is
                                                // skipped.
                                                checkInPoint = realm1.where(CheckInPoint.class).equalTo("deviceCheckInId", deviceCheckInId).findFirst();
                                                if (checkInPoint != null) {
                                                    checkInPoint.deleteFromRealm();
                                                }

                                                checkInLogList1 = realm1.where(CheckInLogList.class).equalTo("deviceCheckInId", deviceCheckInId).findFirst();
                                                if (checkInLogList1 != null) {
                                                    checkInLogList1.deleteFromRealm();
                                                }

                                                // The commit must come before close so the counter
                                                // changes and deletions persist.
                                                realm1.commitTransaction();
                                                realm1.close();

                                                // Rebinding this row by its current adapter position
                                                // re-reads the attendee's check-in points, so the
                                                // label again reflects the newest remaining point.
                                                notifyItemChanged(holder.getAdapterPosition());
                                                generalHelper.customToast(activity, activity.getApplicationContext(), false, Toast.LENGTH_SHORT, activity.getResources().getString(R.string.checkin_message_undo)).show();

                                            }

                                            @Override
                                            public void attendeeNameClicked() {
                                            }
                                        });
                                    }

                                    // Only an AttendeeInfoActivity host is told to refresh its
                                    // logs button. This runs after every tap, check-in or
                                    // check-out.
                                    if (activity instanceof AttendeeInfoActivity){
                                        // calling the below method to initiate the showing of see logs button
                                        ((AttendeeInfoActivity)activity).showHideSeeLogsButton();
                                    }

                                }
                            });
                        }
                    });
                }

            } else {
                holder.layoutCheckinstageAttendeeInfoSingleRowBinding.llAddCheckinStage.setVisibility(View.GONE);
            }

        } else if (viewType == SINGLE_SELECTION) {
            // A null or empty name hides the container and leaves it without a listener.
            if (checkinStageList.get(position).getName() != null && !checkinStageList.get(position).getName().isEmpty()) {
                holder.singleCheckinLayoutBinding.tvCheckinName.setText(checkinStageList.get(position).getName());
                holder.singleCheckinLayoutBinding.linearContainer.setVisibility(View.VISIBLE);
                holder.singleCheckinLayoutBinding.linearContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Same id scheme as the multi layout. This layout always records a CHECKIN
                        // and has no undo toast.
                        long timeNow = generalHelper.currentTimeInUTC();
                        String deviceCheckInId = generalHelper.generateRandomId() + timeNow;

                        System.out.println("Something with random deviceCheckInId - " + deviceCheckInId);

                        // storing the checkin
                        checkInPointDataStoreSyncAPI.storeCheckInPointData(
                                deviceCheckInId,
                                attendeeList.getDeviceAttendeeId(),
                                attendeeList.getId(),
                                "CHECKIN",
                                checkinStageList.get(position).getId(),
                                generalHelper.loadPreferences(Utility.LOGGEDIN_USER_ID),
                                "",
                                String.valueOf(generalHelper.currentTimeInUTC()),
                                Utility.DEVICE_TYPE,
                                generalHelper.loadPreferences(Utility.DEVICE_NAME),
                                deviceCheckInId,
                                "0",
                                attendeeList
                        );

                        // dismissing the checkin bottom sheet
                        if (checkinStageBottomSheetFragment != null) {
                            // The sheet is closed after storing, so each tap records a single
                            // check-in for the chosen stage.
                            checkinStageBottomSheetFragment.dismiss();
                        }
                    }
                });
            } else {
                holder.singleCheckinLayoutBinding.linearContainer.setVisibility(View.GONE);
            }

        }
    }


    @Override
    public int getItemCount() {
        // Each count request brings the default Realm up to its latest version, then closes that
        // reference. The count itself comes only from checkinStageList.
        Realm realmRefresh = Realm.getDefaultInstance();
        realmRefresh.refresh();
        realmRefresh.close();
        return checkinStageList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same view type, because it depends only on typeOfCheckin and not
        // on the item.
        if (typeOfCheckin.equals("single")) {
            return SINGLE_SELECTION;
        }
        return MULTI_SELECTION;
    }

    /**
     * Holds the binding for one of the two layouts. The binding field for the other type stays
     * null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutCheckinstageAttendeeInfoSingleRowBinding layoutCheckinstageAttendeeInfoSingleRowBinding;
        private SingleCheckinLayoutBinding singleCheckinLayoutBinding;

        public ViewHolder(ViewDataBinding viewDataBinding, int type) {
            super(viewDataBinding.getRoot());
            // Being an inner class, this replaces the adapter's shared generalHelper and typefaces
            // with ones built from the row's context.
            generalHelper = new GeneralHelper(itemView.getContext());
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
            typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
            // The cast matches the binding inflated for this type in onCreateViewHolder. The stage
            // name gets the medium font, and the description gets the regular font.
            if (type == MULTI_SELECTION) {
                layoutCheckinstageAttendeeInfoSingleRowBinding = (LayoutCheckinstageAttendeeInfoSingleRowBinding) viewDataBinding;
                layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageEventName.setTypeface(typefaceMedium);
                layoutCheckinstageAttendeeInfoSingleRowBinding.tvCheckinStageDesc.setTypeface(typefaceRegular);
            } else if (type == SINGLE_SELECTION) {
                singleCheckinLayoutBinding = (SingleCheckinLayoutBinding) viewDataBinding;
                singleCheckinLayoutBinding.tvCheckinName.setTypeface(typefaceMedium);
            }
        }
    }
}
