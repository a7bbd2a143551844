/*
 * Creates a web view in onCreate and makes it the whole screen. webView stays null until onCreate
 * has run, so a page can only be loaded after that.
 */
package web;

import android.os.Bundle;
import android.webkit.WebView;

import app.resources.ThemedActivity;

/**
 * A screen that is a web view: the legal pages load their address into it.
 */
public class WebActivity extends ThemedActivity {

    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);
    }
}
