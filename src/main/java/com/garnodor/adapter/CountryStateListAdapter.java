/*
 * Shows a RecyclerView list of single-choice radio rows for one of three data sets: countries,
 * regions or options. The selectedFilterType string picks the data set, and every method branches
 * on it the same way. The chosen value is not kept in the adapter but in public fields of
 * CountryStateSelectionActivity. Binding reads those fields to check the matching row, and a row
 * click writes the row's tag back and redraws the list. Search goes through getFilter, which
 * narrows the active list by case-insensitive substring, swaps it into the filtered field and
 * toggles the no-results view and Done button.
 */
package com.garnodor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;

import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.CountryStateSelectionActivity;
import com.garnodor.databinding.LayoutBottomLoaderBinding;
import com.garnodor.databinding.SingleLayoutRadioBtnBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.Country;
import com.garnodor.models.Option;
import com.garnodor.models.Region;

import java.util.ArrayList;
import java.util.List;

public class CountryStateListAdapter extends RecyclerView.Adapter<CountryStateListAdapter.MyViewHolder> implements Filterable {

    private LayoutInflater inflater;
    /**
     * When true, the last position of the active filtered list is drawn as a loader instead of a
     * radio row. getItemCount adds no extra position, so that last item takes the loader's place
     * while the flag is set.
     */
    public boolean isLoadingAdded = false;
    private GeneralHelper generalHelper;
    private Typeface typefaceRegular;
    private Typeface typefaceMedium;
    /**
     * These view type constants go from getItemViewType to onCreateViewHolder and on to
     * MyViewHolder, which uses them to choose which binding class to cast to.
     */
    private static final int ITEM_RADIO = 1;
    private static final int LOADING = 2;
    private Context context;
    private List<Country> countryList = new ArrayList<>();
    private List<Region> regionList = new ArrayList<>();
    private List<Country> countryListFiltered = new ArrayList<>();
    private List<Region> regionListFiltered = new ArrayList<>();
    private List<Option> rsvpDropDownFiltered = new ArrayList<>();
    private List<Option> rsvpDropDownList;
    /**
     * selectedFilterType is compared case-insensitively with "country", "state" and "rsvpDropDown"
     * in every method to decide which list is shown, filtered and selected.
     */
    private String selectedFilterType, selectedFilterLisAll;
    /**
     * EVENT_COLOR holds the primary colour, resolved once in the constructor. It is used for the
     * checked tint, the tint applied on click and the loader tint.
     */
    private int checkBoxSelectedCount = 0, EVENT_COLOR;
    private Button btnDone;
    private ColorStateList colorStateList;
    private LinearLayout noSearchFound;
    private CountryStateSelectionActivity countryStateSelectionActivity;

    /**
     * The filtered lists start as the same objects as the full lists, not copies. An empty search
     * later points them back at these same lists, so the unfiltered data must not be changed
     * through the filtered field. rsvpDropDownList keeps the full option list because
     * rsvpDropDownFiltered is replaced on each search.
     */
    public CountryStateListAdapter(CountryStateSelectionActivity countryStateSelectionActivity, Context context,
                                   LinearLayout noSearchFound, Button btnDonef, String selectedFilterType,
                                   List<Country> countryList, List<Region> regionList
            , List<Option> rsvpDropDownFiltered, String selectedFilterLisAll) {
        this.selectedFilterType = selectedFilterType;
        this.context = context;
        this.noSearchFound = noSearchFound;
        this.btnDone = btnDonef;
        this.countryList = countryList;
        this.regionList = regionList;
        countryListFiltered = countryList;
        regionListFiltered = regionList;
        this.rsvpDropDownFiltered = rsvpDropDownFiltered;
        this.rsvpDropDownList = rsvpDropDownFiltered;
        this.selectedFilterLisAll = selectedFilterLisAll;
        this.countryStateSelectionActivity = countryStateSelectionActivity;
        EVENT_COLOR = context.getResources().getColor(R.color.colorPrimary);
        generalHelper = new GeneralHelper(context);
        // A ColorStateList uses the first state set that matches the view, so an unchecked button
        // (state_checked absent) gets grey and a checked one gets EVENT_COLOR.
        colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked},  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        EVENT_COLOR
                }
        );
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder myViewHolder = null;
        ViewDataBinding binding;
        // The inflater is created from the parent's context on the first view holder and reused
        // for every later one.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Any viewType other than the two constants leaves myViewHolder null.
        switch (viewType) {
            case ITEM_RADIO:
                binding = DataBindingUtil.inflate(inflater, R.layout.single_layout_radio_btn, parent, false);
                myViewHolder = new MyViewHolder(binding, ITEM_RADIO);
                break;
            case LOADING:
                binding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_loader, parent, false);
                myViewHolder = new MyViewHolder(binding, LOADING);
                break;
        }
        return myViewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        try {
            int TYPE = getItemViewType(position);
            switch (TYPE) {
                case ITEM_RADIO:

                    // Each branch shows the trimmed name and stores it as the radio button's tag,
                    // or "none" when the trimmed name is empty. The tag is the key compared with
                    // the activity's selection and copied into it on click. For example, " Ohio "
                    // is displayed as "Ohio" and tagged "Ohio". Any type other than country or
                    // state reads from the option list.
                    if (selectedFilterType.equalsIgnoreCase("country")) {
                        Country countryData = countryListFiltered.get(position);
                        holder.singleLayoutRadioBtnBinding.tvFilterName.setText(countryListFiltered.get(position).getCountryName().trim());
                        CompoundButtonCompat.setButtonTintList(holder.singleLayoutRadioBtnBinding.rbFilterName, colorStateList);
                        if (countryData.getCountryName().trim().equalsIgnoreCase("")) {
                            holder.singleLayoutRadioBtnBinding.rbFilterName.setTag("none");
                        } else {
                            holder.singleLayoutRadioBtnBinding.rbFilterName.setTag(countryData.getCountryName().trim());
                        }
                    } else if (selectedFilterType.equalsIgnoreCase("state")) {
                        Region regionData = regionListFiltered.get(position);
                        holder.singleLayoutRadioBtnBinding.tvFilterName.setText(regionData.getName().trim());
                        CompoundButtonCompat.setButtonTintList(holder.singleLayoutRadioBtnBinding.rbFilterName, colorStateList);
                        if (regionData.getName().trim().equalsIgnoreCase("")) {
                            holder.singleLayoutRadioBtnBinding.rbFilterName.setTag("none");
                        } else {
                            holder.singleLayoutRadioBtnBinding.rbFilterName.setTag(regionData.getName().trim());
                        }
                    } else {
                        Option optionData = rsvpDropDownFiltered.get(position);
                        holder.singleLayoutRadioBtnBinding.tvFilterName.setText(optionData.getName().trim());
                        CompoundButtonCompat.setButtonTintList(holder.singleLayoutRadioBtnBinding.rbFilterName, colorStateList);
                        if (optionData.getName().trim().equalsIgnoreCase("")) {
                            holder.singleLayoutRadioBtnBinding.rbFilterName.setTag("none");
                        } else {
                            holder.singleLayoutRadioBtnBinding.rbFilterName.setTag(optionData.getName().trim());
                        }
                    }


                    // selectedData stays "" when the activity field for this type is empty or the
                    // type matches no branch. A tag is never "" because empty names become "none",
                    // so in that case no row is checked.
                    String selectedData = "";
                    if (selectedFilterType.equalsIgnoreCase("country") && !countryStateSelectionActivity.selectedCountry.equals("")) {
                        selectedData = countryStateSelectionActivity.selectedCountry;
                    } else if (selectedFilterType.equalsIgnoreCase("state") && !countryStateSelectionActivity.selectedState.equals("")) {
                        selectedData = countryStateSelectionActivity.selectedState;
                    } else if (selectedFilterType.equalsIgnoreCase("rsvpDropDown") && !countryStateSelectionActivity.selectedRSVPFDropDown.equals("")) {
                        selectedData = countryStateSelectionActivity.selectedRSVPFDropDown;
                    }

                    // Both branches set the checked state explicitly because a recycled holder
                    // still carries the checked state of the row it showed before. The match
                    // ignores case, so a selection of "ohio" checks the row tagged "Ohio".
                    if (holder.singleLayoutRadioBtnBinding.rbFilterName.getTag().toString().equalsIgnoreCase(selectedData)) {
                        holder.singleLayoutRadioBtnBinding.rbFilterName.setChecked(true);
                    } else {
                        holder.singleLayoutRadioBtnBinding.rbFilterName.setChecked(false);
                    }

                    // This listener only tints on check; unchecking leaves the button with the
                    // single primary-colour tint. The next bind resets it to the two-state list
                    // before setChecked runs.
                    holder.singleLayoutRadioBtnBinding.rbFilterName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                            if (checked) {
                                // Tint the button with the event colour once checked
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                                    CompoundButtonCompat.setButtonTintList(compoundButton, ColorStateList.valueOf(EVENT_COLOR));
                                else
                                    compoundButton.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.colorPrimary)));
                            }
                        }
                    });

                    // Clicks are taken on the whole row container. Clicking a row that is already
                    // checked does nothing. Otherwise the row's tag is written into the activity
                    // field for the active type, and notifyDataSetChanged rebinds every visible
                    // row against that new value, which unchecks the previously selected row. The
                    // tag is read from the holder at click time, so it reflects whatever row the
                    // holder is bound to then.
                    holder.singleLayoutRadioBtnBinding.linearContainer.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            generalHelper.printLog("clicking", "click works");
                            if (!holder.singleLayoutRadioBtnBinding.rbFilterName.isChecked()) {
                                if (selectedFilterType.equalsIgnoreCase("country")) {
                                    countryStateSelectionActivity.selectedCountry = holder.singleLayoutRadioBtnBinding.rbFilterName.getTag().toString();
                                } else if (selectedFilterType.equalsIgnoreCase("state")) {
                                    countryStateSelectionActivity.selectedState = holder.singleLayoutRadioBtnBinding.rbFilterName.getTag().toString();
                                } else if (selectedFilterType.equalsIgnoreCase("rsvpDropDown")) {
                                    countryStateSelectionActivity.selectedRSVPFDropDown = holder.singleLayoutRadioBtnBinding.rbFilterName.getTag().toString();
                                }
                                notifyDataSetChanged();
                            }

                        }
                    });
                    break;
                case LOADING:
                    // SRC_IN keeps the spinner drawable's shape and alpha but paints it in
                    // EVENT_COLOR.
                    holder.layoutBottomLoaderBinding.progressBar.setVisibility(View.VISIBLE);
                    holder.layoutBottomLoaderBinding.progressBar.getIndeterminateDrawable().setColorFilter(EVENT_COLOR, PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            // Any exception thrown while binding is logged with its message and the row is left as
            // it was.
            generalHelper.printLog("Error_", "" + e.getMessage());
        }
    }

    /**
     * Only the last index can become LOADING. With 5 items and isLoadingAdded true, position 4 is
     * the loader and positions 0 to 3 are radio rows. With an empty list, size minus one is -1 and
     * matches no position.
     */
    @Override
    public int getItemViewType(int position) {
        if (selectedFilterType.equalsIgnoreCase("country")) {
            return (position == countryListFiltered.size() - 1 && isLoadingAdded) ? LOADING : ITEM_RADIO;
        } else if (selectedFilterType.equalsIgnoreCase("state")) {
            return (position == regionListFiltered.size() - 1 && isLoadingAdded) ? LOADING : ITEM_RADIO;
        } else {
            return (position == rsvpDropDownFiltered.size() - 1 && isLoadingAdded) ? LOADING : ITEM_RADIO;
        }
    }

    /**
     * The count is always the size of the filtered list, never the full one. Before any search the
     * filtered list is the full list, because the constructor shares the reference.
     */
    @Override
    public int getItemCount() {
        if (selectedFilterType.equalsIgnoreCase("country")) {
            return countryListFiltered.size();
        } else if (selectedFilterType.equalsIgnoreCase("state")) {
            return regionListFiltered.size();
        } else {
            return rsvpDropDownFiltered.size();
        }
    }


    @Override
    public Filter getFilter() {
        // A Filter runs performFiltering on a worker thread and publishResults on the main thread.
        // performFiltering builds its result in local lists; only publishResults assigns the
        // fields.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // The query is not trimmed, so a single space is a non-empty search and matches
                // only names that contain a space. An empty query hands back the full list for the
                // active type.
                String searchmessage = charSequence.toString();
                List<Country> countryListFiltered = null;
                List<Region> regionListFiltered = null;
                List<Option> rsvpDropDownFiltered = null;
                if (searchmessage.isEmpty()) {
                    if (selectedFilterType.equalsIgnoreCase("country")) {
                        countryListFiltered = countryList;
                    } else if (selectedFilterType.equalsIgnoreCase("state")) {
                        regionListFiltered = regionList;
                    } else if (selectedFilterType.equalsIgnoreCase("rsvpDropDown")) {
                        rsvpDropDownFiltered = rsvpDropDownList;
                    }
                } else {
                    if (selectedFilterType.equalsIgnoreCase("country")) {
                        List<Country> countryFilteredList = new ArrayList<>();
                        for (Country data : countryList) {
                            // Lower-casing both sides gives a case-insensitive substring match.
                            // For example, "in" matches both "India" and "Argentina". Country rows
                            // match on getCountryName, while region and option rows match on
                            // getName.
                            if (data.getCountryName().toLowerCase().contains(searchmessage.toLowerCase())) {
                                countryFilteredList.add(data);
                            }
                        }
                        countryListFiltered = countryFilteredList;
                    } else if (selectedFilterType.equalsIgnoreCase("state")) {
                        List<Region> regionFilteredList = new ArrayList<>();
                        for (Region data : regionList) {
                            if (data.getName().toLowerCase().contains(searchmessage.toLowerCase())) {
                                regionFilteredList.add(data);
                            }
                        }
                        regionListFiltered = regionFilteredList;
                    } else if (selectedFilterType.equalsIgnoreCase("rsvpDropDown")) {
                        List<Option> rsvpDropDownFilterList = new ArrayList<>();
                        for (Option data : rsvpDropDownList) {
                            if (data.getName().toLowerCase().contains(searchmessage.toLowerCase())) {
                                rsvpDropDownFilterList.add(data);
                            }
                        }
                        rsvpDropDownFiltered = rsvpDropDownFilterList;
                    }
                }
                // Only the active type's list is placed in values. For a type that matches none of
                // the three strings, values stays null.
                FilterResults filterResults = new FilterResults();
                if (selectedFilterType.equalsIgnoreCase("country")) {
                    filterResults.values = countryListFiltered;
                } else if (selectedFilterType.equalsIgnoreCase("state")) {
                    filterResults.values = regionListFiltered;
                } else if (selectedFilterType.equalsIgnoreCase("rsvpDropDown")) {
                    filterResults.values = rsvpDropDownFiltered;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                if (selectedFilterType.equalsIgnoreCase("country")) {
                    countryListFiltered = (ArrayList<Country>) filterResults.values;
                    if (countryListFiltered.size() > 0) {
                        noSearchFound.setVisibility(View.GONE);
                        btnDone.setVisibility(View.VISIBLE);
                    } else {
                        noSearchFound.setVisibility(View.VISIBLE);
                        btnDone.setVisibility(View.GONE);
                    }
                } else if (selectedFilterType.equalsIgnoreCase("state")) {
                    regionListFiltered = (ArrayList<Region>) filterResults.values;
                    if (regionListFiltered.size() > 0) {
                        noSearchFound.setVisibility(View.GONE);
                        btnDone.setVisibility(View.VISIBLE);
                    } else {
                        noSearchFound.setVisibility(View.VISIBLE);
                        btnDone.setVisibility(View.GONE);
                    }
                } else if (selectedFilterType.equalsIgnoreCase("rsvpDropDown")) {
                    rsvpDropDownFiltered = (ArrayList<Option>) filterResults.values;
                    if (rsvpDropDownFiltered.size() > 0) {
                        noSearchFound.setVisibility(View.GONE);
                        btnDone.setVisibility(View.VISIBLE);
                    } else {
                        noSearchFound.setVisibility(View.VISIBLE);
                        btnDone.setVisibility(View.GONE);
                    }
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Main list's content ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Only one of these two bindings is set, depending on the viewType the holder was built
         * with. onBindViewHolder reads the one that matches getItemViewType for the position.
         */
        private SingleLayoutRadioBtnBinding singleLayoutRadioBtnBinding;
        private LayoutBottomLoaderBinding layoutBottomLoaderBinding;

        public MyViewHolder(ViewDataBinding binding, int viewType) {
            super(binding.getRoot());
            // Building each holder replaces the adapter's generalHelper and both typeface fields
            // with new ones made from the row's context. Logging in onBindViewHolder uses
            // whichever helper was created last.
            generalHelper = new GeneralHelper(binding.getRoot().getContext());
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
            typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
            if (viewType == ITEM_RADIO) {
                singleLayoutRadioBtnBinding = (SingleLayoutRadioBtnBinding) binding;
                // The null checks let a layout without one of these views still build the holder.
                // Both views get the regular typeface; the medium one is loaded but not applied
                // here.
                if (singleLayoutRadioBtnBinding.rbFilterName != null) {
                    singleLayoutRadioBtnBinding.rbFilterName.setTypeface(typefaceRegular);
                }
                if (singleLayoutRadioBtnBinding.tvFilterName != null) {
                    singleLayoutRadioBtnBinding.tvFilterName.setTypeface(typefaceRegular);
                }
            } else if (viewType == LOADING) {
                layoutBottomLoaderBinding = (LayoutBottomLoaderBinding) binding;
            }
        }
    }


}
