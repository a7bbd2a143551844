package com.zenmelor.sprintmobile.calculators;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.zenmelor.sprintmobile.R;

import app.flue.ExtractorFanFragment;
import app.resources.ThemedActivity;

/**
 * Hosts the extractor fan calculator; its Clear and Calculate items sit in this toolbar.
 */
public class ExtractorFanActivity extends ThemedActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extractor_fan);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.extractor_fan_container, new ExtractorFanFragment())
                    .commit();
        }
    }
}
