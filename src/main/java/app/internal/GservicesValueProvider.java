/*
 * Deferred read of one Gservices name. get turns the loader's context into a ContentResolver and
 * asks GservicesContract for the string. GservicesLoader creates it only when its context is
 * non-null.
 */
package app.internal;

import android.content.ContentResolver;

public final class GservicesValueProvider implements ValueProvider {

  public GservicesValueProvider(GservicesLoader outerInstance, String value) {
    super();
    this.loader = outerInstance;
    this.name = value;
  }

  public final GservicesLoader loader;

  public final String name;

  @Override
  public Object get() {
    ContentResolver contentResolver = loader.context.getContentResolver();
    return GservicesContract.getString(contentResolver, name);
  }
}
