/*
 * Binds session attendees into rows of the same layout_user_list layout used for event attendees,
 * showing a name, a checked-in marker and a designation and organisation subtitle. The count badge
 * and both action icons are hidden on every bind, so a row here responds only to a tap on the
 * whole row. Row 0 carries a spacer that slides according to
 * SessionAttendeeListActivity.reduceItemSize, and isSearching rebinds that row. Tapping a row
 * opens SessionAttendeeInfoActivity with the event, organiser and agenda ids and the attendee's
 * ids.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.SessionAttendeeInfoActivity;
import com.garnodor.activity.SessionAttendeeListActivity;
import com.garnodor.bottomsheets.CheckinStageBottomSheetFragment;
import com.garnodor.databinding.LayoutUserListBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.SessionAttendeeList;
import com.garnodor.newmodels.TicketList;

import java.util.List;

public class NewSessionAttendeeListAdapter extends RecyclerView.Adapter<NewSessionAttendeeListAdapter.ViewHolder> {

    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    /**
     * agenda_id is only forwarded by the row click.
     */
    private String event_id = "", organiser_id = "", agenda_id = "";
    /**
     * Held by reference and read on every bind and count, so the caller must notify the adapter
     * after changing it.
     */
    private List<SessionAttendeeList> attendeeLists;
    private boolean searching = false;

    private TicketList ticketList = null;
    private FormList formList = null;

    private GeneralHelper generalHelper;
    private Typeface typefaceRegular, typefaceMedium;

    TranslateAnimation bottomanimate, topanimate;
    boolean bottomAnimationHasEnded = true, topAnimationHasEnded = true;
    private CheckinStageBottomSheetFragment checkinStageBottomSheetFragment;

    public NewSessionAttendeeListAdapter(Activity activity, Context context, String event_id, String organiser_id, String agenda_id, List<SessionAttendeeList> attendeeLists) {

        this.activity = activity;
        this.context = context;
        this.event_id = event_id;
        this.organiser_id = organiser_id;
        this.agenda_id = agenda_id;
        this.attendeeLists = attendeeLists;

        generalHelper = new GeneralHelper(context);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            // Built on first use from the application context and reused for every later row.
            inflater = LayoutInflater.from(activity.getApplicationContext());
        }
        LayoutUserListBinding binding = DataBindingUtil.inflate(inflater, R.layout.layout_user_list, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int pos) {
        try {
            // Row 0 slides the spacer up and out when SessionAttendeeListActivity.reduceItemSize
            // is set, otherwise down into view. Other rows hide it in case their holder was
            // recycled from row 0.
            if (pos == 0) {
                if (SessionAttendeeListActivity.reduceItemSize) {
                    slideToTop(holder.bindng.searchingSpace, 500);
                } else {
                    slideToBottom(holder.bindng.searchingSpace, 500);
                }
            } else {
                holder.bindng.searchingSpace.setVisibility(View.GONE);
            }

            // Marker shows when isCheckIn equals YES in any letter case; INVISIBLE keeps its space
            // in the row.
            if (attendeeLists.get(pos).getIsCheckIn() != null && attendeeLists.get(pos).getIsCheckIn().equalsIgnoreCase("YES")) {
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

            // A non-empty user name wins; otherwise first and last names are joined and trimmed,
            // so first name X alone gives "X". With neither name, the text is cleared.
            if (!userName.isEmpty()) {
                holder.bindng.tvUserName.setText(userName.trim());
            } else if (userFName.isEmpty() && userLName.isEmpty()) {
                holder.bindng.tvUserName.setText("");
            } else {
                userName = userFName + " " + userLName;
                holder.bindng.tvUserName.setText(userName.trim());
            }

            // The count badge and the add and tick icons of the shared layout are forced hidden on
            // every bind, so no recycled state shows them.
            holder.bindng.tvItemCount.setVisibility(View.GONE);

            holder.bindng.ivAddUser.setVisibility(View.GONE);
            holder.bindng.ivGreenTick.setVisibility(View.GONE);
            // The subtitle may wrap to two lines to fit designation and organisation together.
            holder.bindng.tvUserCompany.setMaxLines(2);

            // Both parts are trimmed and blank values count as missing. For example, designation
            // "Lead" with organisation "Sales" gives "Lead, Sales", designation alone gives
            // "Lead", and neither clears the text.
            String designation = "", organizationName = "";
            if (attendeeLists.get(pos) != null) {
                if (attendeeLists.get(pos).getDesignation() != null && !attendeeLists.get(pos).getDesignation().trim().isEmpty()) {
                    designation = attendeeLists.get(pos).getDesignation().trim();
                }
                if (attendeeLists.get(pos).getOrganisationName() != null && !attendeeLists.get(pos).getOrganisationName().trim().isEmpty()) {
                    organizationName = attendeeLists.get(pos).getOrganisationName().trim();
                }
            }

            if (!designation.isEmpty() && !organizationName.isEmpty()) {
                holder.bindng.tvUserCompany.setText(designation + ", " + organizationName);
            } else if (!designation.isEmpty()) {
                holder.bindng.tvUserCompany.setText(designation);
            } else if (!organizationName.isEmpty()) {
                holder.bindng.tvUserCompany.setText(organizationName);
            } else {
                holder.bindng.tvUserCompany.setText("");
            }

            /*Open user deatils screen on click of item*/
            holder.bindng.linUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        /*Go to attendee deatils screen*/
                        if (attendeeLists.size() > holder.getAdapterPosition()) {
                            SessionAttendeeList list = attendeeLists.get(holder.getAdapterPosition());

                            Intent in = new Intent(activity, SessionAttendeeInfoActivity.class);
                            in.putExtra("event_id", event_id);
                            in.putExtra("organiser_id", organiser_id);
                            in.putExtra("entry_type", holder.bindng.tvUserCompany.getText().toString());
                            // Two distinct ids are sent: user_id from getUser_id and mongo_id from
                            // this record's getId.
                            in.putExtra("user_id", list.getUser_id());
                            in.putExtra("mongo_id", list.getId());

                            in.putExtra("agenda_id", agenda_id);
                            // The last check-in time is added only when non-empty, so the receiver
                            // gets no extra rather than an empty string.
                            if (list.getLastCheckInAtMilli() != null && !list.getLastCheckInAtMilli().isEmpty()) {
                                in.putExtra("lastCheckinMilli", list.getLastCheckInAtMilli());
                            }
                            // cameFrom names this adapter as the screen's caller.
                            in.putExtra("cameFrom", "NewSessionAttendeeListAdapter");

                            activity.startActivity(in);
                            activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Something with attendee list exception -- " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return attendeeLists.size();
    }

    /**
     * Stores the flag and rebinds row 0 so the spacer animation replays; an empty list has no row
     * 0 to notify.
     */
    public void isSearching(boolean isSearching) {
        this.searching = isSearching;
        if (attendeeLists.size() > 0) {
            notifyItemChanged(0);
        }
    }

    /**
     * Rebuilt whenever the view has a measured height, so its offset follows that height.
     * fillAfter keeps the end position.
     */
    public void slideToBottom(View view, int duration) {
        if (bottomanimate == null || view.getHeight() > 0) {
            bottomanimate = new TranslateAnimation(0, 0, -view.getHeight(), 0);
        }
        bottomanimate.setDuration(duration);
        bottomanimate.setFillAfter(true);
        view.startAnimation(bottomanimate);
        // Visibility and input state are restored because slideToTop leaves the view GONE.
        view.setVisibility(View.VISIBLE);
        view.setEnabled(true);
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.setClickable(true);
    }

    public void slideToTop(View view, int duration) {
        // Built only on the first call, using the view's height at that moment as the upward
        // offset, then reused.
        if (topanimate == null) {
            topanimate = new TranslateAnimation(0, 0, 0, -view.getHeight());
        }
        topanimate.setDuration(duration);
        topanimate.setFillAfter(true);
        view.startAnimation(topanimate);
        view.setVisibility(View.GONE);
    }

    /*Bind data with list*/
    class ViewHolder extends RecyclerView.ViewHolder {
        private LayoutUserListBinding bindng;

        public ViewHolder(LayoutUserListBinding binding) {
            super(binding.getRoot());

            // Typefaces are applied once per holder rather than on each bind; the null checks skip
            // views absent from the binding.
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
