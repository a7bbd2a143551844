/*
 * Per-thread flag that starts as Boolean.FALSE on each thread until it is set.
 */
package gms.internal;

public final class BooleanThreadLocal extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return Boolean.FALSE;
    }
}
