/*
 * Shows a web page inside the app, taking the address and the toolbar title from the intent extras
 * "url" and "title"; the back arrow closes the screen.
 */
package com.example.administrator.lmw.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.administrator.lmw.R;
import com.example.administrator.lmw.tool.BaseActivity;

/**
 * 网页界面：标题和地址由打开它的界面传入
 */
public class WebActivity extends BaseActivity {
    private Toolbar web_activity_toolbar;
    private WebView web_activity_webview;
    private String url, title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_activity);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        findView();
        initView();
    }

    @Override
    protected void findView() {
        web_activity_toolbar = (Toolbar) findViewById(R.id.web_activity_toolbar);
        web_activity_webview = (WebView) findViewById(R.id.web_activity_webview);
        // A missing "title" extra leaves the toolbar text empty instead of passing null.
        web_activity_toolbar.setTitle(title == null ? "" : title);
        setSupportActionBar(web_activity_toolbar);
    }

    @Override
    protected void initView() {
        web_activity_toolbar.setNavigationIcon(R.mipmap.icon_09);
        web_activity_toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 链接在本界面内打开
        web_activity_webview.setWebViewClient(new WebViewClient());
        // Without a "url" extra nothing is loaded and the page stays blank.
        if (url != null) {
            web_activity_webview.loadUrl(url);
        }
    }
}
