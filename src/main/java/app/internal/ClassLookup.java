/*
 * Lets callers test for, and then fetch, the MessageInfo held for a given class.
 */
package app.internal;

public interface ClassLookup {
    boolean hasEntry(Class<?> type);
    MessageInfo findEntry(Class<?> type);
}
