/*
 * Shows a searchable one-column list for picking a country, a state or an option of a form
 * drop-down, and passes the chosen value to the static RSVPFormAdapter.selectedPlace when Done is
 * tapped. onCreate reads the mode and the current selections from the Intent extras, then initView
 * builds the toolbar and the list. In country or state mode the data is first parsed from a
 * bundled JSON asset on a background AsyncTask; in drop-down mode the options passed in the extras
 * go straight to the adapter. Typing in the search action view filters the
 * CountryStateListAdapter, and expanding or collapsing it animates the toolbar between white and
 * the primary colour.
 */
package com.garnodor.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnodor.R;
import com.garnodor.adapter.CountryStateListAdapter;
import com.garnodor.adapter.RSVPFormAdapter;
import com.garnodor.databinding.ActivityFilterDetailBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.Country;
import com.garnodor.models.Option;
import com.garnodor.models.Region;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

public class CountryStateSelectionActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Public, so code holding this activity can reach the inflated views; initView takes the
     * toolbar, list, button and progress bar from it.
     */
    public ActivityFilterDetailBinding binding;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private RecyclerView rvFilterList;
    private Button btnDoneAdvanceFilter;
    /**
     * Both hold colorPrimary. EVENT_COLOR is the toolbar, button and progress tint, and it is
     * restored on the toolbar after each search-collapse animation.
     */
    private int EVENT_COLOR, STATUS_BAR_COLOR;
    private Typeface typefaceRegular;
    /**
     * These are public and are read by onClick only when Done is tapped, so whatever they hold at
     * that moment is what gets reported back. selectedCountry also picks which country's regions
     * loadGsonFromJson keeps.
     */
    public String selectedCountry = "", selectedState = "";
    public String selectedRSVPFDropDown = "";
    public String selectedEdittextId = "";
    public String selectedValue = "";
    private ProgressBar progressBar;
    /**
     * Start empty. loadGsonFromJson replaces both in country and state modes; in rsvpDropDown mode
     * the adapter receives these empty lists.
     */
    private List<Country> countryList = new ArrayList<>();
    private List<Region> regionList = new ArrayList<>();
    /**
     * screen becomes the toolbar title and is reused in the search hint, such as "Search Select
     * Country...".
     */
    private String screen = "", countryDataToSend = "", stateDataToSend = "";
    private GeneralHelper generalHelper;
    private LinearLayoutManager layoutManager;
    private CountryStateListAdapter countryStateListAdapter;
    /**
     * Mode key compared case-insensitively against "country", "state" and "rsvpDropDown". It is
     * dereferenced without a null check in onCreate, initView and onClick, so the caller is
     * expected to always supply the "selectedFilter" extra.
     */
    private String selectedFilter;
    private MenuItem searchItem;
    private String formLabel = "";
    /**
     * Options shown in rsvpDropDown mode. They are replaced by the "dropDownOptions" extra when
     * present and handed to the adapter in every mode.
     */
    private List<Option> rsvpFormDropDownOptionList = new ArrayList<>();

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter_detail);

        selectedState = "";
        selectedCountry = "";


        generalHelper = new GeneralHelper(getApplicationContext());

        typefaceRegular = generalHelper.fontTypeFace(Utility.REGULAR_FONT);

        EVENT_COLOR = this.getApplicationContext().getResources().getColor(R.color.colorPrimary);
        STATUS_BAR_COLOR = this.getApplicationContext().getResources().getColor(R.color.colorPrimary);

        System.out.println("Activity Created");


        // Lets the content lay out behind the status bar. From Lollipop the translucent-status
        // flag is cleared and a translucent colour is set directly on the status bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                window.setStatusBarColor(Color.parseColor("#1A000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // The selections are reset before the extras are read, so a missing extra leaves an empty
        // string rather than a value kept from an earlier instance.
        selectedState = "";
        selectedCountry = "";
        selectedRSVPFDropDown = "";

        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("selectedFilter")) {
                selectedFilter = getIntent().getExtras().getString("selectedFilter");
                System.out.println("Something with selected filter - " + selectedFilter);
            }
            if (getIntent().getExtras().containsKey("selectedCountry"))
                selectedCountry = getIntent().getExtras().getString("selectedCountry");
            if (getIntent().getExtras().containsKey("selectedState"))
                selectedState = getIntent().getExtras().getString("selectedState");
            if (getIntent().getExtras().containsKey("selectedEdittextId"))
                selectedEdittextId = getIntent().getExtras().getString("selectedEdittextId");
            if (getIntent().getExtras().containsKey("selectedRSVPFDropDown"))
                selectedRSVPFDropDown = getIntent().getExtras().getString("selectedRSVPFDropDown");
            if (getIntent().getExtras().containsKey("formLabel")) {
                formLabel = getIntent().getExtras().getString("formLabel");
            }
            if (getIntent().getExtras().containsKey("dropDownOptions")){
                // Unchecked cast: the serialized extra is assumed to be a List of Option; any
                // other type fails here with a ClassCastException.
                rsvpFormDropDownOptionList = (List<com.garnodor.models.Option>) getIntent().getExtras().getSerializable("dropDownOptions");
            }
        }

        // getString returns null when the key exists with a null value; normalising it means
        // onClick never reports null for the drop-down.
        if (selectedRSVPFDropDown == null)
            selectedRSVPFDropDown = "";

        // The title is chosen by mode. Any other value leaves screen empty, and the activity still
        // opens with a blank title.
        if (selectedFilter.equalsIgnoreCase("country")) {
            screen = "Select Country";
        } else if (selectedFilter.equalsIgnoreCase("state")) {
            screen = "Select State";
        } else if (selectedFilter.equalsIgnoreCase("rsvpDropDown")) {
            screen = "Select " + formLabel;
        }

        // The extra can map to null, so the size is read only after a null check.
        if (rsvpFormDropDownOptionList != null){
            System.out.println("Something with drop down list size in country adapter - " + rsvpFormDropDownOptionList.size());
        }

        // Runs last because initView reads screen, selectedFilter and the option list set above.
        initView();
    }

    @SuppressLint({"RestrictedApi", "CutPasteId"})
    private void initView() {
        toolbar = binding.toolbarFilter;
        toolbar_title = binding.toolbarTitle;
        toolbar_title.setText(screen);
        toolbar_title.setTypeface(typefaceRegular);
        rvFilterList = binding.rvFilterList;
        btnDoneAdvanceFilter = binding.btnDoneAdvanceFilter;
        btnDoneAdvanceFilter.setOnClickListener(this);
        btnDoneAdvanceFilter.setBackgroundColor(EVENT_COLOR);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(EVENT_COLOR);
        // The back arrow drawable is tinted white so it shows on the primary-coloured toolbar; the
        // search listeners below swap it for grey and back.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() comes before overridePendingTransition so the close animation applies
                // to this activity leaving.
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = binding.progressBar;
        progressBar.getIndeterminateDrawable().setColorFilter(EVENT_COLOR, PorterDuff.Mode.SRC_IN);

        rvFilterList.setHasFixedSize(true);
        // A GridLayoutManager with a span count of 1 lays items out as a plain single-column list.
        layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        rvFilterList.setLayoutManager(layoutManager);

        // Only the country and state modes need the asset parse. The drop-down mode already has
        // its data from the extras, so it builds the adapter at once.
        if (!selectedFilter.equalsIgnoreCase("rsvpDropDown")) {
            // Country/state data is parsed from assets off the main thread
            new AsyncTask() {

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    // onPreExecute runs on the main thread before the parse starts, so the spinner
                    // is visible while loading.
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                protected Object doInBackground(Object[] objects) {

                    // Runs off the main thread and replaces countryList and regionList. AsyncTask
                    // makes those writes visible to onPostExecute.
                    loadGsonFromJson();

                    return null;
                }

                @SuppressLint("RestrictedApi")
                @Override
                protected void onPostExecute(Object o) {
                    super.onPostExecute(o);
                    // The adapter is built only after loading, on the main thread. Until then
                    // countryStateListAdapter is null, which is why the search callbacks check it.
                    // The activity is passed twice, along with the no-results view and the Done
                    // button.
                    countryStateListAdapter = new CountryStateListAdapter(CountryStateSelectionActivity.this, CountryStateSelectionActivity.this, binding.linNoSearchResultFound, binding.btnDoneAdvanceFilter, selectedFilter, countryList, regionList, rsvpFormDropDownOptionList, selectedValue);
                    rvFilterList.setAdapter(countryStateListAdapter);
                    progressBar.setVisibility(View.GONE);
                }
            }.execute();
        } else {
            countryStateListAdapter = new CountryStateListAdapter(CountryStateSelectionActivity.this, CountryStateSelectionActivity.this, binding.linNoSearchResultFound, binding.btnDoneAdvanceFilter, selectedFilter, countryList, regionList, rsvpFormDropDownOptionList, selectedValue);
            rvFilterList.setAdapter(countryStateListAdapter);
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDoneAdvanceFilter:
                // Calls the superclass back handling directly, skipping this class's onBackPressed
                // override, so the still/slide_close pair is the only transition applied here.
                super.onBackPressed();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
                System.out.println("selected screen -- " + screen);
                // Each mode reports its own field with a matching type string and the id of the
                // field that opened this screen; the call is skipped when no selectedPlace
                // listener is registered.
                if (selectedFilter.equalsIgnoreCase("country")) {
                    System.out.println("Something with interest data -- " + selectedCountry);
                    if (RSVPFormAdapter.selectedPlace != null)
                        RSVPFormAdapter.selectedPlace.selectedCountryOrState("country", selectedCountry, selectedEdittextId);
                } else if (selectedFilter.equalsIgnoreCase("state")) {
                    System.out.println("Something with interest data -- " + selectedState);
                    if (RSVPFormAdapter.selectedPlace != null)
                        RSVPFormAdapter.selectedPlace.selectedCountryOrState("state", selectedState, selectedEdittextId);
                } else if (selectedFilter.equalsIgnoreCase("rsvpDropDown")) {
                    if (RSVPFormAdapter.selectedPlace != null)
                        RSVPFormAdapter.selectedPlace.selectedCountryOrState("rsvpDropDown", selectedRSVPFDropDown, selectedEdittextId);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // finish() follows super.onBackPressed; the enter animation is 0, so only the slide_close
        // exit plays.
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_close);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);

        searchItem = menu.findItem(R.id.filter_attendee_search);

        // The search item's action view is an appcompat SearchView, which this activity listens to
        // for query text.
        SearchView searchView = (SearchView) searchItem.getActionView();
        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // On opening the search, the up arrow is reset to the untinted grey drawable so it
                // stays visible on the white search toolbar.
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Closing the search restores the white-tinted arrow for the primary-coloured
                // toolbar. Returning false lets the SearchView run its own close handling.
                Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);

                return false;
            }
        });

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search " + screen + "...");
        // The inner text field is looked up by appcompat's search_src_text id, which is why the
        // RestrictedApi lint check is suppressed; it is styled dark on white.
        SearchView.SearchAutoComplete theTextArea = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        theTextArea.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        theTextArea.setHintTextColor(getResources().getColor(R.color.textLight1));
        theTextArea.setTextSize(17.0f);

        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {

                // The arrow and hide animation are applied only while the item still reports its
                // action view as expanded.
                if (searchItem.isActionViewExpanded()) {

                    Drawable upArrow = getResources().getDrawable(R.drawable.ic_grey_back);
                    upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);

                    animateSearchToolbar(1, false, false);
                }
                // Returning true in both callbacks lets the collapse or expand go ahead.
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // The arguments mean one menu icon, an overflow present, and show; collapse passes
                // the same counts with show false.
                animateSearchToolbar(1, true, true);
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Sets visibility on every item in the menu except the one given as exception, compared by
     * reference.
     */
    private void setItemsVisibility(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception) item.setVisible(visible);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("NewApi")
    public void animateSearchToolbar(int numberOfMenuIcon, boolean containsOverflow, boolean show) {
        // The toolbar turns white at the start of both directions. On hide, the end listeners
        // bring EVENT_COLOR back once the animation finishes.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        if (show) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // x-centre of the reveal: toolbar width minus the overflow button width (when
                // containsOverflow) minus half of numberOfMenuIcon action-button widths. For
                // example, a width of 1080 with overflow 100 and button 96 for one icon gives 1080
                // - 100 - 48 = 932. That value is also the end radius.
                int width = toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) -
                        ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                // In RTL the centre is mirrored from the left edge, so the example above gives
                // 1080 - 932 = 148. The circle grows from radius 0 to width over 250 ms.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - width : width, toolbar.getHeight() / 2, 0.0f, (float) width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            } else {
                // Before Lollipop there is no circular reveal, so the toolbar slides down from one
                // toolbar height above its place over 220 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, -toolbar.getHeight(), 0.0f);
                translateAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(translateAnimation);
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Before Lollipop, hiding fades the toolbar out while it slides up by its height.
                // The AnimationSet shares one 220 ms duration across both animations.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                TranslateAnimation translateAnimation2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, (float) (-toolbar.getHeight()));
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation2);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(EVENT_COLOR);
                    }
                });
                toolbar.startAnimation(animationSet);
                // Returns here so the circular-reveal path below runs only on Lollipop and later.
                return;
            }
            // Uses the same centre formula as the show path. The circle then shrinks from radius
            // width2 to 0, the reverse of the reveal.
            int width2 = toolbar.getWidth() - (containsOverflow ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) - ((getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
            Animator createCircularReveal2 = ViewAnimationUtils.createCircularReveal(this.toolbar, isRtl(this.getResources()) ? this.toolbar.getWidth() - width2 : width2, this.toolbar.getHeight() / 2, (float) width2, 0.0f);
            createCircularReveal2.setDuration(250);
            createCircularReveal2.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    CountryStateSelectionActivity.this.toolbar.setBackgroundColor(CountryStateSelectionActivity.this.EVENT_COLOR);
                }
            });
            createCircularReveal2.start();
        }
    }

    private boolean isRtl(Resources resources) {
        // getLayoutDirection exists only from API 17, so older devices are always treated as
        // left-to-right.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Filtering is skipped while the adapter is still null during the background load, so text
        // typed then is not applied to the list.
        if (countryStateListAdapter != null)
            countryStateListAdapter.getFilter().filter(query);

        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke with the same null guard as submit.
        if (countryStateListAdapter != null)
            countryStateListAdapter.getFilter().filter(newText);
        return false;
    }

    public void loadGsonFromJson() {
        // try-with-resources closes the reader and then the asset stream, even when parsing
        // throws.
        try (InputStream is = getAssets().open("country_state_name.json");
             Reader reader = new InputStreamReader(is)) {
            Gson gson = new Gson();
            // A TypeToken is needed because the List element type is erased at runtime. The parsed
            // list replaces countryList, and the result is not checked for null.
            countryList = gson.fromJson(reader, new TypeToken<List<Country>>() {
            }.getType());

            // Keeps the regions of the first country whose name matches selectedCountry, ignoring
            // case. With no match, such as an empty selectedCountry, regionList keeps its earlier
            // value, which is empty on first load.
            for (int i = 0; i < countryList.size(); i++) {
                if (selectedCountry.equalsIgnoreCase(countryList.get(i).getCountryName())) {
                    regionList = countryList.get(i).getRegions();
                    break;
                }
            }

            generalHelper.printLog("json_parsing_", "" + countryList.size());
            generalHelper.printLog("json_parsing_region_", "" + regionList.size());
        } catch (IOException e) {
            e.printStackTrace();
            generalHelper.printLog("json_parsing_err", "" + e.getMessage());
        }
    }
}
