/*
 * Gathers, for assertions, the text of every visible TextView in the most recent dialog's window.
 * It walks the views depth first and ends each text with a newline.
 */
package com.zenmelor.sprintmobile;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

/** What the latest dialog shows: the texts of its views, title and message among them. */
public final class Dialogs {

    private Dialogs() {
    }

    public static String latestText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no dialog the result is an empty string, so contains checks fail instead of
        // throwing.
        return dialog == null ? "" : text(dialog.getWindow().getDecorView());
    }

    private static String text(View view) {
        StringBuilder text = new StringBuilder();
        // Only the view's own visibility is checked, so a visible TextView inside a hidden group
        // is still collected; buttons are TextViews and their labels count too.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }
}
