/*
 * Contract exposing a multimap as a map from each key to its collection of values.
 */
package app.internal;

import java.util.Collection;
import java.util.Map;

public interface MultimapView<K, V> {
  Map<K, Collection<V>> asMap();
}
