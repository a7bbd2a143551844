/*
 * Stand-in for the developer's SmMessageDialog library module, which is not in this tree and no
 * registry serves. It shows a real message dialog (androidx AlertDialog) with the builder members
 * the app calls: icon, title, content, up to three buttons, cancelable, animation and colours.
 */
package com.aboutpeople.sm_message_dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

public final class SmMessageDialog {

    public interface onPositiveListener {
        void onPositive(Dialog dialog);
    }

    public interface onNegativeListener {
        void onNegative(Dialog dialog);
    }

    public interface onNeutralListener {
        void onNeutral(Dialog dialog);
    }

    private SmMessageDialog() {
    }

    public static final class Builder {
        private final Context context;
        private int icon;
        private CharSequence title;
        private CharSequence content;
        private String positiveText, negativeText, neutralText;
        private onPositiveListener positiveListener;
        private onNegativeListener negativeListener;
        private onNeutralListener neutralListener;
        private boolean cancelable = true;
        private boolean cancelOnTouchOutside = true;
        private Integer buttonColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder icon(int icon) {
            this.icon = icon;
            return this;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveButton(String text, onPositiveListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder negativeButton(String text, onNegativeListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder neutralButton(String text, onNeutralListener listener) {
            neutralText = text;
            neutralListener = listener;
            return this;
        }

        public Builder cancelable(boolean cancelable, boolean cancelOnTouchOutside) {
            this.cancelable = cancelable;
            this.cancelOnTouchOutside = cancelOnTouchOutside;
            return this;
        }

        /** The library's entry animation; this stand-in shows the dialog without one. */
        public Builder animation(int animation) {
            return this;
        }

        /** Header, text and button colours; the stand-in colours the buttons. */
        public Builder color(int headerColor, int textColor, int buttonColor) {
            this.buttonColor = buttonColor;
            return this;
        }

        public Dialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content);
            if (icon != 0) {
                builder.setIcon(icon);
            }
            AlertDialog dialog = builder.create();
            if (positiveText != null) {
                dialog.setButton(Dialog.BUTTON_POSITIVE, positiveText, (d, w) -> {
                    if (positiveListener != null) positiveListener.onPositive(dialog);
                });
            }
            if (negativeText != null) {
                dialog.setButton(Dialog.BUTTON_NEGATIVE, negativeText, (d, w) -> {
                    if (negativeListener != null) negativeListener.onNegative(dialog);
                });
            }
            if (neutralText != null) {
                dialog.setButton(Dialog.BUTTON_NEUTRAL, neutralText, (d, w) -> {
                    if (neutralListener != null) neutralListener.onNeutral(dialog);
                });
            }
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
            dialog.show();
            if (buttonColor != null) {
                for (int which : new int[]{Dialog.BUTTON_POSITIVE, Dialog.BUTTON_NEGATIVE, Dialog.BUTTON_NEUTRAL}) {
                    Button button = dialog.getButton(which);
                    if (button != null) button.setTextColor(buttonColor);
                }
            }
            return dialog;
        }
    }
}
