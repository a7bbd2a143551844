/*
 * Records, in a mutable volatile flag, whether the device runs below API level 24, Android Nougat.
 */
package app.internal;

import android.os.Build;

public class SdkVersion {
    public static volatile boolean SUPPORTS_NATIVE = (!isAtLeastNougat());

    public static boolean isAtLeastNougat() {
        return Build.VERSION.SDK_INT >= 24;
    }
}
