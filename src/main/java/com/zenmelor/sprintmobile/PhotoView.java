/*
 * Decodes the image file named by the FILENAME extra through ReportUtils, scaled against the
 * screen's pixel size, and shows it in the single image view.
 */
package com.zenmelor.sprintmobile;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import app.boiler.ReportUtils;
import app.resources.ThemedActivity;

/**
 * Shows the photo at the path in the FILENAME extra across the screen.
 */
public class PhotoView extends ThemedActivity {

    public ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_view);
        image = findViewById(R.id.photo_view_image);
        // The metrics are read at creation, so they match the orientation the activity starts in.
        DisplayMetrics screen = getResources().getDisplayMetrics();
        image.setImageBitmap(ReportUtils.decodeScaledBitmapToSize(getIntent().getStringExtra("FILENAME"),
                screen.widthPixels, screen.heightPixels));
    }
}
