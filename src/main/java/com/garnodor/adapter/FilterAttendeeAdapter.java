/*
 * Shows a list of saved Filter objects by handing each one to its row's data-bound layout, with
 * the filter name drawn in the medium typeface.
 */
package com.garnodor.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.bottomsheets.FilterBottomSheetFragment;
import com.garnodor.databinding.LayoutFilterBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.Filter;

import java.util.List;

public class FilterAttendeeAdapter extends RecyclerView.Adapter<FilterAttendeeAdapter.MyViewHolder> {

    private LayoutInflater inflater;

    private Activity context;
    private String event_id;
    private FilterBottomSheetFragment filterBottomSheetFragment;

    private Typeface typefaceMedium;
    private Typeface typefaceRegular;
    private GeneralHelper generalHelper;
    private List<Filter> filters;

    /**
     * Typefaces are loaded here, before any holder exists, because MyViewHolder reads
     * typefaceMedium when it is constructed.
     */
    public FilterAttendeeAdapter(Activity context, FilterBottomSheetFragment filterBottomSheetFragment, List<Filter> filters, String event_id) {
        this.context = context;
        this.filters = filters;
        this.event_id = event_id;
        this.filterBottomSheetFragment = filterBottomSheetFragment;
        generalHelper = new GeneralHelper(context);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            // The inflater comes from the first parent's context and is reused for every later
            // row.
            inflater = LayoutInflater.from(parent.getContext());
        }
        LayoutFilterBinding layoutSingleFilterBinding = DataBindingUtil.inflate(inflater, R.layout.layout_filter, parent, false);
        return new MyViewHolder(layoutSingleFilterBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // All row content comes from the layout's binding expressions on the Filter; nothing else
        // is set per bind.
        holder.binding.setFilterData(filters.get(position));
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private LayoutFilterBinding binding;

        public MyViewHolder(LayoutFilterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The typeface is applied once per holder rather than per bind, since it is the same
            // for every row.
            binding.tvFilterName.setTypeface(typefaceMedium);
        }
    }

}
