/*
 * Abstract lifecycle callback bound to a LifecycleFragment that must also handle dialog
 * cancellation, since subclasses have to implement onCancel.
 */
package gms.internal;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public abstract class CancellableLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    public CancellableLifecycleCallback(LifecycleFragment fragment) {
        super(fragment);
    }
}
