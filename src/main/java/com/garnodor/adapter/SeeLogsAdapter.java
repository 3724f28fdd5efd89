/*
 * Binds a list of check-in and check-out log entries into RecyclerView rows grouped under date
 * headers, with an optional loading footer row at the end. One of two constructors picks the data:
 * the stage constructor fills checkInLogListList, while the session constructor fills
 * sessionCheckInLogLists and sets camefrom. Only a camefrom of "SessionAttendee", ignoring case,
 * makes getItemViewType and getItemCount read the session list. onCreateViewHolder inflates a
 * layout per view type and ViewHolder applies the fonts; onBindViewHolder then formats each row's
 * timestamp, compares it with the neighbouring rows' dates to show or hide the header and divider,
 * and looks up the stage or session name in the default Realm. The caller toggles the footer with
 * addLoadingFooter and removeLoadingFooter, which keep isLoadingAdded and the announced item count
 * in step.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.databinding.SeelogMainItemBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.CheckInLogList;
import com.garnodor.newmodels.CheckInStageList;
import com.garnodor.newmodels.SessionCheckInLogList;
import com.garnodor.newmodels.SessionList;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class SeeLogsAdapter extends RecyclerView.Adapter<SeeLogsAdapter.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder,
     * ViewHolder and onBindViewHolder; ITEM and SESSION_ITEM share one layout but read different
     * lists.
     */
    private static final int ITEM = 0;
    private static final int SESSION_ITEM = 1;
    private static final int LOADING = 2;
    private static final int UNKNOWN = 3;
    /**
     * Rows for stage mode; initialised to an empty list, so the session constructor leaves it
     * empty rather than null.
     */
    private List<CheckInLogList> checkInLogListList = new ArrayList<>();

    /**
     * Rows for session mode; the stage constructor leaves it as this empty list.
     */
    private List<SessionCheckInLogList> sessionCheckInLogLists = new ArrayList<>();
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular;
    private Typeface typefaceMedium;
    private LayoutInflater inflater;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Selects the mode: only "SessionAttendee", ignoring case, switches to the session list; the
     * stage constructor leaves it at this empty default, which selects stage mode.
     */
    private String camefrom = "";

    /**
     * When true, one extra footer row follows the logs; addLoadingFooter and removeLoadingFooter
     * change it together with the matching notify call.
     */
    public boolean isLoadingAdded = false;

    /**
     * Session mode constructor; the list reference is stored as given, so the caller's later
     * changes appear on the next bind once the adapter is notified.
     */
    public SeeLogsAdapter(Activity activity, Context context, String camefrom, List<SessionCheckInLogList> sessionCheckInLogLists) {
        this.activity = activity;
        this.context = context;
        this.sessionCheckInLogLists = sessionCheckInLogLists;
        this.camefrom = camefrom;
        generalHelper = new GeneralHelper(context);
        // Fonts are loaded once per adapter and applied by each ViewHolder as it is created, not
        // on every bind.
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        linearLayoutManager = new LinearLayoutManager(context);
    }

    /**
     * Stage mode constructor; camefrom keeps its empty default, so every data row gets the ITEM
     * type.
     */
    public SeeLogsAdapter(Activity activity, Context context, List<CheckInLogList> checkInLogListList) {
        this.activity = activity;
        this.context = context;
        this.checkInLogListList = checkInLogListList;
        generalHelper = new GeneralHelper(context);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
        linearLayoutManager = new LinearLayoutManager(context);
    }


    @Override
    public SeeLogsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // The inflater comes from the first parent's context and is reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        switch (viewType) {
            // Both data types inflate the same row layout, which is what lets ViewHolder cast
            // either binding to SeelogMainItemBinding.
            case ITEM:
                binding = DataBindingUtil.inflate(inflater, R.layout.seelog_main_item, parent, false);
                return new ViewHolder(binding, ITEM);
            case SESSION_ITEM:
                binding = DataBindingUtil.inflate(inflater, R.layout.seelog_main_item, parent, false);
                return new ViewHolder(binding, SESSION_ITEM);
            // Footer layout; its holder keeps no row binding, and onBindViewHolder binds nothing
            // for it.
            case LOADING:
                binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_loader, parent, false);
                return new ViewHolder(binding, LOADING);
            // Any other type code gets a placeholder layout and a holder tagged UNKNOWN.
            default:
                binding = DataBindingUtil.inflate(inflater, R.layout.unknown_item, parent, false);
                return new ViewHolder(binding, UNKNOWN);
        }
    }


    /**
     * Fills one row: formats the entry's millisecond timestamp into a date and a time, sets header
     * and divider visibility from the neighbouring rows' dates, builds the status line with the
     * name from Realm, and builds the time and user line. Every string starts empty, so an entry
     * without a timestamp shows no date or time text.
     */
    @Override
    public void onBindViewHolder(SeeLogsAdapter.ViewHolder holder, int position) {

        // Any exception while binding, such as Long.parseLong on a non-numeric timestamp, is
        // caught below and printed, leaving the row with whatever had been set before it.
        try {

            String strViewDate = "";
            String strViewTime = "";
            String prevViewDate = "";
            String nextViewDate = "";
            // The view type, not the holder, decides which list is read below.
            int viewType = getItemViewType(position);
            switch (viewType) {
                case ITEM:

                    // A null entry sets nothing, so the recycled holder keeps the views it had.
                    if (checkInLogListList.get(position) != null) {


                        if (checkInLogListList.get(position).getCreatedAtMilli() != null && !checkInLogListList.get(position).getCreatedAtMilli().isEmpty()) {

                            // The same millisecond value is formatted with two patterns: the date
                            // one drives the header and the grouping, the time one feeds the user
                            // line.
                            strViewDate = generalHelper.getDate(Long.parseLong(checkInLogListList.get(position).getCreatedAtMilli()), "dd/MMM/yyyy");
                            strViewTime = generalHelper.getDate(Long.parseLong(checkInLogListList.get(position).getCreatedAtMilli()), "hh:mm a");
                        }

                        if (!strViewDate.isEmpty()) {

                            // Splitting the dd/MMM/yyyy string on "/" gives day, month
                            // abbreviation and year, in that order, one per text view.
                            holder.seelogMainItemBinding.txtDate.setText(strViewDate.split("/")[0]);
                            holder.seelogMainItemBinding.txtMonth.setText(strViewDate.split("/")[1]);
                            holder.seelogMainItemBinding.txtYear.setText(strViewDate.split("/")[2]);

                            // This visibility is provisional; the comparison with the previous row
                            // below sets the header's final state.
                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.VISIBLE);
                        } else {

                            holder.seelogMainItemBinding.txtDate.setText("");
                            holder.seelogMainItemBinding.txtMonth.setText("");
                            holder.seelogMainItemBinding.txtYear.setText("");

                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.GONE);
                        }


                        // Row 0 has no previous entry, so prevViewDate stays empty and its header
                        // is shown.
                        if (position > 0) {

                            if (checkInLogListList.get(position - 1) != null) {

                                if (checkInLogListList.get(position - 1).getCreatedAtMilli() != null && !checkInLogListList.get(position - 1).getCreatedAtMilli().isEmpty()) {

                                    prevViewDate = generalHelper.getDate(Long.parseLong(checkInLogListList.get(position - 1).getCreatedAtMilli()), "dd/MMM/yyyy");
                                }
                            }
                        }


                        // The last row has no next entry, so nextViewDate stays empty and its
                        // divider is shown.
                        if (position != (checkInLogListList.size() - 1)) {

                            if (checkInLogListList.get(position + 1) != null) {

                                if (checkInLogListList.get(position + 1).getCreatedAtMilli() != null && !checkInLogListList.get(position + 1).getCreatedAtMilli().isEmpty()) {

                                    nextViewDate = generalHelper.getDate(Long.parseLong(checkInLogListList.get(position + 1).getCreatedAtMilli()), "dd/MMM/yyyy");
                                }
                            }
                        }


                        System.out.println("Current date = " + strViewDate + " Position = " + position + " Previuos = " + prevViewDate);

                        // The header shows only where the date changes from the row above.
                        // Example: rows A and B share a day and C falls on the next day; A shows a
                        // header, B hides it, C shows it. The whole formatted date string is
                        // compared.
                        if ((prevViewDate != null && !prevViewDate.isEmpty()) && prevViewDate.equalsIgnoreCase(strViewDate)) {
                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.GONE);
                        } else {
                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.VISIBLE);
                        }


                        // The divider hides when the next row is on the same day, so in that
                        // example A has no divider, while B and C, each ending its day, show one.
                        if ((nextViewDate != null && !nextViewDate.isEmpty()) && nextViewDate.equalsIgnoreCase(strViewDate)) {
                            holder.seelogMainItemBinding.divider.setVisibility(View.GONE);
                        } else {
                            holder.seelogMainItemBinding.divider.setVisibility(View.VISIBLE);
                        }

                        String strCheckStatus = "";
                        String strNameToShow = "";
                        String strUserName = "";


                        // Any type other than "CHECKIN", ignoring case, counts as a check-out; a
                        // null or empty type leaves the status prefix empty and the indicator
                        // background as the last bind left it.
                        if (checkInLogListList.get(position).getCheckedInType() != null && !checkInLogListList.get(position).getCheckedInType().isEmpty()) {

                            if (checkInLogListList.get(position).getCheckedInType().equalsIgnoreCase("CHECKIN")) {

                                // The font tag colours only the connecting word; Html.fromHtml
                                // below turns the markup into styled text.
                                strCheckStatus = "Checked in <font color=#757575>to</font> ";

                                holder.seelogMainItemBinding.viewIndicator.setBackgroundResource(R.drawable.circle_checkedin_indicator);
                            } else {

                                strCheckStatus = "Checked out <font color=#757575>of</font> ";

                                holder.seelogMainItemBinding.viewIndicator.setBackgroundResource(R.drawable.circle_checkedout_indicator);
                            }
                        }


                        // A default Realm instance is opened for this one lookup and closed in
                        // finally, even when the query throws; the name string is read before
                        // closing.
                        if (checkInLogListList.get(position).getCheckInId() != null && !checkInLogListList.get(position).getCheckInId().isEmpty()) {

                            Realm realm = Realm.getDefaultInstance();
                            try {
                                // findFirst returns null when no stage has this id, and the row
                                // then shows just the status prefix.
                                CheckInStageList checkInStageList = realm.where(CheckInStageList.class).equalTo("id", checkInLogListList.get(position).getCheckInId()).findFirst();

                                if (checkInStageList != null && checkInStageList.getName() != null) {

                                    strNameToShow += "" + checkInStageList.getName();
                                }
                            } finally {
                                realm.close();
                            }

                            holder.seelogMainItemBinding.txtCheckedInStageName.setVisibility(View.VISIBLE);
                        } else {

                            // Without a check-in id the status view is hidden, though its text is
                            // still set below.
                            holder.seelogMainItemBinding.txtCheckedInStageName.setVisibility(View.GONE);
                        }

                        holder.seelogMainItemBinding.txtCheckedInStageName.setText(Html.fromHtml(strCheckStatus + strNameToShow));
                        // The user line is the time, followed by a coloured "by" and the name when
                        // a name exists.
                        if (checkInLogListList.get(position).getCheckedInByName() != null && !checkInLogListList.get(position).getCheckedInByName().isEmpty()) {

                            strUserName += strViewTime + " <font color=#757575>by</font> " + checkInLogListList.get(position).getCheckedInByName();
                        } else {

                            strUserName += "" + strViewTime;
                        }
                        // Without a time the line is blanked even when a name exists, since
                        // strUserName would then begin with " by".
                        if (!strViewTime.isEmpty()) {
                            holder.seelogMainItemBinding.txtCheckedInUserName.setText(Html.fromHtml(strUserName));
                        } else {
                            holder.seelogMainItemBinding.txtCheckedInUserName.setText("");

                        }
                    }
                    break;
                // Session rows repeat the stage-row steps against sessionCheckInLogLists; only the
                // name lookup differs.
                case SESSION_ITEM:

                    if (sessionCheckInLogLists.get(position) != null) {


                        if (sessionCheckInLogLists.get(position).getCreatedAtMilli() != null && !sessionCheckInLogLists.get(position).getCreatedAtMilli().isEmpty()) {

                            strViewDate = generalHelper.getDate(Long.parseLong(sessionCheckInLogLists.get(position).getCreatedAtMilli()), "dd/MMM/yyyy");
                            strViewTime = generalHelper.getDate(Long.parseLong(sessionCheckInLogLists.get(position).getCreatedAtMilli()), "hh:mm a");
                        }

                        if (!strViewDate.isEmpty()) {

                            holder.seelogMainItemBinding.txtDate.setText(strViewDate.split("/")[0]);
                            holder.seelogMainItemBinding.txtMonth.setText(strViewDate.split("/")[1]);
                            holder.seelogMainItemBinding.txtYear.setText(strViewDate.split("/")[2]);

                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.VISIBLE);
                        } else {

                            holder.seelogMainItemBinding.txtDate.setText("");
                            holder.seelogMainItemBinding.txtMonth.setText("");
                            holder.seelogMainItemBinding.txtYear.setText("");

                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.GONE);
                        }


                        if (position > 0) {

                            if (sessionCheckInLogLists.get(position - 1) != null) {

                                if (sessionCheckInLogLists.get(position - 1).getCreatedAtMilli() != null && !sessionCheckInLogLists.get(position - 1).getCreatedAtMilli().isEmpty()) {

                                    prevViewDate = generalHelper.getDate(Long.parseLong(sessionCheckInLogLists.get(position - 1).getCreatedAtMilli()), "dd/MMM/yyyy");
                                }
                            }
                        }


                        if (position != (sessionCheckInLogLists.size() - 1)) {

                            if (sessionCheckInLogLists.get(position + 1) != null) {

                                if (sessionCheckInLogLists.get(position + 1).getCreatedAtMilli() != null && !sessionCheckInLogLists.get(position + 1).getCreatedAtMilli().isEmpty()) {

                                    nextViewDate = generalHelper.getDate(Long.parseLong(sessionCheckInLogLists.get(position + 1).getCreatedAtMilli()), "dd/MMM/yyyy");
                                }
                            }
                        }


                        System.out.println("Current date = " + strViewDate + " Position = " + position + " Previuos = " + prevViewDate);

                        if ((prevViewDate != null && !prevViewDate.isEmpty()) && prevViewDate.equalsIgnoreCase(strViewDate)) {
                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.GONE);
                        } else {
                            holder.seelogMainItemBinding.relHeaderDate.setVisibility(View.VISIBLE);
                        }


                        if ((nextViewDate != null && !nextViewDate.isEmpty()) && nextViewDate.equalsIgnoreCase(strViewDate)) {
                            holder.seelogMainItemBinding.divider.setVisibility(View.GONE);
                        } else {
                            holder.seelogMainItemBinding.divider.setVisibility(View.VISIBLE);
                        }

                        String strCheckStatus = "";
                        String strNameToShow = "";
                        String strUserName = "";


                        if (sessionCheckInLogLists.get(position).getCheckedInType() != null && !sessionCheckInLogLists.get(position).getCheckedInType().isEmpty()) {

                            if (sessionCheckInLogLists.get(position).getCheckedInType().equalsIgnoreCase("CHECKIN")) {

                                strCheckStatus = "Checked in <font color=#757575>to</font> ";

                                holder.seelogMainItemBinding.viewIndicator.setBackgroundResource(R.drawable.circle_checkedin_indicator);
                            } else {

                                strCheckStatus = "Checked out <font color=#757575>of</font> ";

                                holder.seelogMainItemBinding.viewIndicator.setBackgroundResource(R.drawable.circle_checkedout_indicator);
                            }
                        }


                        // The gate is the check-in id while the query uses the agenda id, so a log
                        // with an agenda id but no check-in id shows no session name.
                        if (sessionCheckInLogLists.get(position).getCheckInId() != null && !sessionCheckInLogLists.get(position).getCheckInId().isEmpty()) {

                            // The session name is looked up in the default Realm by the log's
                            // agenda id; its check-in id is the registration.
                            Realm realm = Realm.getDefaultInstance();
                            try {
                                // findFirst gives null when no session matches, leaving only the
                                // status prefix.
                                SessionList sessionList = realm.where(SessionList.class).equalTo("id", sessionCheckInLogLists.get(position).getAgendaId()).findFirst();

                                if (sessionList != null && sessionList.getName() != null) {

                                    strNameToShow += "" + sessionList.getName();
                                }
                            } finally {
                                realm.close();
                            }

                            holder.seelogMainItemBinding.txtCheckedInStageName.setVisibility(View.VISIBLE);
                        } else {

                            holder.seelogMainItemBinding.txtCheckedInStageName.setVisibility(View.GONE);
                        }

                        holder.seelogMainItemBinding.txtCheckedInStageName.setText(Html.fromHtml(strCheckStatus + strNameToShow));
                        if (sessionCheckInLogLists.get(position).getCheckedInByName() != null && !sessionCheckInLogLists.get(position).getCheckedInByName().isEmpty()) {

                            strUserName += strViewTime + " <font color=#757575>by</font> " + sessionCheckInLogLists.get(position).getCheckedInByName();
                        } else {

                            strUserName += "" + strViewTime;
                        }
                        if (!strViewTime.isEmpty()) {
                            holder.seelogMainItemBinding.txtCheckedInUserName.setText(Html.fromHtml(strUserName));
                        } else {
                            holder.seelogMainItemBinding.txtCheckedInUserName.setText("");

                        }
                    }
                    break;
                // The footer carries no data, so there is nothing to bind.
                case LOADING:
//                Do nothing
                    break;
            }
        } catch (Exception ex) {
            // The message and stack trace go to standard output; other rows still bind on later
            // calls.
            System.out.println("Something with exception: " + ex.getMessage());

            ex.printStackTrace();
        }
    }

    /**
     * Only the position after the last log can be the footer, and only while isLoadingAdded is
     * true. Every other position is a data row of the current mode.
     */
    @Override
    public int getItemViewType(int position) {
        // Same mode test as in getItemCount; both must change together or positions and counts
        // disagree.
        if (camefrom != null && camefrom.equalsIgnoreCase("SessionAttendee")) {

            // Example: with 10 session logs and the footer on, position 10 gives LOADING and
            // positions 0 to 9 give SESSION_ITEM.
            return (position == sessionCheckInLogLists.size() && isLoadingAdded) ? LOADING : SESSION_ITEM;
        } else {

            return (position == checkInLogListList.size() && isLoadingAdded) ? LOADING : ITEM;
        }
    }

    @Override
    public int getItemCount() {
        if (camefrom != null && camefrom.equalsIgnoreCase("SessionAttendee")) {

            // One row is added for the footer, which getItemViewType places right after the last
            // log.
            return sessionCheckInLogLists.size() + (isLoadingAdded ? 1 : 0);
        } else {
            return checkInLogListList.size() + (isLoadingAdded ? 1 : 0);
        }
    }

    /**
     * The footer is a row after the logs, counted while isLoadingAdded is true; the lists are the
     * caller's live Realm results, which can't be added to.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        // Setting the flag first makes getItemCount include the footer, so with 10 logs position
        // 10 is announced as inserted.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * The flag is cleared first, so the footer's position is the new item count.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;
        // With 10 logs the count drops back to 10, and position 10, where the footer was, is
        // announced as removed.
        notifyItemRemoved(getItemCount());
    }

    /**
     * Inner, non-static class because it reads the adapter's typeface fields when created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set only for the two data types; for footer and placeholder holders it stays null, and
         * onBindViewHolder never touches it for those types.
         */
        SeelogMainItemBinding seelogMainItemBinding;

        public ViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());

            switch (viewType) {
                case ITEM:
                    seelogMainItemBinding = (SeelogMainItemBinding) binding;
                    // The medium face marks the day number; month and year use the regular face.
                    seelogMainItemBinding.txtDate.setTypeface(typefaceMedium);
                    seelogMainItemBinding.txtMonth.setTypeface(typefaceRegular);
                    seelogMainItemBinding.txtYear.setTypeface(typefaceRegular);

                    break;
                // Session rows get the same binding cast and fonts as stage rows, since they share
                // the layout.
                case SESSION_ITEM:
                    seelogMainItemBinding = (SeelogMainItemBinding) binding;
                    seelogMainItemBinding.txtDate.setTypeface(typefaceMedium);
                    seelogMainItemBinding.txtMonth.setTypeface(typefaceRegular);
                    seelogMainItemBinding.txtYear.setTypeface(typefaceRegular);

                    break;
            }
        }
    }
}
