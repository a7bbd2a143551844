/*
 * Plain ImageView here; the library's view is a FrameLayout with a crop window.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stands in for Android-Image-Cropper's CropImageView (no registry serves the library): the view
 * that shows the image on the crop screen, and its guidelines option.
 */
public class CropImageView extends ImageView {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    public CropImageView(Context context) {
        super(context);
    }
}
