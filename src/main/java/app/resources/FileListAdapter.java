/*
 * Renders each FileBrowserActivity entry as a list row. The base ArrayAdapter fills the text view,
 * then each row reads the browser's shared state (fileType, currentDir, entries, pathSegments) to
 * add a thumbnail or an icon. The adapter's own list and browser.entries are both indexed by the
 * same position, so the two must stay in step.
 */
package app.resources;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmelor.sprintmobile.FileBrowserActivity;
import com.zenmelor.sprintmobile.R;

import java.io.File;
import java.util.List;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * List adapter with support for image with thumbnails.
 */
public class FileListAdapter extends ArrayAdapter<FileBrowserActivity.FileEntry> {
    public final FileBrowserActivity browser;

    public FileListAdapter(FileBrowserActivity activity, Context context, int layoutRes, int textViewResourceId,
                           List<FileBrowserActivity.FileEntry> list) {
        super(context, layoutRes, textViewResourceId, list);

        browser = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            // super.getView inflates or reuses the row and sets text1 from the entry's toString().
            View v = super.getView(position, convertView, parent);

        TextView titleText = v.findViewById(android.R.id.text1);
        ImageView imageView = v.findViewById(R.id.image_thumb);

        // In image mode each row loads currentDir/name with Picasso, fitted to the ImageView and
        // showing a placeholder until it is decoded. Every other mode hides the thumbnail view.
        if (browser.fileType.equals("image")) {
            File imageFile = new File(browser.currentDir,
                    browser.entries.get(position).name);

            imageView.setVisibility(View.VISIBLE);
            RequestCreator request = Picasso.with(browser).load(imageFile);
            request.noFade();
            request.fit();
            request.placeholder(R.drawable.placeholder_image);
            request.into(imageView, null);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // An iconRes of -1 means no icon; any other value is drawn to the left of the title.
        if (browser.entries.get(position).iconRes == -1) {
            titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        } else {
            int resId = browser.entries.get(position).iconRes;
            if (browser.pathSegments.isEmpty())
                browser.setUpEnabled(false);
            titleText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        }

        titleText.setEllipsize(null);
        // Padding is 3dp plus one pixel, truncated to an int: at density 2.0 that is (int)(6 + 1)
        // = 7 px.
        titleText.setCompoundDrawablePadding((int) (3.0f * browser.getResources().getDisplayMetrics().density + 1));

        // Image rows clear the left icon again even if one was set above, so only the thumbnail
        // shows.
        if (browser.fileType.equals("image")) {
            titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        return v;
    }
}
