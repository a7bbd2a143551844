/*
 * Displays the privacy policy by loading its hosted web page into the web view that WebActivity
 * provides.
 */
package com.zenmelor.sprintmobile.legal;

import android.os.Bundle;

import web.WebActivity;

public class Privacy_Policy extends WebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        webView.loadUrl("http://www.vendor.example/sm/Privacy%20Policy.htm");

    }
  

}
