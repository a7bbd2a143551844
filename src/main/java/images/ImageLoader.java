/*
 * Lazily builds one Picasso around an LruCache it keeps a reference to and installs it as
 * Picasso's shared instance; later callers get the same ImageLoader and can empty cache.
 */
package images;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

/**
 * The app's Picasso, made with a memory cache of its own so that the cache can be emptied when a
 * photo changes on disk (Picasso keeps its cache to itself). It must be made before anything asks
 * Picasso.with for the shared instance.
 */
public final class ImageLoader {

    private static ImageLoader instance;

    public final LruCache cache;

    private ImageLoader(Context context) {
        cache = new LruCache(context);
        Picasso.setSingletonInstance(new Picasso.Builder(context).memoryCache(cache).build());
    }

    /**
     * synchronized so two threads cannot both build an instance and install the shared Picasso
     * twice.
     */
    public static synchronized ImageLoader getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the singleton does not keep an activity alive.
            instance = new ImageLoader(context.getApplicationContext());
        }
        return instance;
    }
}
