/*
 * Builds the about dialog: a themed AlertDialog whose custom view shows a device line and an app
 * line, with one OK button. Each view lookup is null-guarded, so a detached fragment or a missing
 * view leaves that line unset instead of throwing; capitalizeFirst shapes the device text.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zenmelor.sprintmobile.R;

import java.util.Arrays;

public final class AboutDialog extends DialogFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint({"InflateParams"})
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater layoutInflater;
        View view;
        // getActivity() returns null when the fragment is not attached; then nothing is inflated
        // and the builder is given a null view.
        Activity activity = getActivity();
        if (activity != null) {
            layoutInflater = activity.getLayoutInflater();
        } else {
            layoutInflater = null;
        }
        View inflate = layoutInflater != null ? layoutInflater.inflate(R.layout.dialog_about, null) : null;
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ThemeAlertDialog);
        builder.setView(inflate);
        TextView textView = null;
        if (inflate != null) {
            view = inflate.findViewById(R.id.about_device_textview);
        } else {
            view = null;
        }
        TextView textView2 = (TextView) view;
        if (textView2 != null) {
            String str = Build.MANUFACTURER;
            String str2 = Build.VERSION.RELEASE;
            String str3 = Build.MODEL;
            // The contains test is case-sensitive. With manufacturer "acme", model "acme X1" and
            // release "13", the first branch gives "Acme X1 13". With model "X1", the second
            // branch gives the same text by putting the capitalised manufacturer in front of the
            // model.
            if (str3.contains(str)) {
                textView2.setText(capitalizeFirst(str3 + " " + str2));
            } else {
                textView2.setText(capitalizeFirst(str) + ' ' + str3 + ' ' + str2);
            }
        }
        if (inflate != null) {
            textView = inflate.findViewById(R.id.about_app_textview);
        }
        TextView textView3 = (TextView) textView;
        if (textView3 != null) {
            String string = getString(R.string.app_name);
            // Shows the app name followed directly by the fixed version string, with no separator
            // between them.
            textView3.setText(String.format("%s%s", Arrays.copyOf(new Object[]{string, "2.1.25"}, 2)));
        }
        // The OK button has a null listener, so pressing it only dismisses the dialog.
        builder.setMessage("").setPositiveButton(getString(R.string.acra_ok), null);
        AlertDialog create = builder.create();
        return create;
    }

    /**
     * Returns "" for null or empty input, the input unchanged when it already starts upper
     * case, and otherwise the same text with only the first character upper-cased, so "pixel 7"
     * becomes "Pixel 7".
     */
    public final String capitalizeFirst(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        char charAt = str.charAt(0);
        if (Character.isUpperCase(charAt)) {
            return str;
        }
        StringBuilder sb = new StringBuilder();
        char upperCase = Character.toUpperCase(charAt);
        String substring = str.substring(1);
        sb.append(upperCase);
        sb.append(substring);
        return sb.toString();
    }
}
