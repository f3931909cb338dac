/*
 * Shows one web page whose address arrives in the webviewUrl intent extra, inside a screen with an
 * empty header title and a back button. onCreate wires the views and reads the URL, and only when
 * the URL is non-empty does it configure and load the WebView. Back presses walk the page history
 * before closing the activity.
 */
package in.ludo.supreme;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import unnamed.ClickSoundPlayer;
import android.app.Activity;

public class WebviewActivity extends Activity {

    public WebView webView;
    public String webviewUrl;
    public TextView titleView;
    public ImageView backButton;

    @Override
    public void onBackPressed() {
        // The system back key first steps through the WebView's own history and closes the
        // activity only when nothing is left; after following two links, three presses are needed
        // to leave.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        webView = findViewById(R.id.webView);
        titleView = findViewById(R.id.header_title);
        backButton = findViewById(R.id.backBtn);
        titleView.setText("");
        backButton.setOnClickListener(new View.OnClickListener() {
            // The header button finishes at once and skips the page history, unlike the system
            // back key.
            @Override
            public void onClick(View view) {
                ClickSoundPlayer.playClick();
                finish();
            }
        });

        if (getIntent() != null) {
            webviewUrl = getIntent().getStringExtra("webviewUrl");
        }
        // A missing or empty URL shows a toast and stops here; the activity stays open with an
        // unconfigured, empty WebView.
        if (TextUtils.isEmpty(webviewUrl)) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            return;
        }

        setupWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed even when setupWebView never ran.
        webView.destroy();
    }



    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        // Enable JavaScript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setAllowFileAccess(true);
        // Pages loaded from file URLs may still read local files, but their scripts cannot reach
        // other file URLs or any other origin.
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setAppCacheEnabled(true);
        // DOM storage lets pages keep localStorage data between loads.
        webView.getSettings().setDomStorageEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Set a WebViewClient to handle navigation
        webView.setWebViewClient(new WebViewClient());

        webView.setWebChromeClient(new WebChromeClient() {

            // A 50 by 50 ARGB bitmap, which starts fully transparent, is used as the video poster,
            // so no default poster image is drawn before playback.
            @Override
            public Bitmap getDefaultVideoPoster() {
                // Return a default poster image for the video
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888);
            }

        });

        // Load the URL
        webView.loadUrl(webviewUrl);
    }
}
