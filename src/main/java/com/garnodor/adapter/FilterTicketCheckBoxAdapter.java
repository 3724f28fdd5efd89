/*
 * Renders ticket types as a checkbox list, with a "TICKET LIST" header shown only above the first
 * row. A box is ticked when its ticket id is in the selected-id list passed in. A user tap on a
 * box is forwarded as ticket id plus checked state through the static selectedTicketData callback
 * on FilterByAttendanceActivity, which must be set for taps to be reported; the adapter itself
 * never changes the selected list. One ColorStateList built in the constructor tints every
 * checkbox.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.FilterByAttendanceActivity;
import com.garnodor.databinding.FilterCheckboxAdapterItemBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.TicketList;

import java.util.ArrayList;
import java.util.List;

public class FilterTicketCheckBoxAdapter extends RecyclerView.Adapter<FilterTicketCheckBoxAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private String filterType, eventId = "", organiserId = "";
    private Activity activity;
    private List<TicketList> ticketLists = new ArrayList<>();
    /**
     * Replaced by the constructor argument, which may be null; binding then treats every ticket as
     * unselected.
     */
    private List<String> selectedTicketLists = new ArrayList<>();
    private GeneralHelper generalHelper;
    private ColorStateList colorStateList;
    private Typeface typefaceRegular;

    public FilterTicketCheckBoxAdapter(Activity activity, Context context, String eventId, String organiserId, List<TicketList> ticketLists, List<String> selectedTicketLists) {
        this.activity = activity;
        this.context = context;
        this.filterType = filterType;
        this.ticketLists = ticketLists;
        this.selectedTicketLists = selectedTicketLists;
        this.eventId = eventId;
        this.organiserId = organiserId;
        generalHelper = new GeneralHelper(context);
        // Loaded once here and applied when each view holder is created, so it is ready before any
        // row exists.
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        // Entries are matched in order: the first applies when state_checked is absent (negated
        // attribute), giving grey, and the second applies when checked, giving the primary colour.
        colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),//unchecked
                        context.getResources().getColor(R.color.colorPrimary),


                }
        );
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            // Created lazily on the first row and reused for every later row.
            inflater = LayoutInflater.from(activity.getApplicationContext());
        }
        FilterCheckboxAdapterItemBinding filterCheckboxAdapterItem = DataBindingUtil.inflate(inflater, R.layout.filter_checkbox_adapter_item, parent, false);

        return new MyViewHolder(filterCheckboxAdapterItem);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        CompoundButtonCompat.setButtonTintList(holder.bindng.cbFilterName, colorStateList);
        holder.bindng.tvHead.setText("TICKET LIST");
        // The header is set explicitly for every position because rows are recycled. Without the
        // GONE branch, a view that once held position 0 would show the header further down the
        // list.
        if (position == 0) {
            holder.bindng.tvHead.setVisibility(View.VISIBLE);
        } else {
            holder.bindng.tvHead.setVisibility(View.GONE);

        }
        // Text, check state and listener are set only for non-null entries.
        if (ticketLists.get(position) != null) {
            if (ticketLists.get(position).getName() != null && !ticketLists.get(position).getName().isEmpty()) {
                holder.bindng.cbFilterName.setText(ticketLists.get(position).getName());
            } else {
                // Clearing the text stops a recycled row from keeping the previous ticket's name.
                holder.bindng.cbFilterName.setText("");
            }

            // Membership is tested with List.contains, which compares by equals. For example, a
            // selected list ["12"] ticks the ticket whose id is "12".
            if (selectedTicketLists != null && selectedTicketLists.contains(ticketLists.get(position).getId())) {
                holder.bindng.cbFilterName.setChecked(true);
            } else {
                holder.bindng.cbFilterName.setChecked(false);
            }
            holder.bindng.cbFilterName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                    // The isPressed guard ignores programmatic changes, including the setChecked
                    // calls above, which can fire a recycled row's old listener. Only real user
                    // taps are reported.
                    if (holder.bindng.cbFilterName.isPressed()) {

                        if (FilterByAttendanceActivity.selectedTicketData != null){
                            // The row position is read at tap time rather than the bound position,
                            // so the id sent matches the row's current place in the list.
                            FilterByAttendanceActivity.selectedTicketData.sendTicketData(ticketLists.get(holder.getAdapterPosition()).getId(),isChecked);

                        }
                    }
                }
            });


        }


    }

    @Override
    public int getItemCount() {
        return ticketLists.size();
    }


    /**
     * A callback shape carrying a ticket id and its new checked state.
     */
    public interface SendSelectedFilter {
        void sendSelectedFilterData(String   id,boolean isChecked);
    }

    /**
     * Typefaces are applied once here because they are the same for every row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private FilterCheckboxAdapterItemBinding bindng;

        public MyViewHolder(@NonNull FilterCheckboxAdapterItemBinding bindng) {
            super(bindng.getRoot());
            this.bindng = bindng;
            bindng.cbFilterName.setTypeface(typefaceRegular);
            bindng.tvHead.setTypeface(typefaceRegular);


        }
    }
}
