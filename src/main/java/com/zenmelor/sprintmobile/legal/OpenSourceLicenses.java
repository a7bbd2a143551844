/*
 * Shows the open source licenses screen, whose content comes wholly from the
 * activity_open_source_licenses layout with no code filling it.
 */
package com.zenmelor.sprintmobile.legal;

import android.os.Bundle;

import com.zenmelor.sprintmobile.R;

import androidx.appcompat.app.AppCompatActivity;

public class OpenSourceLicenses extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_source_licenses);
    }

}
