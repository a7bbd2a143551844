package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stands in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo:android-image-cropper),
 * which no registry serves: only the members the notes call. The crop screen it starts,
 * CropImageActivity, gives back the picked image whole, written to a new file, as the library
 * gives back its cropped copy.
 */
public final class CropImage {

    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    /** The crop screen for the image at this uri. */
    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** What the crop screen gave back: the cropped copy and the image it came from. */
    public static ActivityResult getActivityResult(Intent data) {
        // A null data throws NullPointerException here, whereas the library's getActivityResult
        // returns null for it. The library also reads one parcelled result, not two separate uris.
        return new ActivityResult((Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_SOURCE),
                (Uri) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT));
    }

    /** Options of the crop screen; the stand-in's screen shows the image without a crop window. */
    public static final class ActivityBuilder {
        private final Uri source;
        CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
        boolean autoZoomEnabled;
        boolean multiTouchEnabled;
        int activityMenuIconColor;
        boolean allowCounterRotation;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public ActivityBuilder setAutoZoomEnabled(boolean autoZoomEnabled) {
            this.autoZoomEnabled = autoZoomEnabled;
            return this;
        }

        public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
            this.multiTouchEnabled = multiTouchEnabled;
            return this;
        }

        public ActivityBuilder setActivityMenuIconColor(int activityMenuIconColor) {
            this.activityMenuIconColor = activityMenuIconColor;
            return this;
        }

        public ActivityBuilder setAllowCounterRotation(boolean allowCounterRotation) {
            this.allowCounterRotation = allowCounterRotation;
            return this;
        }

        /** Starts the crop screen; its result comes back with CROP_IMAGE_ACTIVITY_REQUEST_CODE. */
        public void start(Activity activity) {
            Intent intent = new Intent(activity, CropImageActivity.class);
            // Only the source uri goes into the intent, so guidelines, zoom, multi-touch, icon
            // colour and counter-rotation have no effect. The library passes all of these options
            // to its crop screen.
            intent.putExtra(CROP_IMAGE_EXTRA_SOURCE, source);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    public static final class ActivityResult {
        private final Uri originalUri;
        private final Uri uri;

        ActivityResult(Uri originalUri, Uri uri) {
            this.originalUri = originalUri;
            this.uri = uri;
        }

        /** The cropped copy. */
        public Uri getUri() {
            return uri;
        }

        /** The image that was cropped. */
        public Uri getOriginalUri() {
            return originalUri;
        }
    }
}
