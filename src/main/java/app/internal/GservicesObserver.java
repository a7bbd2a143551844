/*
 * Responds to every change notification, whatever selfChange says, by calling Flag.invalidateAll.
 */
package app.internal;

import android.database.ContentObserver;

/** Watches the Gservices store: a change marks every flag's value stale. */
public final class GservicesObserver extends ContentObserver {
    public GservicesObserver() {
        // With a null Handler, onChange runs on whichever thread delivers the notification.
        super(null);
    }

    @Override
    public void onChange(boolean selfChange) {
        Flag.invalidateAll();
    }
}
