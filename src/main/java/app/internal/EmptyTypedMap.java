/*
 * A shared empty multimap whose superclass receives the empty immutable map, a count of 0 and
 * null.
 */
package app.internal;

public final class EmptyTypedMap extends CustomMultimap<Object, Object> {
    public static final EmptyTypedMap INSTANCE = new EmptyTypedMap();

    public EmptyTypedMap() {
        super((ImmutableMap<Object, MapWrapper<Object>>) (ImmutableMap) RegularImmutableMap.EMPTY, 0, null);
    }
}
