/*
 * Feeds a RecyclerView with event rows, each showing a name, a date range, attendee and check-in
 * counts and a logo, plus an optional progress-row footer for paged loading. eventListDataModels
 * is the list that item count, view types and binding all read. addLoadingFooter and
 * removeLoadingFooter append and drop an empty placeholder at its end, and getItemViewType turns
 * that last slot into the loader row while isLoadingAdded is true. The Filter collects name
 * matches into eventListDataModelsFiltered, and publishResults then triggers a full rebind.
 * Tapping a row opens EventProfileActivity, passing the row's data and its displayed texts as
 * extras.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.garnodor.R;
import com.garnodor.activity.EventProfileActivity;
import com.garnodor.databinding.LayoutBottomLoaderBinding;
import com.garnodor.databinding.LayoutEventListSingleRowNewBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newapi.APIClient;
import com.garnodor.newmodels.EventList;

import java.util.ArrayList;
import java.util.List;

public class EventListAdapter extends RecyclerView.Adapter<EventListAdapter.ViewHolder> implements Filterable {

    /**
     * Backing list for count, view types and binding; the constructor replaces this initial empty
     * list with the caller's list object itself, so later changes here are seen by the caller too.
     */
    private List<EventList> eventListDataModels = new ArrayList<>();
    /**
     * Separate copy that the filter clears, refills or replaces; publishResults swaps in the
     * result list object.
     */
    private List<EventList> eventListDataModelsFiltered;
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular, typefaceMedium;
    private LayoutInflater inflater;
    /**
     * View-type codes returned by getItemViewType and passed to ViewHolder so it knows which
     * binding class to cast to.
     */
    private static final int ITEM = 0;
    private static final int LOADING = 1;
    private static final int UNKNOWN = 2;
    /**
     * True while the last entry of eventListDataModels is the empty loader placeholder rather than
     * a real event.
     */
    public boolean isLoadingAdded = false;


    /**
     * Keeps the given list by reference but copies its current items into the filtered list, and
     * loads both typefaces once so every ViewHolder can reuse them.
     */
    public EventListAdapter(Activity activity, Context con, List<EventList> eventListDataModels) {
        this.context = con;
        this.activity = activity;
        this.eventListDataModels = eventListDataModels;
        eventListDataModelsFiltered = new ArrayList<>();
        eventListDataModelsFiltered.addAll(eventListDataModels);
        this.generalHelper = new GeneralHelper(con);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
    }

    /**
     * Clears before adding, so filterList must be a different object from eventListDataModels, or
     * clearing would empty it before the copy; a full notifyDataSetChanged is used because any row
     * may have changed.
     */
    public void updateFilteredList(List<EventList> filterList){
        eventListDataModels.clear();
        eventListDataModelsFiltered.clear();
        eventListDataModels.addAll(filterList);
        eventListDataModelsFiltered.addAll(filterList);
        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on every call, so it holds no state between searches apart from
        // the adapter fields it writes.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                FilterResults oReturn = new FilterResults();
                final ArrayList<EventList> results = new ArrayList<>();

                // The matching and the reset both run as a Runnable posted through the activity,
                // and oReturn is returned from performFiltering right after posting.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null or empty text counts as no filter; otherwise the match is a
                        // case-insensitive substring test on getName, e.g. "fest" matches a name
                        // "Spring Festival".
                        if (constraint != null && !constraint.toString().isEmpty()) {
                            if (eventListDataModels != null && eventListDataModels.size() > 0) {
                                for (EventList eventList : eventListDataModels) {
                                    if (eventList.getName().toLowerCase().contains(constraint.toString().toLowerCase())) {
                                        results.add(eventList);
                                    }
                                }
                            }
                            oReturn.values = results;
                        } else {
                            // Reset path: refills the filtered copy from the full list and hands
                            // that same list object back as the result.
                            eventListDataModelsFiltered.clear();
                            eventListDataModelsFiltered.addAll(eventListDataModels);
                            oReturn.values = eventListDataModelsFiltered;
                        }
                    }
                });
                return oReturn;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // The cast expects an ArrayList, which both branches above supply.
                eventListDataModelsFiltered = (ArrayList<EventList>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Created lazily from the adapter's context on the first call and reused for every later
        // view holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(context);
        }

        switch (viewType) {
            case ITEM:
                LayoutEventListSingleRowNewBinding layoutEventListSingleRowNewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_event_list_single_row_new, parent, false);
                return new ViewHolder(layoutEventListSingleRowNewBinding, ITEM);
            case LOADING:
                LayoutBottomLoaderBinding layoutBottomLoaderBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_loader, parent, false);
                return new ViewHolder(layoutBottomLoaderBinding, LOADING);
            default:
                // Any type other than ITEM or LOADING inflates unknown_item and is tagged UNKNOWN,
                // so neither binding field gets set.
                ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.unknown_item, parent, false);
                return new ViewHolder(viewDataBinding, UNKNOWN);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only the last position is ever the loader, and only while the footer flag is set; e.g.
        // with 10 entries and the flag on, position 9 is LOADING and 0 to 8 are ITEM.
        return (position == eventListDataModels.size() - 1 && isLoadingAdded) ? LOADING : ITEM;
    }

    /**
     * The flag is set before the insert notification, so the bind that notifyItemInserted triggers
     * already sees the new last slot as LOADING.
     */
    public void addLoadingFooter() {
        isLoadingAdded = true;
        eventListDataModels.add(new EventList());
        notifyItemInserted(eventListDataModels.size() - 1);
    }

    /**
     * Assumes the list is not empty, since get(size - 1) throws at size 0; the null check only
     * matters if a null entry was added at the end.
     */
    public void removeLoadingFooter() {
        isLoadingAdded = false;

        int position = eventListDataModels.size() - 1;
        EventList item = eventListDataModels.get(position);

        if (item != null) {
            eventListDataModels.remove(position);
            notifyItemRemoved(position);
        }

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int pos) {
        try {
            // Branches on the computed view type rather than the holder's own type, so a position
            // is read as ITEM unless it is the current loader slot.
            switch (getItemViewType(pos)) {
                case ITEM:
                    final EventList eventList = eventListDataModels.get(pos);
                    // Holders are recycled, so every path here sets the container's visibility; a
                    // null entry or one with a non-zero deactive flag hides the row instead of
                    // showing stale content.
                    if (eventList !=null) {
                        if (eventList.getIsDeactive() == 0) {
                            holder.layoutEventListSingleRowNewBinding.linearMainContainer.setVisibility(View.VISIBLE);
                            holder.layoutEventListSingleRowNewBinding.tvEventName.setText(Html.fromHtml(eventList.getName().trim()));
                            String fromDate = "";
                            String toDate = "";

                            // Start and end times are optional; each is formatted only when
                            // present and non-empty, and left as "" otherwise, which drives the
                            // date-text cases further down.
                            if (eventList.getStartTimeMilli() != null && !eventList.getStartTimeMilli().isEmpty()) {
                                fromDate = generalHelper.getDateFormatFromMillisEventInfo(eventList.getStartTimeMilli(), "");
                            }
                            if (eventList.getEndTimeMilli() != null && !eventList.getEndTimeMilli().isEmpty()) {
                                toDate = generalHelper.getDateFormatFromMillisEventInfo(eventList.getEndTimeMilli(), "");
                            }

                            if (eventList.getTotalAttendee() != null && !eventList.getTotalAttendee().isEmpty()) {
                                // The label is singular only when the count parses to exactly 1;
                                // text that is not a number throws, and the outer catch then skips
                                // the rest of this row's binding.
                                if (Integer.parseInt(eventList.getTotalAttendee()) == 1) {
                                    holder.layoutEventListSingleRowNewBinding.tvAttendeeCountLable.setText("Attendee");
                                } else {
                                    holder.layoutEventListSingleRowNewBinding.tvAttendeeCountLable.setText("Attendees");
                                }
                                holder.layoutEventListSingleRowNewBinding.tvAttendeeCount.setText("" + eventList.getTotalAttendee());

                            } else {
                                holder.layoutEventListSingleRowNewBinding.tvAttendeeCountLable.setText("Attendees");
                                holder.layoutEventListSingleRowNewBinding.tvAttendeeCount.setText("0");
                            }
                            if (eventList.getCheckIncount() != null && !eventList.getCheckIncount().isEmpty()) {
                                holder.layoutEventListSingleRowNewBinding.tvCheckdinCount.setText("" + eventList.getCheckIncount());
                            } else {
                                holder.layoutEventListSingleRowNewBinding.tvCheckdinCount.setText("0");
                            }
                            holder.layoutEventListSingleRowNewBinding.tvEventDate.setVisibility(View.VISIBLE);
                            // Both formatted dates are split on "-" and compared part by part from
                            // index 2 down to index 0, repeating a part only where it differs;
                            // e.g. "a-b-c" to "d-b-c" shows "a - d b, c", and equal dates show the
                            // single date.
                            if (!fromDate.isEmpty() && !toDate.isEmpty()) {
                                String[] fromdateArray = fromDate.split("-");
                                String[] todateArray = toDate.split("-");

                                if (fromdateArray[2].equalsIgnoreCase(todateArray[2])) {
                                    if (fromdateArray[1].equalsIgnoreCase(todateArray[1])) {
                                        if (fromdateArray[0].equalsIgnoreCase(todateArray[0])) {
                                            holder.layoutEventListSingleRowNewBinding.tvEventDate.setText(todateArray[0] + " " + todateArray[1] + ", " + todateArray[2]);
                                        } else {
                                            holder.layoutEventListSingleRowNewBinding.tvEventDate.setText(fromdateArray[0] + " - " + todateArray[0] + " " + todateArray[1] + ", " + todateArray[2]);
                                        }
                                    } else {
                                        holder.layoutEventListSingleRowNewBinding.tvEventDate.setText(fromdateArray[0] + " " + fromdateArray[1] + " - " + todateArray[0] + " " + todateArray[1] + ", " + todateArray[2]);
                                    }
                                } else {
                                    holder.layoutEventListSingleRowNewBinding.tvEventDate.setText(fromdateArray[0] + " " + fromdateArray[1] + ", " + fromdateArray[2] + " - " + todateArray[0] + " " + todateArray[1] + ", " + todateArray[2]);
                                }
                            } else if (!fromDate.isEmpty()) {
                                String[] fromdateArray = fromDate.split("-");
                                holder.layoutEventListSingleRowNewBinding.tvEventDate.setText(fromdateArray[0] + " " + fromdateArray[1] + ", " + fromdateArray[2]);
                            } else if (!toDate.isEmpty()) {
                                String[] todateArray = toDate.split("-");
                                holder.layoutEventListSingleRowNewBinding.tvEventDate.setText(todateArray[0] + " " + todateArray[1] + ", " + todateArray[2]);
                            } else {
                                holder.layoutEventListSingleRowNewBinding.tvEventDate.setVisibility(View.GONE);
                            }

                            // Logo URL is the image base plus "logo/", the organiser id, "/150/"
                            // and the file name; the placeholder covers the load and any error,
                            // and corners are rounded by 2 pixels.
                            if (eventList.getEvent_logo() != null && !eventList.getEvent_logo().isEmpty()) {
                                RequestOptions options = new RequestOptions();
                                options.error(R.drawable.event_logo_placeholder);
                                options.placeholder(R.drawable.event_logo_placeholder);
                                options.transforms(new RoundedCorners(2));
                                Glide.with(context).load(APIClient.IMAGE_BASE_URL + "logo/" + eventList.getOrganiserId() + "/150/" + eventList.getEvent_logo()).apply(options).into(holder.layoutEventListSingleRowNewBinding.imgEvent);
                            } else {
                                // Sets the placeholder directly so a recycled holder does not keep
                                // the previous row's logo.
                                holder.layoutEventListSingleRowNewBinding.imgEvent.setImageDrawable(context.getResources().getDrawable(R.drawable.event_logo_placeholder));
                            }

                            // A new listener is attached on each bind, capturing this row's
                            // EventList and holder.
                            holder.layoutEventListSingleRowNewBinding.linearMainContainer.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(context, EventProfileActivity.class);
                                    intent.putExtra("event_id", eventList.getId().toString());
                                    intent.putExtra("event_name", eventList.getName().trim());
                                    // Date and counts are read from the bound views at click time,
                                    // so they carry the formatted text and any update made through
                                    // updateCountsInPosition.
                                    intent.putExtra("event_date", "" + holder.layoutEventListSingleRowNewBinding.tvEventDate.getText().toString());
                                    intent.putExtra("event_img", "" + eventList.getEvent_banner());
                                    intent.putExtra("organiser_id", "" + eventList.getOrganiserId());
                                    intent.putExtra("checkin_counts", "" + holder.layoutEventListSingleRowNewBinding.tvCheckdinCount.getText());
                                    intent.putExtra("attendee_counts", "" + holder.layoutEventListSingleRowNewBinding.tvAttendeeCount.getText());
                                    intent.putExtra("phone_code", "" + eventList.getCommon_phone_code());
                                    // Uses the holder's current adapter position at click time,
                                    // not the position it was bound at.
                                    intent.putExtra("position", "" + holder.getAdapterPosition());
                                    // Runs inside the click callback, outside the try in
                                    // onBindViewHolder, so a value here that is not a number
                                    // throws when the row is tapped.
                                    intent.putExtra("sms_text_limit", Integer.parseInt(eventList.getSms_text_limit()));
                                    intent.putExtra("event_logo", APIClient.IMAGE_BASE_URL + "logo/" + eventList.getOrganiserId() + "/150/" + eventList.getEvent_logo());
                                    context.startActivity(intent);
                                    // Applies the enter and exit animations to the activity switch
                                    // just started.
                                    activity.overridePendingTransition(R.anim.enter, R.anim.exit);
                                }
                            });

                        } else {
                            holder.layoutEventListSingleRowNewBinding.linearMainContainer.setVisibility(View.GONE);
                        }
                    } else {
                        holder.layoutEventListSingleRowNewBinding.linearMainContainer.setVisibility(View.GONE);
                    }

                    break;
                case LOADING:
                    //  Do nothing
                    break;
            }
        } catch (Exception e) {
            // Any failure during binding is printed and swallowed, leaving that row partly bound
            // instead of stopping the list.
            System.out.println("Exception  = " + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Counts the backing list, so it includes the loader placeholder while the footer is
        // shown.
        return eventListDataModels.size();
    }

    /**
     * Ordinal suffix for a day number: 11 to 13 always get "th"; otherwise the last digit decides,
     * e.g. 21 gives "st", 22 "nd", 23 "rd" and 24 "th".
     */
    private String getDayNumberSuffix(int day) {
        if (day >= 11 && day <= 13) {
            return "th";
        }
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Only the binding that matches the type given to the constructor is set; the other stays
     * null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        LayoutEventListSingleRowNewBinding layoutEventListSingleRowNewBinding;
        LayoutBottomLoaderBinding layoutBottomLoaderBinding;

        public ViewHolder(ViewDataBinding v, int type) {
            super(v.getRoot());
            // Typefaces are set once here when the view is created, not on each bind; names, dates
            // and labels get the regular face, and the two count values get the medium face.
            if (type == ITEM) {
                layoutEventListSingleRowNewBinding = (LayoutEventListSingleRowNewBinding) v;
                if (layoutEventListSingleRowNewBinding.tvEventName != null) {
                    layoutEventListSingleRowNewBinding.tvEventName.setTypeface(typefaceRegular);
                }
                if (layoutEventListSingleRowNewBinding.tvEventDate != null) {
                    layoutEventListSingleRowNewBinding.tvEventDate.setTypeface(typefaceRegular);
                }
                if (layoutEventListSingleRowNewBinding.tvAttendeeCountLable != null) {
                    layoutEventListSingleRowNewBinding.tvAttendeeCountLable.setTypeface(typefaceRegular);
                }
                if(layoutEventListSingleRowNewBinding.tvCheckdinCountLable != null) {
                    layoutEventListSingleRowNewBinding.tvCheckdinCountLable.setTypeface(typefaceRegular);
                }
                if (layoutEventListSingleRowNewBinding.tvCheckdinCount != null) {
                    layoutEventListSingleRowNewBinding.tvCheckdinCount.setTypeface(typefaceMedium);
                }
                if (layoutEventListSingleRowNewBinding.tvAttendeeCount != null) {
                    layoutEventListSingleRowNewBinding.tvAttendeeCount.setTypeface(typefaceMedium);
                }
            }

            if (type == LOADING) {
                layoutBottomLoaderBinding = (LayoutBottomLoaderBinding) v;
                // Tints the loader's spinner with the primary color when the loader row is
                // created.
                layoutBottomLoaderBinding.progressBar.getIndeterminateDrawable().setColorFilter(context.getResources().getColor(R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
            }

        }
    }

    /**
     * Callback shape for reporting a search result count.
     */
    public interface GetSearchCountOffline {
        public void getSearchCount(int count);
    }

    /**
     * Updates one row in place: the counts are stored as strings on the model and only that
     * position is rebound, which also re-checks the singular or plural attendee label; position
     * must index eventListDataModels.
     */
    public void updateCountsInPosition(int position, long checkInCounts, long attenCounts){
        EventList eventList = eventListDataModels.get(position);
        eventList.setCheckIncount(""+checkInCounts);
        eventList.setTotalAttendee(""+attenCounts);
        notifyItemChanged(position);
    }

}
