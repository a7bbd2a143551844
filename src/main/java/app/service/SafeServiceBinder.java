/*
 * Shared binder that binds to a service only when the target package is not marked stopped.
 * getInstance lazily creates one shared instance. bindService passes straight to
 * bindUnlessSystemApp, which reads the explicit component's application flags and calls
 * Context.bindService only when that flag is clear.
 */
package app.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;

import com.google.android.gms.common.wrappers.Wrappers;

import java.util.Collections;
import java.util.List;

public class SafeServiceBinder {
    public static volatile SafeServiceBinder instance;
    public static final Object lock = new Object();

    public static SafeServiceBinder getInstance() {
        // The first check skips the lock once the instance exists. The second check, made under
        // the lock, keeps two threads from both creating one. Because the field is volatile, other
        // threads see a fully built object.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new SafeServiceBinder();
                }
            }
        }
        return instance;
    }

    public SafeServiceBinder(){
        List<?> watchers = Collections.EMPTY_LIST;
    }

    public boolean bindService(Context context, Intent service, ServiceConnection conn, int flags) {
        String caller = context.getClass().getName();
        return bindUnlessSystemApp(context, service, conn, flags);
    }

    public final boolean bindUnlessSystemApp(Context context, Intent service, ServiceConnection conn, int flags){
        boolean isSystemApp = false;

        ComponentName serviceName = service.getComponent();
        // An intent with no explicit component skips the flag lookup and is bound directly.
        if (serviceName != null) {
            String packName = serviceName.getPackageName();
            SafeServiceBinder.GRMS_CORE_PACKAGE_NAME.equals(packName);
            try {
                // 0x200000 is ApplicationInfo.FLAG_STOPPED: a stopped target package is not bound.
                isSystemApp = (Wrappers.packageManager(context).getApplicationInfo(packName, 0).flags & 0x200000) != 0;
            } catch (PackageManager.NameNotFoundException e) {
                // An unknown package counts as not flagged, so a bind is still attempted.
                isSystemApp = false;
            }
        }

        boolean bindResult = false;

        if (!isSystemApp) {
            bindResult = context.bindService(service, conn, flags);
        }

        // The result is false both when the bind was skipped and when Context.bindService itself
        // returned false.
        return bindResult;
    }

    private static final String GRMS_CORE_PACKAGE_NAME = "com.google.android.gms";
}
