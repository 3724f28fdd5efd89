/*
 * Shows a list of phone codes as radio-button rows labelled "dial code name" and keeps a single
 * selection in the activity's selectedPhoneCode field. Each bind checks the rows whose tag matches
 * that field. A row click writes its tag there and rebinds everything. The filter narrows the
 * shown list by case-insensitive substring and toggles the no-results view and the done button.
 * When isLoadingAdded is set, the last position is drawn as a loader row.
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

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnodor.R;
import com.garnodor.activity.PhoneCodeSelectionActivity;
import com.garnodor.databinding.LayoutBottomLoaderBinding;
import com.garnodor.databinding.SingleLayoutRadioBtnBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.PhoneCode;

import java.util.ArrayList;
import java.util.List;

public class PhoneCodeListAdapter extends RecyclerView.Adapter<PhoneCodeListAdapter.MyViewHolder> implements Filterable {

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder,
     * onBindViewHolder and the holder constructor.
     */
    private static final int ITEM_RADIO = 1;
    private static final int LOADING = 2;
    /**
     * Full source list; every search reads from it, so a new query can bring back rows hidden by
     * an earlier one.
     */
    private List<PhoneCode> phoneCodeList = new ArrayList<>();
/**
 * When true, the last position of countryListFiltered is bound as a loader row instead of a phone
 * code; the flag adds no row, so getItemCount is unchanged.
 */
public boolean isLoadingAdded = false;
    /**
     * The list actually displayed and indexed by position; replaced by each filter result.
     */
    private List<PhoneCode> countryListFiltered = new ArrayList<>();
    private Context context;
    private Typeface typefaceRegular, typefaceMedium;
    private GeneralHelper generalHelper;
    private PhoneCodeSelectionActivity phoneCodeSelectionActivity;
    private int EVENT_COLOR;
    private ColorStateList colorStateList;
    private LayoutInflater inflater;
    private LinearLayout noSearchFound;
    private Button btnDone;
    private int checkBoxSelectedCount = 0;    private String selectedFilterLisAll;

    public PhoneCodeListAdapter(PhoneCodeSelectionActivity phoneCodeSelectionActivity, Context context, LinearLayout noSearchFound, Button btnDone, List<PhoneCode> phoneCodeList, String selectedFilterLisAll) {
        this.btnDone = btnDone;
        this.context = context;
        this.noSearchFound = noSearchFound;
        this.phoneCodeList = phoneCodeList;
        // Both fields refer to the same list object until the first filter result is published.
        this.countryListFiltered = phoneCodeList;
        generalHelper = new GeneralHelper(context);
        this.selectedFilterLisAll = selectedFilterLisAll;
        this.phoneCodeSelectionActivity = phoneCodeSelectionActivity;
        // Primary color, used for the checked radio tint and the loader spinner.
        EVENT_COLOR = context.getResources().getColor(R.color.colorPrimary);
        // Unchecked radios draw grey and checked ones draw the primary color; the first matching
        // state set wins, so the unchecked entry is listed first.
        colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        EVENT_COLOR
                }
        );
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyViewHolder viewHolder = null;
        // Created once from the first parent's context and reused for later view types.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        switch (viewType) {
            case ITEM_RADIO:
                SingleLayoutRadioBtnBinding singleLayoutRadioBtnBinding = DataBindingUtil.inflate(inflater, R.layout.single_layout_radio_btn, parent, false);
                viewHolder = new MyViewHolder(singleLayoutRadioBtnBinding, ITEM_RADIO);
                break;
            case LOADING:
                LayoutBottomLoaderBinding layoutBottomLoaderBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_loader, parent, false);
                viewHolder = new MyViewHolder(layoutBottomLoaderBinding, LOADING);
                break;
        }
        // Any other viewType would leave this null, but getItemViewType only returns the two
        // handled values.
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull PhoneCodeListAdapter.MyViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        switch (itemType) {
            case ITEM_RADIO:
                // Position indexes the filtered list, not phoneCodeList.
                final PhoneCode phoneCode = countryListFiltered.get(position);
                holder.singleLayoutRadioBtnBinding.tvFilterName.setText(phoneCode.getDialCode().trim() + " " + phoneCode.getName().trim());
                CompoundButtonCompat.setButtonTintList(holder.singleLayoutRadioBtnBinding.rbFilterName, colorStateList);

                // A blank dial code is tagged "Code", so the tag comparison below always has a
                // non-empty value; for example, a dial code of " " trims to "" and is tagged
                // "Code".
                if (phoneCode.getDialCode().trim().equalsIgnoreCase("")) {
                    holder.singleLayoutRadioBtnBinding.rbFilterName.setTag("Code");
                } else {
                    holder.singleLayoutRadioBtnBinding.rbFilterName.setTag(phoneCode.getDialCode().trim());
                }
                // The selection lives in the activity, so it survives rebinding and filtering;
                // recycled holders carry the old checked state, so both branches must run on every
                // bind.
                String currentLikeUnlike = phoneCodeSelectionActivity.selectedPhoneCode;
                if (holder.singleLayoutRadioBtnBinding.rbFilterName.getTag().toString().equalsIgnoreCase(currentLikeUnlike)) {
                    holder.singleLayoutRadioBtnBinding.rbFilterName.setChecked(true);
                } else {
                    holder.singleLayoutRadioBtnBinding.rbFilterName.setChecked(false);
                }

                // The listener only re-tints a radio when it becomes checked and never changes the
                // selection.
                holder.singleLayoutRadioBtnBinding.rbFilterName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            // The native setButtonTintList needs API 21, so older devices use the
                            // compat helper.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { //Lower than API 21
                                CompoundButtonCompat.setButtonTintList(buttonView, ColorStateList.valueOf(EVENT_COLOR)); //Use appcompat version and your ColorStateList
                            } else {
                                buttonView.setButtonTintList(ColorStateList.valueOf(EVENT_COLOR)); //Else use native
                            }
                        }

                    }
                });

                // Selection is driven by clicks on the row container: an unchecked row stores its
                // tag in the activity and rebinds all rows, which unchecks the old row and checks
                // this one. Clicking a row that is already checked does nothing.
                holder.singleLayoutRadioBtnBinding.linearContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        generalHelper.printLog("clicking", "click works");
                        if (!holder.singleLayoutRadioBtnBinding.rbFilterName.isChecked()) {
                            phoneCodeSelectionActivity.selectedPhoneCode = holder.singleLayoutRadioBtnBinding.rbFilterName.getTag().toString();
                            notifyDataSetChanged();
                        }
                    }
                });
                break;
            case LOADING:
                holder.layoutBottomLoaderBinding.progressBar.setVisibility(View.VISIBLE);
                // The spinner drawable is tinted with the primary color, and SRC_IN keeps its
                // shape.
                holder.layoutBottomLoaderBinding.progressBar.getIndeterminateDrawable().setColorFilter(EVENT_COLOR, PorterDuff.Mode.SRC_IN);
                break;
        }

    }

    @Override
    public   int getItemViewType(int position) {
        // With 10 shown items and isLoadingAdded true, position 9 is LOADING and positions 0 to 8
        // are ITEM_RADIO, so the phone code at index 9 is not drawn.
        return (position == countryListFiltered.size() - 1 && isLoadingAdded) ? LOADING : ITEM_RADIO;
    }

    @Override
    public int getItemCount() {
        return countryListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // performFiltering runs on a worker thread and publishResults on the main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<PhoneCode> resultList;
                if (charString.isEmpty()) {
                    // The adapter's list is only replaced in publishResults, on the main thread.
                    resultList = phoneCodeList;
                } else {
                    List<PhoneCode> filteredList = new ArrayList<>();
                    for (PhoneCode row : phoneCodeList) {
                        // Matches against the same "dial name" text the row displays, lowercased
                        // on both sides; for example, "kin" matches dial "+44" with name "United
                        // Kingdom" because "+44 united kingdom" contains it.
                        if ((row.getDialCode().trim() + " " + row.getName().trim()).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultList = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // An empty result shows the no-results view and hides the done button; any match
                // reverses both.
                countryListFiltered = (ArrayList<PhoneCode>) filterResults.values;
                if (countryListFiltered.size() > 0) {
                    noSearchFound.setVisibility(View.GONE);
                    btnDone.setVisibility(View.VISIBLE);
                } else {
                    noSearchFound.setVisibility(View.VISIBLE);
                    btnDone.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Holds one of two bindings depending on the view type, and the other stays null.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private SingleLayoutRadioBtnBinding singleLayoutRadioBtnBinding;
        private LayoutBottomLoaderBinding layoutBottomLoaderBinding;

        public MyViewHolder(@NonNull ViewDataBinding viewDataBinding, int ITEM) {
            super(viewDataBinding.getRoot());
            // Reassigns the adapter's helper and typeface fields each time a holder is created.
            generalHelper = new GeneralHelper(viewDataBinding.getRoot().getContext());
            typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
            typefaceMedium = generalHelper.fontTypeFace(Utility.MEDIUM_FONT);
            switch (ITEM) {
                case ITEM_RADIO:
                    singleLayoutRadioBtnBinding = (SingleLayoutRadioBtnBinding) viewDataBinding;
                    // Null checks guard each view before its typeface is set.
                    if (singleLayoutRadioBtnBinding.rbFilterName != null) {
                        singleLayoutRadioBtnBinding.rbFilterName.setTypeface(typefaceRegular);
                    }
                    if (singleLayoutRadioBtnBinding.tvFilterName != null) {
                        singleLayoutRadioBtnBinding.tvFilterName.setTypeface(typefaceRegular);
                    }
                    break;
                case LOADING:
                    layoutBottomLoaderBinding = (LayoutBottomLoaderBinding) viewDataBinding;
                    break;
                default:
                    break;
            }
        }
    }
}
