/*
 * Growable list of primitive floats used as a protobuf list. The values array holds the elements
 * in slots 0 to size - 1, and each mutator calls ensureMutable before touching them. The boxed
 * List methods unbox or box around that same array, while addFloat, and addAll from another
 * FloatArrayList, work without boxing. equals and hashCode both use each float's bit pattern, so
 * they agree with each other but not with the == comparison in indexOf.
 */
package app.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList extends AbstractProtobufList implements ProtobufList, ProtobufRandomAccess, RandomAccess {

  static {
    new FloatArrayList(new float[0], 0).isMutable = false;
  }

  /**
   * Backing array whose length is the current capacity; only indexes below size hold elements.
   */
  public float[] values;

  public int size;

  /**
   * Starts with capacity 10 and no elements.
   */
  public FloatArrayList() {
    this(new float[10], /* size= */ 0);
  }

  public void addFloat(float element) {
    ensureMutable();
    // When the array is full, it grows to the length returned by ManualRegistry.scaleProduct(size,
    // 3, 2, 1), and the size live elements are copied over before the append.
    if (size == values.length) {
      final int length = app.util.ManualRegistry.scaleProduct(size, 3, 2, 1);
      final float[] result = new float[length];
      System.arraycopy(values, 0, result, 0, size);
      values = result;
    }

    values[size++] = element;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public int indexOf(Object o) {
    if (!(o instanceof Float)) {
      return -1;
    }
    // The comparison uses ==, so NaN is never found and -0.0f matches 0.0f, unlike equals below.
    float search = (Float) o;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      if (values[i] == search) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public Object set(int i, Object value) {
    // Unboxing happens before ensureMutable, so a non-Float argument throws ClassCastException and
    // null throws NullPointerException even on an immutable list.
    float replacement = (Float) value;
    ensureMutable();
    ensureIndexInRange(i);
    float overwritten = values[i];
    values[i] = replacement;
    return overwritten;
  }

  @Override
  public void add(int i, Object value) {
    float element = (Float) value;
    ensureMutable();
    // i == size is allowed and appends. For size 3 and i = 1, slots 1..2 shift to 2..3 before slot
    // 1 is written.
    if (i < 0 || i > size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
    }

    if (size < values.length) {
      // Shift everything over to make room
      System.arraycopy(values, i, values, i + 1, size - i);
    } else {
      // Grow the backing array
      final int length = app.util.ManualRegistry.scaleProduct(size, 3, 2, 1);
      float[] newArray = new float[length];

      // Copy the first part directly
      System.arraycopy(values, 0, newArray, 0, i);

      // Copy the rest shifted over by one to make room
      System.arraycopy(values, i, newArray, i + 1, size - i);
      values = newArray;
    }

    values[i] = element;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Internal.checkNotNull(collection);

    // We specialize when adding another FloatArrayList to avoid boxing elements.
    if (!(collection instanceof FloatArrayList)) {
      return super.addAll(collection);
    }
    FloatArrayList list = (FloatArrayList) collection;
    // Adding an empty list changes nothing and returns false.
    if (list.size == 0) {
      return false;
    }

    // Checks that size + list.size stays within Integer.MAX_VALUE before computing the sum, so the
    // int addition cannot wrap.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      // We can't actually represent a list this large.
      throw new OutOfMemoryError();
    }

    int newSize = size + list.size;
    // Grows to exactly the needed length. For example, size 4 with capacity 10 plus 8 added
    // elements gives an array of 12.
    if (newSize > values.length) {
      values = Arrays.copyOf(values, newSize);
    }

    System.arraycopy(list.values, 0, values, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  @Override
  public boolean remove(Object o) {
    ensureMutable();
    final int size = this.size;
    for (int i = 0; i < size; i++) {
      // values[i] is boxed and Float.equals compares bit patterns, so only a Float argument can
      // match. Only the first match is removed, and a null argument throws.
      if (o.equals(values[i])) {
        // Shift everything over to replace element that we're removing.
        System.arraycopy(values, i + 1, values, i, size - i - 1);
        this.size--;
        modCount++;
        return true;
      }
    }
    return false;
  }

  @Override
  public void removeRange(int start, int end) {
    ensureMutable();
    if (end < start) {
      throw new IndexOutOfBoundsException("toIndex < fromIndex");
    }

    // Only end < start is checked. For example, size 5 with removeRange(1, 3) copies slots 3..4
    // down to 1..2 and leaves size 3.
    System.arraycopy(values, end, values, start, size - end);
    size -= (end - start);
    modCount++;
  }

  public void ensureIndexInRange(int i) {
    if (i < 0 || i >= size) {
      throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(i));
    }
  }

  @Override
  public ProtobufList mutableCopyWithCapacity(int size) {
    // The requested capacity must hold the current elements, and the copy keeps this list's size.
    if (size < this.size) {
      throw new IllegalArgumentException();
    }
    return new FloatArrayList(Arrays.copyOf(values, size), this.size);
  }

  @Override
  public Object get(int index) {
    ensureIndexInRange(index);
    return values[index];
  }

  public String makeOutOfBoundsMessage(int index) {
    int length = size;
    return app.util.ManualRegistry.buildMixed(35, "Index:", index,", Size:", length);
  }

  @Override
  public boolean add(Object o) {
    addFloat((Float) o);
    return true;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    ensureIndexInRange(index);
    float value = values[index];
    // Removing the last element needs no shift.
    if (index < size - 1) {
      System.arraycopy(values, index + 1, values, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatArrayList)) {
      return super.equals(o);
    }
    FloatArrayList other = (FloatArrayList) o;
    final int length = size;
    if (length != other.size) {
      return false;
    }

    final float[] arr = other.values;
    for (int i = 0; i < length; i++) {
      // Bitwise comparison treats NaN as equal to NaN and 0.0f as different from -0.0f.
      if (Float.floatToIntBits(values[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int length = size;
    int hashCode = 1;
    for (int i = 0; i < length; i++) {
      // Example: a list holding only 1.0f hashes to 31 + 1065353216 = 1065353247.
      hashCode = (31 * hashCode) + Float.floatToIntBits(values[i]);
    }
    return hashCode;
  }

  /**
   * Stores the given array without copying it, so the caller must not modify it afterward, and
   * size must not exceed values.length.
   */
  public FloatArrayList(float[] values, int size) {
    super();
    this.values = values;
    this.size = size;
  }
}
