/*
 * Iterator that yields its one element exactly once. hasNext stays true until next runs, and after
 * that next throws NoSuchElementException. The element may be null.
 */
package app.internal;

import java.util.NoSuchElementException;

public final class SingleElementIterator extends UnmodifiableIterator {
  public final Object element;
  public boolean consumed;

  public SingleElementIterator(Object element) {
    this.element = element;
  }

  @Override
  public boolean hasNext() {
    return !consumed;
  }

  @Override
  public Object next() {
    if (consumed) {
      throw new NoSuchElementException();
    } else {
      consumed = true;
      return element;
    }
  }
}
