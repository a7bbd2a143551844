/*
 * Displays the terms of service by loading their hosted web page into the web view that
 * WebActivity provides.
 */
package com.zenmelor.sprintmobile.legal;

import android.os.Bundle;

import web.WebActivity;

public class TermsOfService extends WebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView.loadUrl("http://www.vendor.example/sm/Terms%20of%20Service.htm");
    }
}
