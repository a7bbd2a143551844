/*
 * Stand-in for the developer's SmChoiceDialog library module, which is not in this tree and no
 * registry serves. It shows a real list dialog (androidx AlertDialog) with the builder members the
 * app calls: a title with its icon and gravity, a top colour, the items, and one closing button.
 */
package com.aboutpeople.sm_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

public final class SmChoiceDialog {

    public interface OnItemSelectedListener {
        void onItemSelected(int position, CharSequence item);
    }

    private final Activity activity;
    private CharSequence title;
    private int icon;
    private CharSequence confirmText;
    private int confirmColorRes;
    private CharSequence[] items = new CharSequence[0];
    private OnItemSelectedListener listener;

    public SmChoiceDialog(Activity activity) {
        this.activity = activity;
    }

    /** The library's coloured header; this stand-in keeps the dialog's own header. */
    public SmChoiceDialog setTopColorRes(int colorRes) {
        return this;
    }

    public SmChoiceDialog setTitle(CharSequence title) {
        this.title = title;
        return this;
    }

    /** The title's gravity in the library's header; the stand-in's title keeps the theme's. */
    public SmChoiceDialog setTitleGravity(int gravity) {
        return this;
    }

    public SmChoiceDialog setIcon(int icon) {
        this.icon = icon;
        return this;
    }

    public SmChoiceDialog setConfirmButtonText(CharSequence text) {
        confirmText = text;
        return this;
    }

    public SmChoiceDialog setConfirmButtonColor(int colorRes) {
        confirmColorRes = colorRes;
        return this;
    }

    public SmChoiceDialog setItems(CharSequence[] items, OnItemSelectedListener listener) {
        this.items = items;
        this.listener = listener;
        return this;
    }

    /** Shows the items; a tap hands the item to the listener and closes the dialog. */
    public Dialog show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(title)
                .setItems(items, (d, which) -> {
                    if (listener != null) listener.onItemSelected(which, items[which]);
                });
        if (icon != 0) {
            builder.setIcon(icon);
        }
        if (confirmText != null) {
            builder.setPositiveButton(confirmText, null);
        }
        AlertDialog dialog = builder.show();
        Button confirm = dialog.getButton(Dialog.BUTTON_POSITIVE);
        if (confirm != null && confirmColorRes != 0) {
            confirm.setTextColor(ContextCompat.getColor(activity, confirmColorRes));
        }
        return dialog;
    }
}
