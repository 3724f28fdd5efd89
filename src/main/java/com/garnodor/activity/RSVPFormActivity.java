/*
 * Shows a registration form whose fields come from a JSON form structure carried by the launching
 * intent, either from a form or from a ticket, and collects the user's answers. onCreate reads the
 * extras, initializeView sets up the list, and after a short delay loadFormStructure parses the
 * structure into RSPVModule items off the main thread and binds them to a new RSVPFormAdapter. The
 * adapter calls back into this activity to pick a file: checkForFileReadPermission stores the
 * calling row's holder, and onActivityResult later uses that holder to update the row's model and
 * views with a timed progress display. sendJsonDataAfterCheckingCompulsaryFields either closes the
 * screen or clears the list and reloads it, rebuilding it through loadFormStructure.
 */
package com.garnodor.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garnodor.R;
import com.garnodor.adapter.RSVPFormAdapter;
import com.garnodor.api.AllApiCalls;
import com.garnodor.api.BodyParameters;
import com.garnodor.databinding.LayoutRsvpFormBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.Utility;
import com.garnodor.models.RSPVModule;
import com.garnodor.newmodels.FormList;
import com.garnodor.newmodels.TicketList;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RSVPFormActivity extends AppCompatActivity
{

    private LayoutRsvpFormBinding binding;
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private Toolbar toolbar;
    private TextView toolbar_title;
    private Typeface regularRobot;
    private Button btnSaveForm,btnSaveAndNextForm;
    private RecyclerView rvRSVPForm;
    private AllApiCalls allApiCalls;
    private NestedScrollView nestedScrollViewForms;
    /**
     * The row that asked for a file; checkForFileReadPermission sets it, and onActivityResult
     * reads it to find the module and views to update, so it has to be set before the chooser
     * returns.
     */
    private RSVPFormAdapter.MyViewHolder adapterHolder;
    /**
     * PICKFILE_RESULT_CODE is passed to startActivityForResult in chooseFile, and
     * MY_REQUEST_CODE_READ is the case matched in onRequestPermissionsResult.
     */
    private final int PICKFILE_RESULT_CODE = 805, MY_REQUEST_CODE_READ = 101;
    private RSVPFormAdapter rsvpFormAdapter;
    /**
     * The parse in loadFormStructure replaces this reference instead of filling the list, so any
     * adapter built earlier keeps pointing at the old list object.
     */
    private List<RSPVModule> rspvModules = new ArrayList<>();
    /**
     * The empty defaults keep from non-null, which matters because loadFormStructure calls
     * from.equals without a null check.
     */
    private String title = "", from = "", event_id = "", organiser_id = "";
    /**
     * Only one of formList and ticketList is read from the extras, chosen by the value of from;
     * the other stays null.
     */
    private FormList formList;
    private TicketList ticketList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.layout_rsvp_form);
        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(activity);
        regularRobot = generalHelper.fontTypeFace(Utility.REGULAR_FONT);
        allApiCalls = AllApiCalls.singleInstance(activity);

        // These flags let the layout draw under the status bar; on Lollipop and later the status
        // bar is also given the color parsed by Color.parseColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Each key is read only when present, so a missing key leaves the empty default in place;
        // for example, without a "title" extra the toolbar title stays empty rather than showing
        // "Form".
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "Form");
            }

            if (bundle.get("from") != null)
                from = bundle.getString("from", "");

            if (bundle.get("event_id") != null)
                event_id = bundle.getString("event_id", "");

            if (bundle.get("organiser_id") != null)
                organiser_id = bundle.getString("organiser_id", "");

            // A from value other than the two handled ones leaves both models null, and
            // loadFormStructure then finds no structure and shows an empty form.
            if(from != null && !from.isEmpty())
            {
                if(from.equals("formRegistration"))
                {
                    formList = bundle.getParcelable("form");
                }
                else if(from.equals("ticketRegistration"))
                {
                    ticketList = bundle.getParcelable("ticket");
                }
            }
        }

        // Runs after the extras are read because the toolbar uses title and the delayed load reads
        // from, formList and ticketList.
        initializeView();
    }

    private void initializeView()
    {
        toolbar = binding.toolbarFilter.toolbarCreatePost;
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        toolbar_title = binding.toolbarFilter.toolbarTitle;
        toolbar_title.setTypeface(regularRobot);
        toolbar_title.setText(title);

        // Close the screen when the navigation icon is tapped
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });


        nestedScrollViewForms = binding.nestedScrollForm;
        rvRSVPForm = binding.rvRSVPForm;
        btnSaveForm = binding.btnSaveForm;
        btnSaveAndNextForm = binding.btnSaveAndNextForm;

        // The first adapter gets a fresh empty list, so no rows show until loadFormStructure binds
        // the parsed items.
        rspvModules = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rvRSVPForm.setLayoutManager(layoutManager);


        // Turning off nested scrolling lets the outer NestedScrollView do all the scrolling, with
        // the list scrolling as one part of the page.
        rvRSVPForm.setNestedScrollingEnabled(false);

        rsvpFormAdapter = new RSVPFormAdapter(activity, activity, rspvModules, btnSaveForm, btnSaveAndNextForm);
        rvRSVPForm.setAdapter(rsvpFormAdapter);

        // The Handler is created on the main thread here, so loadFormStructure runs there 500 ms
        // later, and the AsyncTask is started from the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loadFormStructure();
            }
        },500);
    }

    /**
     * Parses the bundled asset static_form.json into the module list, replacing rspvModules; on an
     * IOException the error is logged and the list is left as it was, and the list on screen does
     * not change until an adapter is bound to the new list.
     */
    public void loadGsonFromJson()
    {
        try
        {
            InputStream is = getAssets().open("static_form.json");
            try
            {
            Gson gson = new Gson();
            rspvModules = gson.fromJson(new InputStreamReader(is), new TypeToken<List<RSPVModule>>()
            {
            }.getType());
            } finally
            {
                // The finally block closes the asset stream even when Gson throws during parsing.
                is.close();
            }
        } catch (IOException e)
        {
            e.printStackTrace();
            generalHelper.printLog("json_parsing_err", "" + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release the static phone code selection held by the adapter
        if(RSVPFormAdapter.selectedPhoneCode != null)
        {
            // The field is static, so it outlives this activity; clearing it here means the next
            // form screen does not start with this screen's phone code.
            RSVPFormAdapter.selectedPhoneCode = null;
        }
    }

    public void cancelFileUpload(RSVPFormAdapter.MyViewHolder holder) {

    }

    /**
     * Called from an adapter row; granted access, or any device before Android 6.0, opens the
     * chooser at once, otherwise a permission request is made and the outcome arrives in
     * onRequestPermissionsResult.
     */
    public void checkForFileReadPermission(RSVPFormAdapter.MyViewHolder holder)
    {
        this.adapterHolder = holder;
        //for Android 6.0 and greater, check self permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            generalHelper.printLog("MyApp", "SDK >= 23");

            int checkReadStorage = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            if (checkReadStorage != PackageManager.PERMISSION_GRANTED)
            {
                generalHelper.printLog("MyApp", "Request permission");
                //request permission
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE))
                {
                    showMessageOKCancel("You need to allow to read external storage", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which)
                        {
                            ActivityCompat.requestPermissions(RSVPFormActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE_READ);
                        }
                    });
                } else
                {
                    ActivityCompat.requestPermissions(RSVPFormActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, MY_REQUEST_CODE_READ);
                }

            } else
            {
                generalHelper.printLog("MyApp", "Permission granted: external storage");

                chooseFile();
            }
        } else
        {
            generalHelper.printLog("MyApp", "Android < 6.0");
            chooseFile();
        }
    }

    //show message dialog popup
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener)
    {
        new AlertDialog.Builder(RSVPFormActivity.this)
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("CANCEL", null)
                .create()
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the read request code is handled; an empty grantResults array does nothing, and
        // only the first result is checked because a single permission was requested.
        switch (requestCode)
        {
            case MY_REQUEST_CODE_READ:
                if (grantResults.length > 0)
                {
                    boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (readAccepted)
                    {
                        chooseFile();
                    } else
                    {
                        showMessageOKCancel("You need to allow to write external storage", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                // A denial leads to a dialog whose OK opens the app details
                                // settings screen for the package in the URI, then finishAffinity
                                // closes this activity and the ones below it in the same task.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                        Uri.parse("package:com.garnodor"));
                                startActivity(intent);
                                finishAffinity();
                            }
                        });

                    }
                }
                break;
        }
    }

    public void chooseFile()
    {
        Intent chooseFile;
        Intent intent;
        chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.setType("*/*");
        intent = Intent.createChooser(chooseFile, "Choose a file");
        startActivityForResult(intent, PICKFILE_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick returns here, so the row keeps its upload button and its model is
        // untouched.
        if (resultCode != Activity.RESULT_OK)
        {
            return;
        }

        Uri uri = data.getData();
        String path = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // getPathnew is tried first and getPath is the fallback. The chosen path keeps its
            // original case, so the file name does too.
            if (generalHelper.getPathnew(uri, activity) != null)
                path = generalHelper.getPathnew(uri, activity);
            else
                path = generalHelper.getPath(uri, activity);
        } else
            path = generalHelper.getPath(uri, activity);

        generalHelper.printLog("file path = ", path);

        // The file name is the last path segment; for example
        // "/storage/emulated/0/Download/cv.pdf" gives "cv.pdf".
        File file = new File(path);
        String fileName = file.getName();

        BodyParameters parameters = new BodyParameters(generalHelper);
        parameters.fileName = fileName;
        parameters.filePath = path;
        // The module is found by the stored holder's current adapter position when the result
        // arrives, not by the position it had when the picker opened.
        parameters.id = "" + rspvModules.get(adapterHolder.getAdapterPosition()).getId();

        // Path, name, zero progress and the "uploading" status are written to the module, so the
        // file state is kept on the data item as well as in the row's views.
        rspvModules.get(adapterHolder.getAdapterPosition()).setFilePath(path);
        rspvModules.get(adapterHolder.getAdapterPosition()).setFileName(fileName);
        rspvModules.get(adapterHolder.getAdapterPosition()).setUploadProgress(0.0f);
        rspvModules.get(adapterHolder.getAdapterPosition()).setUploadStatus("uploading");

        // Switches the row from its upload prompt to the progress layout, and makes the upload
        // area non-clickable so a second pick cannot start while this one shows progress.
        adapterHolder.binding.relUploadFile.setVisibility(View.GONE);
        adapterHolder.binding.linUpload.setClickable(false);
        adapterHolder.binding.fileUploadProgress.setVisibility(View.VISIBLE);
        adapterHolder.binding.relUploadFileProgress.setVisibility(View.VISIBLE);
        adapterHolder.binding.txtFileUploadName.setText(fileName);
        adapterHolder.binding.txtFileUploadNameFailed.setText(fileName);
        adapterHolder.binding.txtFileUploadProgress.setText("0%");
        adapterHolder.binding.imgClodeFileUpload.setVisibility(View.VISIBLE);


        // Simulated upload progress; no upload request is sent

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                adapterHolder.binding.fileUploadProgress.setProgress(50);
                adapterHolder.binding.txtFileUploadProgress.setText("50%");

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        adapterHolder.binding.fileUploadProgress.setProgress(100);
                        adapterHolder.binding.txtFileUploadProgress.setText("DONE!");
                        // At completion the in-progress close icon and the bar are hidden and the
                        // other close icon is shown in their place.
                        adapterHolder.binding.imgClodeFileUpload.setVisibility(View.GONE);
                        adapterHolder.binding.imgClodeFailedFileUpload.setVisibility(View.VISIBLE);
                        adapterHolder.binding.fileUploadProgress.setVisibility(View.GONE);
                    }
                },1500);
            }
        },1500);

    }

    @Override
    public void onBackPressed() {
        // The superclass call finishes the screen, and the slide-out animation then matches the
        // toolbar's back arrow.
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_close);
    }

    /**
     * Parses the stored form structure on a background thread, then binds the result on the main
     * thread and swaps the progress bar for the form.
     */
    public void loadFormStructure()
    {
        new AsyncTask()
        {
            @Override
            protected Object doInBackground(Object[] params)
            {
                String form_structure = "";

                // The structure string is chosen by from; if neither branch matches or the string
                // is missing or empty, rspvModules keeps its current list.
                if (from.equals("formRegistration") && (formList != null && formList.getForm_structure() != null && !formList.getForm_structure().isEmpty()))
                    form_structure = formList.getForm_structure();

                else if(from.equals("ticketRegistration") && (ticketList != null && ticketList.getForm_structure() != null && !ticketList.getForm_structure().isEmpty()))
                    form_structure = ticketList.getForm_structure();


                generalHelper.printLog("time-generate-json", "" + System.currentTimeMillis());
                if(form_structure != null && !form_structure.isEmpty())
                {
                    Gson gson = new Gson();
                    // The TypeToken subclass keeps the generic List<RSPVModule> type at runtime so
                    // Gson can map each JSON array element to an RSPVModule.
                    Type listType = new TypeToken<List<RSPVModule>>()
                    {
                    }.getType();
                    rspvModules = gson.fromJson(form_structure, listType);

                    System.out.print("form structure = "+form_structure);
                }
                generalHelper.printLog("time-generated-json", "" + System.currentTimeMillis());
                return null;
            }

            @Override
            protected void onPostExecute(Object o)
            {
                super.onPostExecute(o);

                // onPostExecute already runs on the main thread, so runOnUiThread runs this block
                // right away.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // A new adapter is built because the parse replaced the list reference,
                        // and the adapter bound earlier still holds the old list.
                        rvRSVPForm.setAdapter(new RSVPFormAdapter(activity, activity, rspvModules, btnSaveForm, btnSaveAndNextForm));

                        binding.nestedScrollForm.setVisibility(View.VISIBLE);
                        binding.linBtnSaveForm.setVisibility(View.VISIBLE);
                        binding.pBar.setVisibility(View.GONE);
                    }
                });
            }
        }.execute();
    }

    /**
     * The "save" action logs the JSON and closes the screen; any other action logs it, empties the
     * list and loads the form again for another entry.
     */
    public void sendJsonDataAfterCheckingCompulsaryFields(JSONObject jsonObject, String action)
    {
        if(action.equals("save"))
        {
            System.out.println("Final json data = "+jsonObject.toString());

            finish();
            overridePendingTransition(0, R.anim.slide_close);
        }
        else
        {
            System.out.println("Final json data = "+jsonObject.toString());
            // Clearing the list held by the bound adapter and notifying it empties the visible
            // rows before the reload starts.
            rspvModules.clear();
            rvRSVPForm.getAdapter().notifyDataSetChanged();
            clearFormAndReload();
        }
    }

    /**
     * Hides the form and buttons behind the progress bar, then after 500 ms parses the same
     * structure string again, so the form is rebuilt from new module objects.
     */
    public void clearFormAndReload()
    {
        binding.nestedScrollForm.setVisibility(View.GONE);
        binding.linBtnSaveForm.setVisibility(View.GONE);
        binding.pBar.setVisibility(View.VISIBLE);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run()
            {
                loadFormStructure();
            }
        },500);
    }
}
