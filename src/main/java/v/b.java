/*
 * Extends SafeIterableMap with h(). It wraps iteratorWithAdditions in the nested d, so callers get
 * an iterator that also yields entries put after it was made.
 */
package v;

import androidx.arch.core.internal.SafeIterableMap;

import java.util.Iterator;
import java.util.Map;

/**
 * A map that can be changed while it is iterated (androidx's SafeIterableMap under its shrunk
 * name); h() iterates it, taking in entries added meanwhile.
 */
public class b<K, V> extends SafeIterableMap<K, V> {
    public d<K, V> h() {
        return new d<>(iteratorWithAdditions());
    }

    public static class d<K, V> implements Iterator<Map.Entry<K, V>> {
        /**
         * d only forwards hasNext and next; remove keeps Iterator's default, which throws
         * UnsupportedOperationException.
         */
        public final Iterator<Map.Entry<K, V>> entries;

        public d(Iterator<Map.Entry<K, V>> entries) {
            this.entries = entries;
        }

        @Override
        public boolean hasNext() {
            return entries.hasNext();
        }

        @Override
        public Map.Entry<K, V> next() {
            return entries.next();
        }
    }
}
