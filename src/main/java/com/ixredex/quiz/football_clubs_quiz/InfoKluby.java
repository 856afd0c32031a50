/*
 * Full-screen Activity that shows a web page in a WebView. onCreate reads the link and czyface
 * extras from its Intent and sets up the view; loadUrlBasedOnType then turns czyface into the
 * final URL. WebClient keeps links clicked in the page inside the same WebView. The back key walks
 * the WebView history before leaving, and button1 closes the screen.
 */
package com.ixredex.quiz.football_clubs_quiz;

import app.resources.LayoutIds;
import app.resources.StringIds;
import app.resources.ViewIds;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class InfoKluby extends AppCompatActivity implements View.OnClickListener {
    public WebView webView;
    public Button button;
    public Typeface typeface;
    public String link;
    /**
     * A value of 0 loads link as a full URL, and 1 to 4 put a fixed site address in front of it;
     * any other value loads nothing.
     */
    public int linkType;

    @Override
    public void onClick(View v) {
        int buid = v.getId();
        if (buid == ViewIds.button1) {
            finish();
        }
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongViewCast"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to come before setContentView, because a window feature cannot be requested once
        // content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutIds.wikipedia);

        // From API 30 the status bar is hidden through WindowInsetsController; older versions use
        // the FLAG_FULLSCREEN window flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Throws at runtime if fonts/Luck.ttf is missing from the assets.
        typeface = Typeface.createFromAsset(this.getAssets(), "fonts/Luck.ttf");
        this.button = findViewById(ViewIds.button1);
        webView = findViewById(ViewIds.webView1);
        button.setOnClickListener(this);
        button.setTypeface(typeface);

        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("link")) {
            link = intent.getStringExtra("link");
            // czyface defaults to 0 when absent, so link is then loaded as a complete URL.
            linkType = intent.getIntExtra("czyface", 0);
        } else {
            Toast.makeText(this, StringIds.bladpolaczenia, Toast.LENGTH_SHORT).show();
        }

        WebClient webViewClient = new WebClient();
        webView.setWebViewClient(webViewClient);

        WebSettings webSettings = webView.getSettings();
        // JavaScript stays on for every page shown here, including pages reached through links.
        webSettings.setJavaScriptEnabled(true);

        // Runs after the client and settings are in place, so the first page already uses them.
        loadUrlBasedOnType();
    }

    private void loadUrlBasedOnType() {
        switch (linkType) {
            case 0:
                webView.loadUrl(link);
                break;
            case 1:
                webView.loadUrl("https://www.facebook.com/" + link);
                break;
            case 2:
                webView.loadUrl("https://www.instagram.com/" + link);
                break;
            case 3:
                // Unlike the other prefixes, this case puts "@" directly before link.
                webView.loadUrl("https://www.tiktok.com/@" + link);
                break;
            case 4:
                webView.loadUrl("https://twitter.com/" + link);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through pages visited inside the WebView. Only with no history left does the
        // key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public class WebClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the requested URL in this same view and returns true to mark the request as
            // handled here.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }
}
