/*
 * Typed configuration flags with cached override lookup. A global version counter marks staleness:
 * each flag keeps the version it last read, and get re-reads when the two differ. Stores are
 * cached per Uri in a shared map, which invalidateAll clears. Override strings become Boolean or
 * Long, chosen by the type of the default. A missing override, or one that cannot be parsed,
 * yields the default.
 */
package app.internal;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named configuration flag with a default: get reads the override that the flag store (a
 * content provider of name and value rows, at the source's Uri) holds for it, parsed to the
 * flag's type, and keeps it until the store is marked changed. Before init, or where the host
 * has no such store, every flag keeps its default.
 */
public final class Flag<T> {
    /**
     * Bumped by invalidateAll; every flag compares it against its own readVersion.
     */
    private static volatile int version;
    private static volatile Context context;
    private static final Map<Uri, Map<String, String>> stores = new ConcurrentHashMap<>();

    public final Uri2 source;
    public final String name;
    public final T defaultValue;
    /**
     * -1 never equals the version counter, which starts at 0 and only grows, so the first get
     * always reads.
     */
    private volatile int readVersion = -1;
    private volatile T value;

    private Flag(Uri2 source, String name, T defaultValue) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static Flag<Boolean> define(Uri2 source, String name, boolean defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }

    public static Flag<Boolean> defineBoolean(Uri2 source, String name, boolean defaultValue) {
        return define(source, name, defaultValue);
    }

    public static Flag<Long> defineLong(Uri2 source, String name, long defaultValue) {
        return new Flag<>(source, name, defaultValue);
    }

    /** Lets the flags read their stores through the application's context. */
    public static void init(Context appContext) {
        Context app = appContext.getApplicationContext();
        // Keeping the application context avoids holding an activity. The argument itself is used
        // when getApplicationContext gives null.
        context = app != null ? app : appContext;
        // A store read before init was cached empty, so clearing here lets the next read use the
        // new context.
        invalidateAll();
    }

    /** Marks every flag's value stale, so the next get reads the store again. */
    public static void invalidateAll() {
        stores.clear();
        version++;
    }

    /** The overrides of the store at uri, by flag name; empty without a context or a store. */
    private static Map<String, String> overrides(Uri uri) {
        Map<String, String> store = stores.get(uri);
        if (store != null) {
            return store;
        }
        // A store that failed to load, or had no context, is cached empty as well, so it is not
        // queried again until invalidateAll.
        store = new HashMap<>();
        Context ctx = context;
        if (ctx != null) {
            try (Cursor cursor = ctx.getContentResolver().query(uri, null, null, null, null)) {
                while (cursor != null && cursor.moveToNext()) {
                    // Column 0 holds the flag name and column 1 its value; a repeated name keeps
                    // the last row's value.
                    store.put(cursor.getString(0), cursor.getString(1));
                }
            } catch (SecurityException | IllegalStateException e) {
                Log.w("PhenotypeFlag", "Unable to read the flags of " + uri, e);
            }
        }
        stores.put(uri, store);
        return store;
    }

    public T get() {
        int current = version;
        // Threads that see the same stale version may each call read; the later write of value
        // wins.
        if (readVersion != current) {
            value = read();
            readVersion = current;
        }
        return value;
    }

    @SuppressWarnings("unchecked")
    private T read() {
        String raw = overrides(source.uri).get(name);
        if (raw == null) {
            return defaultValue;
        }
        if (defaultValue instanceof Boolean) {
            // "TRUE" or "1" give true, "false" or "0" give false; any other text, such as "yes",
            // falls through to the log and default.
            if ("true".equalsIgnoreCase(raw) || "1".equals(raw)) {
                return (T) Boolean.TRUE;
            }
            if ("false".equalsIgnoreCase(raw) || "0".equals(raw)) {
                return (T) Boolean.FALSE;
            }
        } else {
            try {
                // Every default that is not Boolean is parsed as a long, so "42" gives 42, while
                // "4.2" throws and ends at the default.
                return (T) Long.valueOf(Long.parseLong(raw));
            } catch (NumberFormatException e) {
                // falls through to the default below
            }
        }
        Log.e("PhenotypeFlag", "Invalid value for " + name + ": " + raw);
        return defaultValue;
    }
}
