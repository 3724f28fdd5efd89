/*
 * Shows a web page under a toolbar, choosing the title and the address from the "from" and "link"
 * intent extras. A "from" of "kiosk_learn_how", in any case, titles the screen "Learn How" and
 * loads link, but only if it is non-empty. Any other or absent value titles it "Terms of Service"
 * and loads a fixed terms page. The progress bar is shown before a load and hidden by the
 * WebViewClient when a page finishes or an error is reported. Without a connection nothing loads
 * and the bar stays hidden.
 */
package com.garnodor.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.garnodor.R;
import com.garnodor.databinding.ActivityTermsConditionsBinding;
import com.garnodor.helper.GeneralHelper;
import com.garnodor.helper.InternetReachability;
import com.garnodor.helper.Utility;

public class WebViewActivity extends AppCompatActivity {

    private ActivityTermsConditionsBinding binding;
    private GeneralHelper generalHelper;
    private String from = "";

    private String link = "";

    private Context context;
    private Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = WebViewActivity.this;

        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_terms_conditions);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // The status bar gets a semi-transparent dark tint instead of being fully
                // transparent.
                window.setStatusBarColor(Color.parseColor("#1A000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        }


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra is read only when its key holds a value. Otherwise from and link stay
            // empty, which selects the terms page.
            if (bundle.get("from") != null) {
                from = bundle.getString("from", "");
            }
            if (bundle.get("link") != null) {
                link = bundle.getString("link", "");
            }
        }


        binding.toolbarFilter.toolbarCreatePost.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        if (from.equalsIgnoreCase("kiosk_learn_how")) {
            binding.toolbarFilter.toolbarTitle.setText("Learn How");
        } else {
            binding.toolbarFilter.toolbarTitle.setText("Terms of Service");
        }
        binding.toolbarFilter.toolbarTitle.setTypeface(generalHelper.fontTypeFace(Utility.REGULAR_FONT));

        // JavaScript is enabled before any page is loaded.
        binding.webView.getSettings().setJavaScriptEnabled(true);

        if (InternetReachability.hasConnection(context)) {
            if (from.equalsIgnoreCase("kiosk_learn_how")) {
                if (!link.isEmpty()) {
                    binding.pBar.setVisibility(View.VISIBLE);
                    binding.webView.loadUrl(link);
                }
            } else {
                binding.pBar.setVisibility(View.VISIBLE);
                binding.webView.loadUrl("https://www.eventsuite.example/termsService");
            }
        }

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link navigation is loaded in this same WebView instead of being handed to
                // another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                binding.pBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the bar once the page finishes, including when a link inside the page has
                // been opened.
                binding.pBar.setVisibility(View.GONE);
            }
        });
    }
}
