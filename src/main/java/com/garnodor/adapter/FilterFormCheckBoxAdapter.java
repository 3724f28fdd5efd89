/*
 * Lists an event's forms as tinted checkboxes, with a single FORMS heading shown on the first row.
 * A row is checked when selectedForms holds the form's id. A user tap reports the form id and its
 * new state through the static FilterByAttendanceActivity.selectedFormData callback, and the
 * adapter itself never changes selectedForms.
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

import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.FilterByAttendanceActivity;
import com.garnodor.databinding.FilterCheckboxAdapterItemBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.newmodels.FormList;

import java.util.ArrayList;
import java.util.List;

public class FilterFormCheckBoxAdapter extends RecyclerView.Adapter<FilterFormCheckBoxAdapter.MyViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<FormList> formLists=new ArrayList<>();
    private Activity activity;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular;
    /**
     * Ids of the forms to show as checked; when null, every row is unchecked.
     */
    private List<String> selectedForms=new ArrayList<>();
    private String eventId = "";
    private String organiserId = "";
    private ColorStateList colorStateList;
    private String filterType;

    public FilterFormCheckBoxAdapter(Activity activity, Context context, String eventId, String organiserId, List<FormList> formLists, List<String> selectedForms) {
        this.activity = activity;
        this.context = context;
        this.filterType = filterType;
        this.formLists = formLists;
        this.eventId = eventId;
        this.organiserId = organiserId;
        this.selectedForms = selectedForms;
        generalHelper = new GeneralHelper(context);
        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        // Tint states: unchecked boxes are grey and checked boxes use the primary colour.
        // ColorStateList uses the first state set that fits, and the minus sign means
        // state_checked is absent.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked},
        };

        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                context.getResources().getColor(R.color.colorPrimary),
        };

        colorStateList = new ColorStateList(states, colors);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(activity.getApplicationContext());
        }

        FilterCheckboxAdapterItemBinding filterCheckboxAdapterItemBinding = DataBindingUtil.inflate(inflater, R.layout.filter_checkbox_adapter_item, parent, false);

        return new MyViewHolder(filterCheckboxAdapterItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        CompoundButtonCompat.setButtonTintList(myViewHolder.bindng.cbFilterName,colorStateList);
        myViewHolder.bindng.tvHead.setText("FORMS");

        // Only position 0 shows the heading, so it appears once at the top of the list.
        if(position==0){
            myViewHolder.bindng.tvHead.setVisibility(View.VISIBLE);
        }else {
            myViewHolder.bindng.tvHead.setVisibility(View.GONE);
        }
        // A null entry skips the text, checked state and listener setup below.
        if (null!=formLists.get(position))
        {

            // A null or empty name is shown as blank text.
            if(null!=formLists.get(position).getName()&&!formLists.get(position).getName().isEmpty()){
                myViewHolder.bindng.cbFilterName.setText(formLists.get(position).getName());
            }else {
                myViewHolder.bindng.cbFilterName.setText("");
            }
            // Membership is tested by form id, not by name.
            if(null!=selectedForms&& selectedForms.contains(formLists.get(position).getId()))
            {
                myViewHolder.bindng.cbFilterName.setChecked(true);
            }else {
                myViewHolder.bindng.cbFilterName.setChecked(false);
            }

            // Each bind replaces the previous listener on the recycled checkbox.
            myViewHolder.bindng.cbFilterName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // setChecked during a bind fires whatever listener the recycled view still
                    // carries. The isPressed check lets only a user's touch report a change.
                    if (buttonView.isPressed()) {
                        if(null!=FilterByAttendanceActivity.selectedFormData){
                           // getAdapterPosition is read at tap time, so the id sent belongs to the
                           // row's current position rather than the position it was bound at.
                           FilterByAttendanceActivity.selectedFormData.sendFormData(formLists.get(myViewHolder.getAdapterPosition()).getId(),isChecked);
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return formLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private FilterCheckboxAdapterItemBinding bindng;

        public MyViewHolder( FilterCheckboxAdapterItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.bindng = itemBinding;

            // Typefaces are applied once per holder, not per bind.
            itemBinding.cbFilterName.setTypeface(typefaceRegular);
            itemBinding.tvHead.setTypeface(typefaceRegular);
        }
    }

    public interface SendSelectedFilter {
        void sendSelectedFilterData(String name,boolean isChecked);
    }

}
