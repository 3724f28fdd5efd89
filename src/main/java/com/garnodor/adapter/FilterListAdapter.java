/*
 * Shows a list of filters as rows that each display the filter's name, reading directly from the
 * list handed to the constructor. Tapping a row's edit area opens EditFilterActivity with the
 * event id and that filter. Tapping either the edit area or the rest of the row dismisses the
 * hosting bottom sheet, but only when the sheet was passed in.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.EditFilterActivity;
import com.garnodor.bottomsheets.FilterBottomSheetFragment;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.models.CheckinStageList;
import com.garnodor.models.Filter;

import java.io.Serializable;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.ViewHolder> {

    private Activity context;
    private LayoutInflater inflater;
    private GeneralHelper generalHelper;
    private List<Filter> filters;
    private Typeface typefaceMedium, typefaceRegular;
    /**
     * Null when the three-argument constructor is used, which is why both click handlers check it
     * before dismissing.
     */
    private FilterBottomSheetFragment filterBottomSheetFragment ;
    private String event_id ="";



    /**
     * Used when the list sits inside a bottom sheet, so taps on a row close that sheet.
     */
    public FilterListAdapter(Activity context,FilterBottomSheetFragment filterBottomSheetFragment,List<Filter> filters, String event_id) {
        this.context = context;
        this.filters = filters;
        this.event_id = event_id;
        this.filterBottomSheetFragment = filterBottomSheetFragment;
        generalHelper = new GeneralHelper(context);
    }

    /**
     * No bottom sheet is kept here, so row taps open the editor or do nothing, and never dismiss
     * anything.
     */
    public FilterListAdapter(Activity context,List<Filter> filters, String event_id) {
        this.context = context;
        this.filters = filters;
        this.event_id = event_id;
    }

    @NonNull
    @Override
    public FilterListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here (false) because RecyclerView attaches it
        // itself when laying out.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_filter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final FilterListAdapter.ViewHolder holder, final int position) {
        holder.tvFilterName.setText(filters.get(position).getName());
        // The filter and event id go into the intent under "filter_data" and "event_id", the keys
        // the edit screen must read them back under.
        holder.linearEditFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, EditFilterActivity.class);
                intent.putExtra("event_id",event_id);
                intent.putExtra("filter_data", (Serializable) filters.get(position));
                // The editor is started before the sheet is dismissed, so the sheet's own teardown
                // cannot interrupt the launch.
                context.startActivity(intent);
                if (filterBottomSheetFragment != null){
                    filterBottomSheetFragment.dismiss();

                }
            }
        });

        // A plain row tap only closes the sheet; no selection is reported from this adapter.
        holder.linearFilterMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (filterBottomSheetFragment != null){
                    filterBottomSheetFragment.dismiss();

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null, as its size is read directly with no check.
        return filters.size();
    }

    /**
     * Looks up the row's views once per inflated row so binding does not search the layout again.
     */
    class ViewHolder extends RecyclerView.ViewHolder{
        private LinearLayout linearEditFilter, linearFilterMain;
        private TextView tvFilterName, tvFilterDesc;
        private ImageView ivEditCheckinStage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvFilterName = itemView.findViewById(R.id.tvFilterName);
            tvFilterDesc = itemView.findViewById(R.id.tvFilterDesc);
            ivEditCheckinStage = itemView.findViewById(R.id.ivEditCheckinStage);
            linearEditFilter = itemView.findViewById(R.id.linearEditFilter);
            linearFilterMain = itemView.findViewById(R.id.linearFilterMain);

        }
    }


    public interface SendEditCheckinDataInterface{
        void sendEditCheckinData(CheckinStageList checkinStageList);
    }
}
