/*
 * LifecycleOwner whose getLifecycle is narrowed to return d, so callers can use a without casting.
 */
package d0;

import androidx.lifecycle.LifecycleOwner;

/**
 * An owner of a lifecycle (androidx's LifecycleOwner under its shrunk name).
 */
public interface g_2 extends LifecycleOwner {
    @Override
    d getLifecycle();
}
