/*
 * A file picker that shows one directory at a time and returns the absolute path of the file the
 * user chooses. Listings hold subdirectories plus files matching the FILE_TYPE extra: image, zip,
 * csv or pdf, with image as the default. currentDir and pathSegments together track the location:
 * tapping a readable folder appends its name, while the Up item and Back remove the last one
 * through goUp. After each move, loadEntries refills the shared entries list, the adapter is
 * notified, and updatePathLabel redraws the path text and the Up state, in that order. When
 * nothing matches, a single message row is shown and emptyListing stops a tap on it from returning
 * a path.
 */
package com.zenmelor.sprintmobile;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.resources.FileListAdapter;
import app.resources.ThemedActivity;
import app.resources.AppSettings;

/**
 * Lets the user pick a file of the requested type and returns its absolute path as the extra
 * "com.zenmelor.sprintmobile.filePathRet" with RESULT_OK.
 */
public class FileBrowserActivity extends ThemedActivity {

    /**
     * Set by the first Back press at the root and cleared 2000 ms later, so only a second press
     * within that window leaves the screen.
     */
    public boolean backPressedOnce = false;
    /**
     * Pieces of the absolute path split on the separator; "/storage/emulated/0" gives "",
     * "storage", "emulated", "0", with the leading empty string standing for the root.
     */
    public final List<String> pathSegments = new ArrayList<>(100);
    public ArrayAdapter<FileEntry> adapter;
    /**
     * The adapter's backing list; it is cleared and refilled in place, so notifyDataSetChanged is
     * enough to refresh the view.
     */
    public final List<FileEntry> entries = new ArrayList<>(100);
    public File currentDir = null;
    /**
     * Stored in onCreateOptionsMenu and null before that; setUpEnabled relies on its catch while
     * it is still null.
     */
    public Menu menu;
    public String selectedName, fileType = "image";
    public boolean emptyListing = false;

    /**
     * Orders by lower-cased name, so "apple" sorts before "Banana", with folders and files mixed
     * together; elements must be FileEntry or the cast throws.
     */
    public static class FileNameComparator implements Comparator<Object> {
        public int compare(Object obj, Object obj1) {
            FileBrowserActivity.FileEntry entry1 = (FileBrowserActivity.FileEntry) obj;
            FileBrowserActivity.FileEntry entry2 = (FileBrowserActivity.FileEntry) obj1;
            return entry1.name.toLowerCase().compareTo(entry2.name.toLowerCase());
        }
    }

    /**
     * One list row: the name shown and appended to currentDir on a tap, and an icon resource,
     * which is -1 for the no-results message row.
     */
    public static class FileEntry {
        public final String name;
        public final int iconRes;
        public FileEntry(String s, Integer integer) {
            name = s;
            iconRes = integer;
        }
        @androidx.annotation.NonNull
        public String toString() {
            return this.name;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);

        Toolbar toolbar = findViewById( R.id.toolbar);
        if (toolbar !=null ) {
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.app_name);
            toolbar.setTitleTextColor(-1);
            toolbar.setSubtitleTextColor(-1);
        }
        //get Support action bar from toolbar
        if (toolbar !=null && getSupportActionBar() != null){
            //display back button to go up
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_arrow_back_white_24dp, null);
            if (upArrow !=null) {
                upArrow.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimaryText), PorterDuff.Mode.SRC_ATOP);
            }
            getSupportActionBar().setHomeAsUpIndicator(upArrow);
        }

            // Keeps "image" when the intent has no extras or no FILE_TYPE key.
            try {
                if (getIntent().getExtras() != null) {
                    fileType = getIntent().getExtras().getString("FILE_TYPE", "image");
                }
            } catch (NullPointerException e) {
                // accept the default
            }

            // start in the backup folder for zip files, otherwise in external storage or the root folder
            currentDir = (fileType.equals("zip")) ? AppSettings.backupDirectory : (Environment.getExternalStorageDirectory().isDirectory() && (Environment.getExternalStorageDirectory().canRead())) ? Environment.getExternalStorageDirectory() : new File("/");

        // set pathSegments to current path
        pathSegments.clear();
        // Rebuilds the segments from the starting folder so goUp and the path label agree with
        // currentDir.
        Collections.addAll(pathSegments, currentDir.getAbsolutePath().split(File.separator));

        loadEntries();
        adapter = new FileListAdapter(this, this, R.layout.row_simple, android.R.id.text1, entries);
        // loadlisting values to the list adapter
        ListView list = findViewById(R.id.dirList);
        LinearLayout.LayoutParams listParams = new LinearLayout.LayoutParams(-1, -1);
        listParams.setMargins(15, 5, 15, 5);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes entries directly, because entries is the list the adapter
            // shows.
            selectedName = entries.get(position).name;
            File clickedFile = new File(currentDir + File.separator + selectedName );
            if ( clickedFile.isDirectory()) {
                if ( clickedFile.canRead() ){
                    pathSegments.add( selectedName );
                    currentDir = new File(String.valueOf(clickedFile));
                    loadEntries();
                    adapter.notifyDataSetChanged();
                    updatePathLabel();
                } else
                    showPathError();
            } else {
                // The message row is not a real file, so without this check a tap would return a
                // made-up path.
                if (emptyListing)
                    return;
                returnPath( clickedFile.getAbsolutePath() );
            }
        });
        updatePathLabel();
    }

    /**
     * Enables or disables the Up button.
     */
    public final void setUpEnabled(boolean enable) {
        try {
            // The Up action is item 0, the only item added in onCreateOptionsMenu.
            MenuItem upItem = menu.getItem( 0 );
            upItem.setEnabled( enable );
            if ( enable )
                upItem.getIcon().setAlpha( 255 );
            else
                upItem.getIcon().setAlpha( 130 );
        } catch (java.lang.RuntimeException e) {
            // Do Nothing
        }
    }

    /**
     * Goes one directory up.
     */
    public final void goUp() {
        // Does nothing when there are no segments. This cuts currentDir at the last occurrence of the
        // removed name, so "/a/b" with "b" removed becomes "/a/".
        if ( pathSegments.isEmpty() )
            return;
        // Popping the leading "" segment leaves the root in place: lastIndexOf("") on "/" is 1, so
        // currentDir stays "/" and pathSegments becomes empty, which disables Up.
        String removed = pathSegments.remove( pathSegments.size() - 1 );
        currentDir = new File
                ( currentDir.toString().substring( 0, currentDir.toString().lastIndexOf( removed ) ) );
        // Only clears the list; callers must call loadEntries, notify the adapter and update the
        // label afterwards.
        entries.clear();
    }

    /**
     * Loads directory entries into the list
     */
    public final void loadEntries() {
        // create the current directory, if it doesn't exist
        try {
            // Creates the folder if it is missing; the boolean result is ignored and the exists
            // check below decides what is listed.
            currentDir.mkdirs();
        } catch (SecurityException e) {
        	Log.e("SprintMobileAPP","unable to write1 on the sd card ");
        }
        entries.clear();
        if ( currentDir.exists() ) {
            if ( currentDir.canRead() ) {
                // Unreadable entries are always dropped; directories pass unless hidden or named
                // exactly like one of the listed system folders, since matches() tests the whole
                // name.
                FilenameFilter filter = (dir, filename) -> {
                    File sel = new File(dir, filename);
                    if (!sel.canRead())
                        return false;
                    if (sel.isDirectory()) {
                        // Filters out hidden and system directories
                        if ((sel.getName().length()>0&&sel.getName().charAt(0)=='.') || sel.getName().matches("(acct|d|dev|etc|proc|sys|system)")) {
                            return false;
                        }
                    }
                    if (sel.isFile()) {
                        // filters files not to show
                        if ((sel.getName().length()>0&&sel.getName().charAt(0)=='.') || sel.getName().endsWith("Selected Company Logo.png")) {
                            return false;
                        }
                        // Filters files depending on type required
                        switch (fileType) {
                            case "image":
                                if ((sel.getName().toLowerCase().endsWith(".jpg")) ||
                                        (sel.getName().toLowerCase().endsWith(".png")) ||
                                        (sel.getName().toLowerCase().endsWith(".gif"))) {
                                    return true;
                                } else {
                                    return false;
                                }
                            case "zip":
                                return sel.getName().toLowerCase().endsWith(".zip");
                            case "csv":
                                return sel.getName().toLowerCase().endsWith(".csv");
                            case "pdf":
                                return sel.getName().toLowerCase().endsWith(".pdf");
                            default:
                                return false;
                        }
                    }
                    // Only directories that passed the checks above reach this line.
                    return true;
                };
                String[] fList = currentDir.list( filter );
                // list() returns null when the folder cannot be read, and that is treated as an
                // empty listing.
                if ( fList == null )
                    fList = new String[0];
                emptyListing = false;

                for (String file : fList) {
                    File sel = new File(currentDir, file);
                    // Files get the zip icon in zip mode and the generic file icon otherwise;
                    // folders always get the folder icon.
                    int iconRes = (fileType.equals("zip")) ? R.drawable.zip_box : R.drawable.file;
                    if (sel.isDirectory()) {
                        iconRes = R.drawable.folder;
                    }
                    entries.add(new FileEntry(file, iconRes));
                }

                if (entries.isEmpty()) {
                    emptyListing = true;

                    // add entry to indicate no valid possible Entries for selection
                    String message;
                    switch (fileType)
                    {
                        case "zip":
                            message = "Directory contains no valid Backup files for restore";
                            break;
                        case "image":
                            message = "Directory contains no valid images for logo";
                            break;
                        case "pdf":
                            message = "Directory contains no valid PDF files";
                            break;
                        case "csv":
                            message = "Directory contains no valid CSV files for Import";
                            break;
                        default:
                            message = "";
                    }
                    // The message is the only entry here, so it stays unsorted; an unknown
                    // fileType shows an empty row.
                    entries.add(0,new FileEntry(message, -1 ));

                } else
                    Collections.sort( entries, new FileNameComparator() );
            }
        }
    }

    /**
     * Conveys a single path.
     *
     * @param path the path to convey.
     */
    public final void returnPath( String path ) {
        // The caller reads the path from this extra together with RESULT_OK; finish() closes the
        // picker at once.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("com.zenmelor.sprintmobile.filePathRet", path);
        setResult(RESULT_OK,returnIntent);
        finish();
    }

    /**
     * Shows a message that the path does not exist or cannot be read.
     */
    public final void showPathError() {
        Toast.makeText( this, "Path does not exist or cannot be read", Toast.LENGTH_LONG ).show();
    }

    /**
     * Updates the label indicating the currently selected directory.
     */
    public final void updatePathLabel() {
        StringBuilder sb = new StringBuilder( 50 );
        // Each segment is followed by a separator, so "", "a" shows as "/a/"; with no segments the
        // label is just "/" and Up is greyed out.
        if ( pathSegments.isEmpty() ) {
            sb.append(File.separator);
            setUpEnabled(false);
        } else {
            for ( String curr : pathSegments ) {
                sb.append(curr);
                sb.append(File.separator);
            }
            setUpEnabled(true);
        }
        TextView txtCurrent = findViewById( R.id.txtCurrent );
        txtCurrent.setText( String.format( "Current directory: %s", sb ) );
    }


    /**
     * Handles the hardware Back button.
     */
    @Override
    public void onBackPressed() {
    	// so we dont exit app when clicking back - if not in the root
        if (pathSegments.size()>0) {
	        // Same sequence as the Up menu item; Back leaves the screen only once no segments
	        // remain.
	        goUp();
	        loadEntries();
	        adapter.notifyDataSetChanged();
	        updatePathLabel();
	    } else {
            if (backPressedOnce) {
                super.onBackPressed();
                return;
            }
            this.backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // The no-argument Handler posts to the main thread's looper, clearing the flag after
            // two seconds.
            new Handler().postDelayed(() -> backPressedOnce = false, 2000);
        }
    }

    @Override
    public boolean onCreateOptionsMenu( Menu menu ) {
        // Group 0, id 0, order 0, matching both menu.getItem(0) in setUpEnabled and case 0 in
        // onOptionsItemSelected.
        MenuItem item = menu.add( 0, 0, 0, "Up" );
        item.setIcon( android.R.drawable.ic_menu_revert );
        item.setShowAsAction( MenuItem.SHOW_AS_ACTION_IF_ROOM );
        this.menu = menu;
        return true;
    }

    @Override
    public boolean onOptionsItemSelected( MenuItem item ) {
        switch ( item.getItemId() ) {
            case 0:
                goUp();
                loadEntries();
                adapter.notifyDataSetChanged();
                updatePathLabel();
                return true;
            case 1:
                return true;
            default:
                return super.onOptionsItemSelected( item );
        }
    }
}
