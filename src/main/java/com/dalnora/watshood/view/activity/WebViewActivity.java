/*
 * Shows one of two bundled HTML pages, the privacy policy or the terms, chosen by the
 * WEBVIEW_TYPE_KEY extra, with a matching header title and a back button that finishes the screen.
 * Any other type value finishes the activity straight away.
 */
package com.dalnora.watshood.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnora.watshood.R;

public class WebViewActivity extends AppCompatActivity {
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.header_back)
    LinearLayout ivHeaderBack;
    @BindView(R.id.header_title)
    TextView tvHeaderTitle;
    private View fragmentView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);

        initializeData();
        initializeListeners();
    }

    private void initializeData() {
        // The extra's string value picks the page: "WEBVIEW_TYPE_TERMS_AND_CONDITIONS" shows the
        // terms title and loads terms.html.
        String webviewType = getIntent().getStringExtra("WEBVIEW_TYPE_KEY");
        switch (webviewType) {
            case "WEBVIEW_TYPE_PRIVACY_POLICY":
                setupViews(getString(R.string.privacy_policy), "privacy.html");
                break;
            case "WEBVIEW_TYPE_TERMS_AND_CONDITIONS":
                setupViews(getString(R.string.terms_and_condition_title), "terms.html");
                break;
            default:
                // finish() does not stop onCreate, so initializeListeners still runs after this
                // branch.
                finish();
                break;
        }
    }

    private void initializeListeners() {
        ivHeaderBack.setOnClickListener(view -> finish());
    }

    private void setupViews(String title, String filePath) {
        tvHeaderTitle.setText(title);
        tvHeaderTitle.setVisibility(View.VISIBLE);
        ivHeaderBack.setVisibility(View.VISIBLE);

        webView.loadUrl("file:///android_asset/"+filePath);
    }
}
