/*
 * Declares a source of items of type T through an Iterator.
 */
package collection;

import java.util.Iterator;

public interface ItemIterable<T> {
    public Iterator<T> iterator();
}
