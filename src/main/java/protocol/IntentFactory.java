/*
 * Builds, without starting them, intents that open an app's store listing, its system settings
 * page, or a wearable's update screen.
 */
package protocol;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Intents that install or show a package: its Play Store page, its settings page, or the
 * wearable's own update screen.
 */
public final class IntentFactory {
    private IntentFactory() {
    }

    /**
     * The Play Store page of packageName; trackingString goes along as the campaign id.
     */
    public static Intent createInstallIntent(String packageName, String trackingString) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri.Builder uri = Uri.parse("market://details").buildUpon().appendQueryParameter("id", packageName);
        // A null or empty trackingString adds no campaign parameter.
        if (!TextUtils.isEmpty(trackingString)) {
            uri.appendQueryParameter("pcampaignid", trackingString);
        }
        intent.setData(uri.build());
        // Limited to the Play Store app; starting it where that app is absent throws
        // ActivityNotFoundException.
        intent.setPackage("com.android.vending");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        return intent;
    }

    /**
     * The system's settings page of packageName.
     */
    public static Intent createDetailsIntent(String packageName) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // fromParts gives a package URI such as package:a.b, which the settings screen reads.
        intent.setData(Uri.fromParts("package", packageName, null));
        return intent;
    }

    /**
     * The update screen of a wearable without the Play Store.
     */
    public static Intent createDeviceInstallIntent() {
        Intent intent = new Intent("com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION");
        intent.setPackage("com.google.android.wearable.app");
        return intent;
    }
}
