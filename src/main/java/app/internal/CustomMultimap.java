/*
 * Multimap backed by an immutable map from keys to MapWrapper value sets. The map and the
 * values-per-key count go to BaseMultimap, and the comparator argument may be null.
 */
package app.internal;

import java.util.Comparator;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public class CustomMultimap<K, V> extends BaseMultimap<K, V> implements MultimapView<K, V> {

  public CustomMultimap(ImmutableMap<K, MapWrapper<V>> map, int valuesPerKey,
      @NullableDecl Comparator<? super V> comparator) {
    super(map, valuesPerKey);
    MapWrapper<Object> emptySet = MapWrapper.EMPTY;
  }
}
