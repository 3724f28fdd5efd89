/*
 * Binds a list of event attendees into rows of a RecyclerView using the layout_user_list layout.
 * Each bind fills in a name, a check-in count and marker, and a subtitle. The subtitle comes from
 * the attendee's source, with ticket or form names looked up in the default Realm. Row 0 also
 * carries a spacer that slides in or out according to a static flag in AttendeeListActivity, and
 * isSearching makes that row rebind. Tapping a row opens AttendeeInfoActivity with the attendee
 * and event ids, and tapping the add icon opens a check-in stage bottom sheet, which needs the
 * host activity to be an AttendeeListActivity.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.AttendeeInfoActivity;
import com.garnodor.activity.AttendeeListActivity;
import com.garnodor.bottomsheets.CheckinStageBottomSheetFragment;
import com.garnodor.databinding.LayoutUserListBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.AttendeeList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.TicketList;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class NewAttendeeListAdapter extends RecyclerView.Adapter<NewAttendeeListAdapter.ViewHolder> {

    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private String event_id = "", organiser_id = "";
    /**
     * Held by reference, not copied, and read directly by every bind and by getItemCount, so the
     * caller must notify the adapter after changing it.
     */
    private List<AttendeeList> attendeeLists;
    private boolean searching = false;

    /**
     * Reset and refilled during each bind of a TICKET or RSVP/WAITLIST row, and only carries the
     * lookup result within that bind.
     */
    private TicketList ticketList = null;
    private FormList formList = null;

    private GeneralHelper generalHelper;
    private Typeface typefaceRegular, typefaceMedium;

    /**
     * Cached animations reused across binds of row 0; slideToBottom and slideToTop decide when
     * each is rebuilt.
     */
    TranslateAnimation bottomanimate, topanimate;
    boolean bottomAnimationHasEnded = true, topAnimationHasEnded = true;
    /**
     * Replaced on every add-icon tap by openBottomSheetStageList, then checked by
     * showCheckinStageBottomSheet before showing.
     */
    private CheckinStageBottomSheetFragment checkinStageBottomSheetFragment;

    public NewAttendeeListAdapter(Activity activity, Context context, String event_id, String organiser_id, List<AttendeeList> attendeeLists) {

        this.activity = activity;
        this.context = context;
        this.event_id = event_id;
        this.organiser_id = organiser_id;
        this.attendeeLists = attendeeLists;

        // Font faces are loaded once here and applied by each ViewHolder when it is created.
        generalHelper = new GeneralHelper(context);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is built on first use from the application context and reused for every
        // later row.
        if (inflater == null) {
            inflater = LayoutInflater.from(activity.getApplicationContext());
        }
        LayoutUserListBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_user_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        try {
            // Only row 0 shows the spacer above the list. When AttendeeListActivity.reduceItemSize
            // is set it slides up and is hidden, otherwise it slides down into view, each over 500
            // ms. Other rows always hide it, because a holder recycled from row 0 may still show
            // it.
            if (pos == 0) {
                if (AttendeeListActivity.reduceItemSize) {
                    slideToTop(holder.bindng.searchingSpace, 500);
                } else {
                    slideToBottom(holder.bindng.searchingSpace, 500);
                }
            } else {
                holder.bindng.searchingSpace.setVisibility(View.GONE);
            }

            // The marker shows once the attendee has at least one check-in; INVISIBLE rather than
            // GONE keeps its space, so the row layout does not shift.
            if (attendeeLists.get(pos).getCheckInCount() != null && attendeeLists.get(pos).getCheckInCount() > 0) {
                holder.bindng.atleastCheckin.setVisibility(View.VISIBLE);
            } else {
                holder.bindng.atleastCheckin.setVisibility(View.INVISIBLE);
            }

            String userName = "", userFName = "", userLName = "";

            if (attendeeLists.get(pos).getUserName() != null && !attendeeLists.get(pos).getUserName().isEmpty()) {
                userName = attendeeLists.get(pos).getUserName();
            }

            if (attendeeLists.get(pos).getFirstName() != null && !attendeeLists.get(pos).getFirstName().isEmpty()) {
                userFName = attendeeLists.get(pos).getFirstName();
            }
            if (attendeeLists.get(pos).getLastName() != null && !attendeeLists.get(pos).getLastName().isEmpty()) {
                userLName = attendeeLists.get(pos).getLastName();
            }

            // A non-empty user name wins. Otherwise first and last names are joined with a space
            // and trimmed, so first name X with no last name gives "X " and then "X". With neither
            // name, the text is cleared so a recycled row shows no old name.
            if (!userName.isEmpty()) {
                holder.bindng.tvUserName.setText(userName.trim());
            } else if (userFName.isEmpty() && userLName.isEmpty()) {
                holder.bindng.tvUserName.setText("");
            } else {
                userName = userFName + " " + userLName;
                holder.bindng.tvUserName.setText(userName.trim());
            }

            // The badge shows the count only when it is present and non-zero, so 3 shows "3",
            // while null and 0 hide the badge.
            if (attendeeLists.get(pos).getCheckInCount() != null) {
                if (attendeeLists.get(pos).getCheckInCount() == 0) {
                    holder.bindng.tvItemCount.setVisibility(View.GONE);
                } else {
                    holder.bindng.tvItemCount.setVisibility(View.VISIBLE);
                    holder.bindng.tvItemCount.setText(String.valueOf(attendeeLists.get(pos).getCheckInCount()));
                }
            } else {
                holder.bindng.tvItemCount.setVisibility(View.GONE);
            }

            ArrayList<String> checkinList = new ArrayList<>();
            if (attendeeLists.get(pos).getCheckInCount() != null) {
                if (attendeeLists.get(pos).getCheckInCount() == checkinList.size()) {
                    if (attendeeLists.get(pos).getCheckInCount() != 0) {
                        holder.bindng.ivGreenTick.setVisibility(View.VISIBLE);
                        holder.bindng.ivAddUser.setVisibility(View.GONE);
                    }
                } else {
                    holder.bindng.ivGreenTick.setVisibility(View.GONE);
                    holder.bindng.ivAddUser.setVisibility(View.VISIBLE);
                }
            } else {
                holder.bindng.ivGreenTick.setVisibility(View.GONE);
                holder.bindng.ivAddUser.setVisibility(View.VISIBLE);
            }
            // Subtitle is kept to one line here; the session adapter using the same layout allows
            // two.
            holder.bindng.tvUserCompany.setMaxLines(1);

            // TICKET looks up the TicketList matching the attendee's ticket_id, and RSVP or
            // WAITLIST looks up the FormList matching its form_id. Each falls back to the raw
            // source text when there is no id, no match or no name. Any other source is shown as
            // it is, and matching ignores case.
            if (attendeeLists.get(pos) != null) {
                if (attendeeLists.get(pos).getSource() != null) {
                    holder.bindng.tvUserCompany.setVisibility(View.VISIBLE);
                    String ticketOrFormName = attendeeLists.get(pos).getSource();
                    if (ticketOrFormName.equalsIgnoreCase("TICKET")) {
                        ticketList = null;
                        // A Realm instance is opened per bind and closed only after the name has
                        // been read, since objects from a closed Realm can no longer be accessed.
                        Realm mRealm = Realm.getDefaultInstance();
                        if (attendeeLists.get(pos) != null && attendeeLists.get(pos).getTicket_id() != null && !attendeeLists.get(pos).getTicket_id().isEmpty())
                            ticketList = mRealm.where(TicketList.class).equalTo("id", attendeeLists.get(pos).getTicket_id()).findFirst();

                        if (ticketList != null && ticketList.getName() != null) {
                            holder.bindng.tvUserCompany.setText("" + ticketList.getName());
                        } else {
                            holder.bindng.tvUserCompany.setText(ticketOrFormName);
                        }
                        mRealm.close();
                    } else if (ticketOrFormName.equalsIgnoreCase("RSVP") || ticketOrFormName.equalsIgnoreCase("WAITLIST")) {
                        formList = null;
                        Realm mRealm = Realm.getDefaultInstance();
                        if (attendeeLists.get(pos) != null && attendeeLists.get(pos).getForm_id() != null && !attendeeLists.get(pos).getForm_id().isEmpty())
                            formList = mRealm.where(FormList.class).equalTo("id", attendeeLists.get(pos).getForm_id()).findFirst();

                        if (formList != null && formList.getName() != null) {
                            holder.bindng.tvUserCompany.setText(formList.getName());
                        } else {
                            holder.bindng.tvUserCompany.setText(ticketOrFormName);
                        }
                        mRealm.close();
                    } else {
                        holder.bindng.tvUserCompany.setText(ticketOrFormName);
                    }
                    // The listener reads the holder's current adapter position at tap time rather
                    // than pos, so it follows the row if items move after binding.
                    holder.bindng.ivAddUser.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ArrayList<CheckInStageList> list = new ArrayList<>();
                            AttendeeList attendeeList = attendeeLists.get(holder.getAdapterPosition());
                            // The check-in id prefers the server id and falls back to the device
                            // attendee id when the server id is null or empty.
                            String checkInId = (attendeeLists.get(holder.getAdapterPosition()).getId() != null && !attendeeLists.get(holder.getAdapterPosition()).getId().isEmpty()) ? attendeeLists.get(holder.getAdapterPosition()).getId() : attendeeLists.get(holder.getAdapterPosition()).getDeviceAttendeeId();
                            // Passes a new, empty stage list; a non-null list is what lets
                            // showCheckinStageBottomSheet show the sheet.
                            openBottomSheetStageList(list, checkInId, attendeeList);
                        }
                    });
                } else {
                    holder.bindng.tvUserCompany.setVisibility(View.GONE);
                }
            } else {
                holder.bindng.tvUserCompany.setVisibility(View.GONE);
            }

            /*Open user deatils screen on click of item*/
            holder.bindng.linUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        /*Go to attendee deatils screen*/
                        if (attendeeLists.size() > holder.getAdapterPosition()) {
                            // The attendee is cast to Parcelable for the intent; if that cast or
                            // anything else here throws, the catch below only prints it and no
                            // screen opens.
                            AttendeeList list = attendeeLists.get(holder.getAdapterPosition());

                            Intent in = new Intent(activity, AttendeeInfoActivity.class);
                            in.putExtra("attendee_data_from_list", (Parcelable) list);
                            in.putExtra("event_id", event_id);
                            in.putExtra("organiser_id", organiser_id);
                            // entry_type carries whatever the subtitle currently shows, that is,
                            // the ticket or form name or the raw source.
                            in.putExtra("entry_type", holder.bindng.tvUserCompany.getText().toString());
                            in.putExtra("user_id", list.getId());
                            activity.startActivity(in);
                            // The custom enter and exit animations are set right after
                            // startActivity so they apply to this transition.
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while binding is printed, and the row is left as far as binding got
            // instead of crashing the list.
            e.printStackTrace();
            System.out.println("Something with attendee list exception -- " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return attendeeLists.size();
    }

    public void openAttendeeCheckinDialog(String userName, final String user_mongo_id) {
        System.out.println("Something with user_mongo_id - " + user_mongo_id);

        ArrayList<CheckInStageList> userChekins = new ArrayList<>();
    }

    /**
     * Stores the flag and rebinds row 0, which replays the spacer animation for the current
     * reduceItemSize; an empty list skips the notify because there is no row 0.
     */
    public void isSearching(boolean isSearching) {
        this.searching = isSearching;
        if (attendeeLists.size() > 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * The animation is rebuilt whenever the view has a measured height, so its offset follows that
     * height. fillAfter keeps the end position after it finishes.
     */
    public void slideToBottom(View view, int duration) {
        if (bottomanimate == null || view.getHeight() > 0) {
            bottomanimate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        }
        bottomanimate.setDuration(duration);
        bottomanimate.setFillAfter(true);
        view.startAnimation(bottomanimate);
        // Visibility and input state are restored here because slideToTop leaves the view GONE.
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setClickable(true);
    }

    public void slideToTop(View view, int duration) {
        // Unlike slideToBottom, this is built only on the first call, taking the view's height at
        // that moment as the upward offset.
        if (topanimate == null) {
            topanimate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        }

        topanimate.setDuration(duration);
        topanimate.setFillAfter(true);
        view.startAnimation(topanimate);
        view.setVisibility(View.GONE);
    }


    /**
     * Builds a new sheet for the tapped attendee on each call, with this adapter's name as caller
     * and the event and organiser ids, then tries to show it.
     */
    public void openBottomSheetStageList(List<CheckInStageList> list, String checkinTypeId, AttendeeList attendeeSelected) {

        checkinStageBottomSheetFragment = CheckinStageBottomSheetFragment.newInstance("NewAttendeeListAdapter", event_id, organiser_id, checkinTypeId, list, attendeeSelected);

        showCheckinStageBottomSheet(list);
    }

    private void showCheckinStageBottomSheet(List<CheckInStageList> list) {
        // Shows the sheet only if it is not already on screen or being removed, and only for a
        // non-null list. The cast requires the host activity to be an AttendeeListActivity.
        if (checkinStageBottomSheetFragment == null || checkinStageBottomSheetFragment.getDialog() == null || !checkinStageBottomSheetFragment.getDialog().isShowing() || checkinStageBottomSheetFragment.isRemoving()) {
            if (list != null) {
                checkinStageBottomSheetFragment.show(((AttendeeListActivity) activity).getSupportFragmentManager(), "dialog");
            }
        }
    }


    /*Bind data with list*/
    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutUserListBinding bindng;

        public ViewHolder(LayoutUserListBinding binding) {
            super(binding.getRoot());

            // Typefaces are set once per holder here rather than on each bind; the null checks
            // skip views absent from the binding.
            bindng = binding;
            if (bindng.tvUserName != null)
                bindng.tvUserName.setTypeface(typefaceRegular);
            if (bindng.tvItemCount != null)
                bindng.tvItemCount.setTypeface(typefaceRegular);
            if (bindng.tvUserCompany != null)
                bindng.tvUserCompany.setTypeface(typefaceRegular);
        }
    }
}
