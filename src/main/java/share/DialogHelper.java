/*
 * openMarket has the same signature as DialogInterface.OnClickListener.onClick, so it can serve as
 * a button handler by method reference. It ignores its dialog and which arguments.
 */
package share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * Answers of dialogs that offer an app from the store.
 */
public final class DialogHelper {

    /** The Aviary photo editor that the notes hand their photos to. */
    private static final String PHOTO_EDITOR_PACKAGE = "com.aviary.android.feather";

    private DialogHelper() {
    }

    /** Opens the photo editor's page in the store. */
    public static void openMarket(Context context, DialogInterface dialog, int which) {
        // Views a market: URI; if no installed app can handle that URI, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + PHOTO_EDITOR_PACKAGE)));
    }
}
