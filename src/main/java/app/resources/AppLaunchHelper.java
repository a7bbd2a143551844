/*
 * Holds the context and database helper for a prompt dialog. Its three handlers have
 * DialogInterface.OnClickListener's signature and reset dialogVisible once the prompt has been
 * handled.
 */
package app.resources;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.database.DatabaseHelper;

/**
 * Manages state needed to handle prompt dialog, etc.
 */
public class AppLaunchHelper {
    public final Context context;
    public final DatabaseHelper settings;

    /**
     * Only the click handlers below change this flag, and they only ever set it to false.
     */
    public boolean dialogVisible = false;

    public AppLaunchHelper(Context context) {
        this.context = context;
        this.settings = DatabaseHelper.getInstance(context);
    }

    /**
     * If the package manager finds no launch intent for the package, nothing starts and
     * dialogVisible stays true.
     */
    public void onLaunchAppClick(DialogInterface dialogInterface, int i) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.zenmelor.sprintmobile.SprintMobile");
        if (launchIntent != null) {
            context.startActivity(launchIntent);
            dialogVisible = false;
        }
    }

    public void onWatchVideoClick(DialogInterface dialogInterface, int i) {
        // Opens the link with whichever app handles ACTION_VIEW. If none does, startActivity
        // throws ActivityNotFoundException, and then dialogVisible is not reset.
        context.startActivity(new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("http://www.youtube.com/watch?v=mjIoG3ASlLw")));
        dialogVisible = false;
    }

    public void onCancelClick(DialogInterface dialogInterface, int i) {
        dialogVisible = false;
    }
}
