package app.gms.common;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import java.util.Iterator;
import java.util.List;

import app.boiler.ReportUtils;
import com.google.android.gms.common.util.PlatformVersion;
import protocol.IntentFactory;
import app.util.ManualRegistry;
import com.google.android.gms.common.wrappers.Wrappers;

public class ApiAvailability {
    public static final int GMS_VERSION_CODE;
    public static final ApiAvailability INSTANCE;

    /**
     * Returns intent that can be used to invoke an activity to resolve the error.
     *
     * @param context A context.
     * @param code The connection result error code.
     * @param callingPackage Extra text for the tracking string of the intent.
     * @return an intent that can be used to invoke an activity to resolve the error. If it is not possible to resolve the
     * error, null is returned.
     */
    public Intent getResolutionIntent(final Context context, final int code, final String callingPackage) {
        // Codes 1 and 2 lead to an install intent, code 3 to the package details screen, and any
        // other code yields null.
        switch (code) {
            case 1:
            case 2:
                // On such devices a device-specific install intent is returned, skipping the
                // tracking string.
                if (context != null && ReportUtils.isCnGoogleDevice(context)) {
                    return IntentFactory.createDeviceInstallIntent();
                }
                // Tracking string has the form "gcore_12451000-<caller>-<package>-<versionCode>";
                // absent parts leave empty segments, for example "gcore_12451000--app-".
                final StringBuilder sb = ManualRegistry.newBuilder("gcore_");
                sb.append(12451000);
                sb.append("-");
                if (!TextUtils.isEmpty(callingPackage)) {
                    sb.append(callingPackage);
                }
                sb.append("-");
                if (context != null) {
                    sb.append(context.getPackageName());
                }
                sb.append("-");
                if (context != null) {
                    try {
                        // If the package lookup fails, the version segment stays empty and the
                        // intent is still built.
                        sb.append(Wrappers.packageManager(context).getPackageInfo(context.getPackageName(), 0).versionCode);
                    } catch (final PackageManager.NameNotFoundException ex) {
                    }
                }
                return IntentFactory.createInstallIntent("com.google.android.gms", sb.toString());
            case 3:
                return IntentFactory.createDetailsIntent("com.google.android.gms");
            default:
                return null;
        }
    }

    /**
     * Returns the availability code of Google Play services, or 18 when it is reported
     * missing but is being installed or is enabled.
     *
     * @param context The Context to use for the package manager
     * @return The availability code.
     */
    public int checkAvailability(final Context context, final int code) {
        int availability = SettingsSaver.getAvailability(context, code);
        // Code 1 becomes 18 when an install session for the package exists or it is installed but
        // enabled.
        if (availability == 18 || (availability == 1 && this.isInstallingOrEnabled(context))) {
            availability = 18;
        }
        return availability;
    }

    private final boolean isInstallingOrEnabled(final Context context) {
        // Install sessions are checked only where the session API exists; a failure reading them
        // returns false without the enabled check.
        if (PlatformVersion.isAtLeastLollipop()) {
            final List<PackageInstaller.SessionInfo> allSessions;
            try {
                allSessions = context.getPackageManager().getPackageInstaller().getAllSessions();
            } catch (Exception ex) {
                return false;
            }
            final Iterator<PackageInstaller.SessionInfo> iterator = allSessions.iterator();
            while (iterator.hasNext()) {
                if ("com.google.android.gms".equals(iterator.next().getAppPackageName())) {
                    return true;
                }
            }
        }
        try {
            // Flag 8192 includes disabled or uninstalled-with-data packages so the enabled field
            // can be read; an unknown package gives false.
            return context.getPackageManager().getApplicationInfo("com.google.android.gms", 8192).enabled;
        } catch (PackageManager.NameNotFoundException ex2) {
            return false;
        }
    }

    static {
        int versionCode = SettingsSaver.VERSION_CODE;
        GMS_VERSION_CODE = 12451000;
        INSTANCE = new ApiAvailability();
    }
}
