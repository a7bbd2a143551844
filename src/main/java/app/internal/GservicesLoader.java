/*
 * Reads Gservices string values through a process-wide singleton. getInstance creates it once; the
 * instance gets a context and a registered change observer only when the read permission is
 * granted, and otherwise every lookup returns null. lookup runs a GservicesValueProvider for the
 * name and returns null when there is no context or the read fails. resetInstance unregisters the
 * observer and clears the singleton, so the next getInstance checks the permission again.
 */
package app.internal;

import android.content.Context;
import android.database.ContentObserver;
import android.util.Log;

import javax.annotation.Nullable;

public final class GservicesLoader implements GservicesReader {

  public static GservicesLoader instance;

  /** The context used to read Gservices; null when the read permission is not granted. */
  @Nullable public final Context context;

  /** Observes Gservices changes; null when there is no context. */
  @Nullable public final ContentObserver observer;

  /**
   * Locks the class object, which is the same lock resetInstance holds as a static synchronized
   * method, so creation and reset cannot interleave. A result of 0 is
   * PermissionChecker.PERMISSION_GRANTED.
   */
  public static GservicesLoader getInstance(Context context) {
    synchronized (GservicesLoader.class) {
      if (instance == null) {
        int result =
            androidx.core.content.PermissionChecker.checkSelfPermission(context, "com.google.android.providers.gsf.permission.READ_GSERVICES");
        instance = (result==0) ? new GservicesLoader(context) : new GservicesLoader();
      }
      return instance;
    }
  }

  public GservicesLoader(Context context) {
    super();
    this.context = context;
    this.observer = new GservicesObserver();
    // Watches the content URI and its descendants. resetInstance is the only place that
    // unregisters this observer.
    context.getContentResolver().registerContentObserver(GservicesContract.CONTENT_URI, true, observer);
  }

  public GservicesLoader() {
    super();
    this.context = null;
    this.observer = null;
  }

  public static synchronized void resetInstance() {
    // The observer will only be null if the application context is null
    if (instance != null && instance.context != null && instance.observer != null) {
      instance.context.getContentResolver().unregisterContentObserver(instance.observer);
    }
    instance = null;
  }

  @Override
  public Object lookup(String name) {
    String string = null;
    // The value provider dereferences loader.context, so it runs only when a context exists.
    if (context != null) {
      try {
        ValueProvider<Object> loader =
            new GservicesValueProvider(this, name);
        string = (String) support.ProviderCalls.call(loader);
      } catch (IllegalStateException e) {
        // Read failures are logged with the requested name and reported to the caller as null
        // instead of being thrown.
        String valueOf = String.valueOf(name);
        Log.e("GservicesLoader", valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf) : new String("Unable to read GServices for: "), e);
      } catch (SecurityException e) {
        String valueOf = String.valueOf(name);
        Log.e("GservicesLoader", valueOf.length() != 0 ? "Unable to read GServices for: ".concat(valueOf) : new String("Unable to read GServices for: "), e);
      }
    }
    return string;
  }
}
