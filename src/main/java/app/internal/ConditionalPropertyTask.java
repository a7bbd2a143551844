/*
 * A queued task that, when run, passes its bundle and its inherited timestamp to the owner's
 * service call for a conditional user property; the qualified super call binds the task to that
 * owner.
 */
package app.internal;

import android.os.Bundle;

public final class ConditionalPropertyTask extends ConnectionWrapper.Task {
    public final ConnectionWrapper owner;
    public final Bundle extras;

    public ConditionalPropertyTask(ConnectionWrapper connectionWrapper, Bundle bundle) {
        connectionWrapper.super(true);
        this.owner = connectionWrapper;
        this.extras = bundle;
    }

    @Override
    public final void run() {
        owner.dynamiteService.setConditionalUserProperty(this.extras, this.timestamp);
    }
}
