/*
 * Shows the image under a Crop button and, on click, copies the whole file into the cache folder,
 * byte for byte, with no cropping, unlike the library's screen, which lets the user pick an area
 * and saves only that.
 */
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stands in for Android-Image-Cropper's crop screen (no registry serves the library): it shows the
 * image, decoded from its file, and its Crop button gives back the whole image, written to a new
 * file in the cache folder, with the uri of the image it came from.
 */
public class CropImageActivity extends Activity {

    public Uri source;
    public Button cropButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        source = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        cropButton = new Button(this);
        cropButton.setText("Crop");
        cropButton.setOnClickListener(v -> crop());
        layout.addView(cropButton);
        CropImageView image = new CropImageView(this);
        image.setImageBitmap(BitmapFactory.decodeFile(source.getPath()));
        layout.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(layout);
    }

    /** Gives back the image as the crop, or ends without one when it cannot be read. */
    public void crop() {
        File cropped = new File(getCacheDir(), "cropped" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(cropped)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE, source)
                .putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, Uri.fromFile(cropped)));
        finish();
    }
}
