/*
 * Builds a hardware info dialog that shows the Android release, the app's version name, the device
 * model, the CPU name, the screen size in pixels and the density in dpi, each in its own TextView
 * of a custom layout. Unlike AboutDialog, it null-checks neither the activity nor the views, so
 * the fragment must be attached and the layout must contain every id. The CPU text comes from the
 * first line of /proc/cpuinfo, and the screen figures come from a ScreenSize built on the
 * activity.
 */
package app.resources;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.contact.ScreenSize;

import com.zenmelor.sprintmobile.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

public final class HardwareInfoDialog extends DialogFragment {
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @SuppressLint({"InflateParams"})
    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflate = layoutInflater.inflate(R.layout.dialog_hardware_info, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.ThemeAlertDialog);
        builder.setView(inflate);
        builder.setTitle("Hardware Info                ");
        builder.setIcon(R.drawable.sprint_icon);
        TextView textView = (TextView) inflate.findViewById(R.id.info_android_version_textview);
        TextView textView2 = (TextView) inflate.findViewById(R.id.info_sprint_version_textview);
        TextView textView3 = (TextView) inflate.findViewById(R.id.info_model_number_textview);
        TextView textView4 = (TextView) inflate.findViewById(R.id.info_processor_model_textview);
        TextView textView5 = (TextView) inflate.findViewById(R.id.info_screen_res_textview);
        TextView textView6 = (TextView) inflate.findViewById(R.id.info_pixel_density_textview);
        String format = String.format("Android version: %s", Arrays.copyOf(new Object[]{Build.VERSION.RELEASE}, 1));
        textView.setText(format);
        String str;
        String str3 = "Build number:";
        // Reads versionName for this app's own package. Any exception, such as
        // NameNotFoundException, makes str fall back to str3.
        try {
            Activity activity2 = getActivity();
            PackageManager packageManager = activity2.getPackageManager();
            Activity activity3 = getActivity();
            str = packageManager.getPackageInfo(activity3.getPackageName(), 0).versionName;
        } catch (Exception e) {
            str = str3;
        }
        String format2 = String.format("Build number: %s", Arrays.copyOf(new Object[]{str}, 1));
        textView2.setText(format2);
        // When the model starts with the manufacturer, only the model is shown (capitalised);
        // otherwise the manufacturer goes in front of it. This is a prefix test, not the
        // contains test used in AboutDialog.
        String format3 = String.format("Model number: %s", Arrays.copyOf(new Object[]{Build.MODEL.startsWith(Build.MANUFACTURER) ? capitalize(Build.MODEL) : capitalize(Build.MANUFACTURER) + " " + Build.MODEL}, 1));
        textView3.setText(format3);
        String format4 = String.format("CPU model: %s", Arrays.copyOf(new Object[]{getCpuName()}, 1));
        textView4.setText(format4);
        ScreenSize screenSize = new ScreenSize(getActivity());
        Locale locale = Locale.getDefault();
        // The default locale controls how %d renders digits. A width of 1080 and a height of 2400
        // give "Screen res: 1080 x 2400".
        String format5 = String.format(locale, "Screen res: %d x %d", Arrays.copyOf(new Object[]{Integer.valueOf(screenSize.width), Integer.valueOf(screenSize.height)}, 2));
        textView5.setText(format5);
        Locale locale2 = Locale.getDefault();
        // densityDpi is read through ScreenSize's context; a value of 420 gives "Pixel density:
        // 420dpi".
        String format6 = String.format(locale2, "Pixel density: %ddpi", Arrays.copyOf(new Object[]{Integer.valueOf(screenSize.context.getResources().getDisplayMetrics().densityDpi)}, 1));
        textView6.setText(format6);
        builder.setMessage("").setPositiveButton(R.string.acra_ok, null);
        AlertDialog create = builder.create();
        return create;
    }

    /** The text with its first letter upper case ("pixel 7" gives "Pixel 7"). */
    private static String capitalize(String text) {
        // Null and empty input both return an empty string; only the first character is changed.
        return text == null || text.isEmpty() ? "" : Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Reads /proc/cpuinfo line by line but keeps only the first line, minus its first 11
     * characters. Later lines are read only to reach the end of the file. If the file does not
     * exist, or reading throws IOException, the result stays "".
     */
    private String getCpuName() {
        String str = "";
        if (new File("/proc/cpuinfo").exists()) {
            try {
                int i = 0;
                BufferedReader bufferedReader = new BufferedReader(new FileReader(new File("/proc/cpuinfo")));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    int i2 = i + 1;
                    if (i == 0) {
                        str = readLine.substring(11);
                    }
                    i = i2;
                }
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return str;
    }
}
