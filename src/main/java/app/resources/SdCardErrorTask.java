/*
 * A Runnable that shows the storage error message dialog, with an error icon, a title from
 * resources and body text that names the app. Its OK button dismisses the dialog and finishes the
 * splash screen. The dialog is built and shown when run() is called, so run() belongs on the UI
 * thread.
 */
package app.resources;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.aboutpeople.sm_message_dialog.SmMessageDialog;
import com.zenmelor.sprintmobile.R;
import com.zenmelor.sprintmobile.SplashScreen;

public final class SdCardErrorTask implements Runnable {
    public final SplashScreen splashScreen;
    public final Context context;
    public final Activity parent;

    public SdCardErrorTask(SplashScreen splashScreen, Context context, Activity activity) {
        this.splashScreen = splashScreen;
        this.context = context;
        this.parent = activity;
    }

    @Override
    public final void run() {
        new SmMessageDialog.Builder(this.context).icon(R.drawable.baseline_error_outline_white_18).title(this.context.getString(R.string.error_sd_card_title)).content(new StringBuilder("Your SD card is either unmounted or you are connected to a PC via USB. \n\n").append(this.context.getResources().getText(R.string.sprintmobile_name).toString()).append(" cannot continue without Storage.").toString()).positiveButton(this.context.getString(R.string.acra_ok), new SmMessageDialog.onPositiveListener() {
            @Override
            public final void onPositive(Dialog dialog) {
                dialog.dismiss();
                // No retry is offered, so the only way out of this dialog is closing the splash
                // screen; the outer instance is reached through SdCardErrorTask.this.
                SdCardErrorTask.this.splashScreen.finish();
            }
        }).show();
    }
}
