/*
 * Reads the phone codes once in onCreate from a JSON asset with Gson. It then hands that list, the
 * starting code from the selectedPhoneCode extra, the no-result view and the Done button to
 * PhoneCodeListAdapter, on the reused filter-detail layout with its own title. The search box
 * filters the adapter on every text change and on submit. Done finishes the screen and then passes
 * selectedPhoneCode to whichever form listener is set.
 */
package com.garnodor.activity;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnodor.R;
import com.garnodor.adapter.PhoneCodeListAdapter;
import com.garnodor.adapter.RSVPFormAdapter;
import com.garnodor.databinding.ActivityFilterDetailBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.PhoneCode;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for picking a phone code from assets/country_code.json. The adapter writes the tapped
 * code into selectedPhoneCode; Done reports it to the form that opened this screen, through the
 * static SelectedPhoneCode of RSVPFormAdapter (set while an RSVP form is open) or else of
 * AttendeeRegistrationFrom.
 */
public class PhoneCodeSelectionActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    private ActivityFilterDetailBinding binding;
    private GeneralHelper generalHelper;
    private PhoneCodeListAdapter phoneCodeListAdapter;
    /**
     * Starts as an empty list, so the adapter has a list even when the asset cannot be read.
     */
    private List<PhoneCode> phoneCodeList = new ArrayList<>();
    /**
     * Holds the code passed in until the user taps another, so Done with no tap returns the
     * earlier choice unchanged.
     */
    public String selectedPhoneCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_detail);
        generalHelper = new GeneralHelper(getApplicationContext());

        // Each link is checked, so a missing intent, missing extras or a missing key all leave the
        // empty default.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("selectedPhoneCode")) {
            selectedPhoneCode = getIntent().getExtras().getString("selectedPhoneCode", "");
        }

        binding.toolbarTitle.setText("Select Phone Code");
        binding.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));
        binding.toolbarFilter.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setSupportActionBar(binding.toolbarFilter);
        // The back arrow is tinted white with SRC_IN, which keeps its shape and replaces its
        // colour so it shows on the primary-colour toolbar.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbarFilter.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });
        binding.btnDoneAdvanceFilter.setOnClickListener(this);
        binding.btnDoneAdvanceFilter.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        // No spinner is needed, because the list is read synchronously from assets below.
        binding.progressBar.setVisibility(View.GONE);

        // The reader is closed automatically. On an IOException the error is only logged and
        // phoneCodeList stays the empty list.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("country_code.json"))) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // PhoneCode objects rather than plain maps.
            phoneCodeList = new Gson().fromJson(reader,
                    new TypeToken<ArrayList<PhoneCode>>() {
                    }.getType());
        } catch (IOException e) {
            generalHelper.printLog("json_parsing_err", "" + e.getMessage());
        }

        binding.rvFilterList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        phoneCodeListAdapter = new PhoneCodeListAdapter(this, getApplicationContext(), binding.linNoSearchResultFound,
                binding.btnDoneAdvanceFilter, phoneCodeList, selectedPhoneCode);
        binding.rvFilterList.setAdapter(phoneCodeListAdapter);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDoneAdvanceFilter) {
            // finish only schedules closing, so the listener call below still runs within this
            // same click.
            finish();
            overridePendingTransition(R.anim.still, R.anim.slide_close);
            // The RSVP listener is checked first: when both are set, only the RSVP form receives
            // the code.
            if (RSVPFormAdapter.selectedPhoneCode != null) {
                RSVPFormAdapter.selectedPhoneCode.phoneCode(selectedPhoneCode);
            } else if (AttendeeRegistrationFrom.selectedPhoneCode != null) {
                AttendeeRegistrationFrom.selectedPhoneCode.phoneCode(selectedPhoneCode);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        MenuItem searchItem = menu.findItem(R.id.filter_attendee_search);
        // The search icon gets the same white SRC_IN tint as the back arrow.
        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchView.setQueryHint("Search Phone Code...");
        searchView.setOnQueryTextListener(this);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submit filters too, so pressing search after typing reapplies the same query. Returning
        // false leaves SearchView's default handling in place.
        phoneCodeListAdapter.getFilter().filter(query);
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filtering runs on every keystroke. An empty string is passed through to the adapter's
        // filter unchanged.
        phoneCodeListAdapter.getFilter().filter(newText);
        return false;
    }
}
