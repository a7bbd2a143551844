/*
 * Shows the attributions page by loading its hosted web page into the web view inherited from
 * WebActivity.
 */
package com.zenmelor.sprintmobile.legal;

import android.os.Bundle;

import web.WebActivity;

public class Attributions extends WebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView.loadUrl("http://www.vendor.example/sm/Attributions.htm");
    }
 
}
