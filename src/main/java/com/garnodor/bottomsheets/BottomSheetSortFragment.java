/*
 * Shows a bottom sheet that lets the user pick one of five attendee sort orders and reports the
 * pick through a callback. The four-argument constructor supplies the current order and the
 * callback. setupDialog inflates the layout, applies one font to the title and the options, checks
 * the option that matches the current order, and then attaches listeners. A user tap on an option
 * sends a text code to the callback and closes the sheet. onCreate dismisses the sheet at once
 * when there is no callback.
 */
package com.garnodor.bottomsheets;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.garnodor.R;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;

public class BottomSheetSortFragment extends BottomSheetDialogFragment {
    private Activity activity;
    private GeneralHelper generalHelper;
    /**
     * Receives codes such as "NAMEAZ_YES"; every listener calls it without a null check, so the
     * guard in onCreate must keep the dialog from being built when it is missing.
     */
    private AttendeeSortSelection attendeeSortSelection;
    private Context context;
    /**
     * Stays 0 when the no-argument constructor is used, and 0 matches no option.
     */
    private int sortSelection;
    private RadioButton radioRecentlyAdded,radioNameAZ,radioNameZA,radioCompanyAZ,radioCompanyZA;
    private TextView txtSortTitle;

    /**
     * Leaves every field unset. setupDialog needs generalHelper and the callback, which only the
     * four-argument constructor supplies, so a sheet that the system rebuilds through this one
     * closes in onCreate.
     */
    public BottomSheetSortFragment() {

    }

    /**
     * sortSelection picks the option shown checked: 1 recently added, 2 name A-Z, 3 name
     * Z-A, 4 company A-Z, 5 company Z-A.
     */
    public BottomSheetSortFragment(Activity activity, Context context, int sortSelection, AttendeeSortSelection attendeeSortSelection){
        this.activity=activity;
        this.sortSelection=sortSelection;
        this.attendeeSortSelection=attendeeSortSelection;
        this.context=context;
        // Built from the context passed in, not from the fragment's own context, because
        // setupDialog needs it for the typeface.
        generalHelper=new GeneralHelper(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (attendeeSortSelection == null) {
            // Switching showsDialog off before dismiss means the fragment never builds its dialog,
            // so setupDialog and its listeners never run without a callback.
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Inflated with no parent because setContentView on the next line attaches the view to the
        // dialog.
        View contentView = View.inflate(getContext(),
                R.layout.fragment_bottomsheet3, null);
        dialog.setContentView(contentView);

        Typeface textTypeface= generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        txtSortTitle=contentView.findViewById(R.id.txtSortTitle);
        radioRecentlyAdded=contentView.findViewById(R.id.radioRecently);
        radioNameAZ=contentView.findViewById(R.id.radioNameAZ);
        radioNameZA=contentView.findViewById(R.id.radioNameZA);
        radioCompanyAZ=contentView.findViewById(R.id.radioCompanyAZ);
        radioCompanyZA=contentView.findViewById(R.id.radioCompanyZA);

        txtSortTitle.setTypeface(textTypeface);
        radioCompanyAZ.setTypeface(textTypeface);
        radioCompanyZA.setTypeface(textTypeface);
        radioRecentlyAdded.setTypeface(textTypeface);
        radioNameAZ.setTypeface(textTypeface);
        radioNameZA.setTypeface(textTypeface);

        // The option is chosen by value; for example, sortSelection 3 checks radioNameZA and
        // leaves the other four as they are in the layout.
        if(sortSelection == 1){
            radioRecentlyAdded.setChecked(true);
        } else if(sortSelection == 2){
            radioNameAZ.setChecked(true);
        } else if(sortSelection == 3){
            radioNameZA.setChecked(true);
        }else if(sortSelection == 4){
            radioCompanyAZ.setChecked(true);
        } else if(sortSelection == 5){
            radioCompanyZA.setChecked(true);
        }else {
            radioRecentlyAdded.setChecked(false);
            radioNameAZ.setChecked(false);
            radioNameZA.setChecked(false);
            radioCompanyAZ.setChecked(false);
            radioCompanyZA.setChecked(false);
        }

        // Listeners are attached only after the initial setChecked calls, so restoring the current
        // order does not trigger the callback.
        radioRecentlyAdded.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only during a touch, so checked-state changes made from code
                // are ignored and only a user tap is reported.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // Codes take the form of an option prefix plus _YES when the tap checks
                        // the option or _NO when it unchecks it.
                        attendeeSortSelection.attendeeSortData("RECENT_YES");
                    } else {
                        attendeeSortSelection.attendeeSortData("RECENT_NO");
                    }
                    // Every reported tap closes the sheet, so at most one code is sent each time
                    // the sheet is opened.
                    dismiss();
                }
            }
        });

        // Uses the same pattern as the first option, with the NAMEAZ prefix.
        radioNameAZ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        attendeeSortSelection.attendeeSortData("NAMEAZ_YES");
                    } else {
                        attendeeSortSelection.attendeeSortData("NAMEAZ_NO");
                    }
                    dismiss();
                }
            }
        });

        // Uses the same pattern, with the NAMEZA prefix.
        radioNameZA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        attendeeSortSelection.attendeeSortData("NAMEZA_YES");
                    } else {
                        attendeeSortSelection.attendeeSortData("NAMEZA_NO");
                    }
                    dismiss();
                }
            }
        });

        // Uses the same pattern, with the COMPANYAZ prefix.
        radioCompanyAZ.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        attendeeSortSelection.attendeeSortData("COMPANYAZ_YES");
                    } else {
                        attendeeSortSelection.attendeeSortData("COMPANYAZ_NO");
                    }
                    dismiss();
                }
            }
        });

        // Uses the same pattern, with the COMPANYZA prefix.
        radioCompanyZA.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        attendeeSortSelection.attendeeSortData("COMPANYZA_YES");
                    } else {
                        attendeeSortSelection.attendeeSortData("COMPANYZA_NO");
                    }
                    dismiss();
                }
            }
        });


    }

    /**
     * Implemented by the screen that opens the sheet; attendeeSortData receives one of the ten
     * codes above.
     */
    public interface AttendeeSortSelection{
        void attendeeSortData(String data);
    }


}
