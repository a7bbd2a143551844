/*
 * Task that loads the measurement dynamite module, stores the resulting service stub on the
 * ConnectionWrapper and initializes it with client settings. Package, version and app id are
 * passed on only when ConnectionWrapper.validate accepts them; otherwise all three are null.
 * Loading and initialization errors are routed to handleError on the wrapper rather than thrown
 * from run.
 */
package app.internal;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.ArrayList;

import vision.wrapper.ObjectWrapper;

public final class DynamiteServiceLoader extends ConnectionWrapper.Task {
    public final ConnectionWrapper service;
    public final String packageName;
    public final String moduleVersion;
    public final Context context;
    public final Bundle extras;

    public DynamiteServiceLoader(ConnectionWrapper connectionWrapper, String packageName, String moduleVersion, Context context, Bundle bundle) {
        connectionWrapper.super(true);
        this.service = connectionWrapper;
        this.packageName = packageName;
        this.moduleVersion = moduleVersion;
        this.context = context;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        try {
            // A fresh pendingCalls list is installed before loading starts.
            this.service.pendingCalls = new ArrayList<>();
            boolean valid = ConnectionWrapper.validate(this.packageName, this.moduleVersion);
            DynamiteServiceStub dynamiteServiceStub = null;
            String selectedVersion;
            String selectedPackage;
            String selectedAppId;
            if (valid) {
                selectedVersion = this.moduleVersion;
                selectedPackage = this.packageName;
                selectedAppId = this.service.appId;
            } else {
                selectedAppId = null;
                selectedPackage = null;
                selectedVersion = null;
            }
            ConnectionWrapper.prepareContext(this.context);
            // Highest-version loading is chosen when forceLocal is set or a validated package is
            // present.
            boolean useHighestVersion = ConnectionWrapper.forceLocal || selectedPackage != null;
            ConnectionWrapper connectionWrapper = this.service;
            if (connectionWrapper == null) {
                throw null;
            }
            try {
                // A LoadingException is reported to the wrapper and leaves the stub null.
                dynamiteServiceStub = DynamiteServiceBinder.asInterface(DynamiteModule.load(this.context,
                        useHighestVersion ? DynamiteModule.PREFER_HIGHEST_OR_LOCAL_VERSION : DynamiteModule.PREFER_LOCAL,
                        "com.google.android.gms.measurement.dynamite")
                        .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.LoadingException loadingException) {
                connectionWrapper.handleError(loadingException, true, false);
            }
            this.service.dynamiteService = dynamiteServiceStub;
            // Without a stub there is nothing to initialize, so run ends here.
            if (this.service.dynamiteService == null) {
                String unused = this.service.appId;
                return;
            }
            int localVersion = DynamiteModule.getLocalVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.getRemoteVersion(this.context, "com.google.android.gms.measurement.dynamite");
            int version;
            boolean preferLocal;
            // Version and preferLocal depend on the mode. In highest mode, local 5 and remote 3
            // give 5 and true, while equal versions give false. In local-preferred mode, local 0
            // falls back to the remote version with false.
            if (useHighestVersion) {
                version = Math.max(localVersion, remoteVersion);
                preferLocal = remoteVersion < localVersion;
            } else {
                preferLocal = localVersion > 0;
                version = localVersion > 0 ? localVersion : remoteVersion;
            }
            ClientSettings clientSettings = new ClientSettings(31000L, version, preferLocal, selectedAppId, selectedPackage, selectedVersion, this.extras);
            DynamiteServiceStub dynamiteService = this.service.dynamiteService;
            // The context is wrapped in an ObjectWrapper for the service call, and timestamp comes
            // from the Task base.
            dynamiteService.initialize(new ObjectWrapper<>(this.context), clientSettings, this.timestamp);
        } catch (Exception e) {
            this.service.handleError(e, true, false);
        }
    }
}
