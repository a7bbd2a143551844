/*
 * Immutable hash map over a flat array that alternates keys and values, plus a separate
 * open-addressed key table of entry indexes. The table may be a byte[], short[] or int[], and in
 * each the all-ones value (255, 65535 or -1) marks an empty slot. get probes linearly from the
 * smeared hash until it finds the key or reaches an empty slot. A single-entry map is checked
 * directly without the table.
 */
package app.internal;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
  /**
   * Empty map with no key table and a count of 0, so get returns null for every key.
   */
  public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>(null, new Object[0], 0);

  /**
   * Null, or a byte[], short[] or int[] that lookups mask with length - 1. It must contain at
   * least one empty slot, or get never ends for a missing key.
   */
  public final transient Object keyTable;
  /**
   * The key sits at even index 2k and its value at 2k + 1; table slots store the key's index.
   */
  public final transient Object[] entries;
  public final transient int count;

  public RegularImmutableMap(Object keyTable, Object[] entries, int count) {
    this.keyTable = keyTable;
    this.entries = entries;
    this.count = count;
  }

  /**
   * Builds the message for a key seen twice, naming the new pair and the stored pair at index and
   * index ^ 1. The 39 added to the lengths is the fixed text: a 32-character prefix, two '=' signs
   * and the 5 characters of " and ".
   */
  public static IllegalArgumentException duplicateKeyException(
      Object key, Object value, Object[] alternatingKeysAndValues, int index) {
    String valueOf = String.valueOf(key);
    String valueOf2 = String.valueOf(value);
    String valueOf3 = String.valueOf(alternatingKeysAndValues[index]);
    String valueOf4 = String.valueOf(alternatingKeysAndValues[index ^ 1]);
    int length = valueOf.length() + 39;
    int length2 = valueOf2.length() + length;
    int length3 = valueOf3.length() + length2;
    return new IllegalArgumentException(app.util.ManualRegistry.buildFourWithCapacity(valueOf4.length()
            + length3, "Multiple entries with same key: ", valueOf, "=", valueOf2)
            .append(" and ")
            .append(valueOf3)
            .append("=")
            .append(valueOf4)
            .toString());
  }

  @Override
  @NullableDecl
  public V get(@NullableDecl Object key) {
    Object[] alternatingKeysAndValues = this.entries;
    Object keyTable = this.keyTable;
    int entryCount = this.count;
    V result = null;
    // Null keys are never stored, so they miss without probing.
    if (key == null) {
      return null;
    } else if (entryCount == 1) {
      return alternatingKeysAndValues[0].equals(key) ? (V) alternatingKeysAndValues[1] : null;
    } else if (keyTable == null) {
      return null;
    } else if (keyTable instanceof byte[]) {
      final byte[] keyTable0 = (byte[]) keyTable;

      final int tableMSB = keyTable0.length - 1;
      int slot = util.CommonUtils.smear(key.hashCode());
      while (true) {
        // Masking wraps the probe, so a slot++ past the end restarts at slot 0.
        slot &= tableMSB;
        int index = keyTable0[slot] & 0xFF;
        if (index == 255) {
          return null;
        } else if (alternatingKeysAndValues[index].equals(key)) {
          // index ^ 1 turns the key's even index into its value's index, so 4 becomes 5.
          result = (V) alternatingKeysAndValues[index ^ 1];
          return result;
        }
        slot++;
      }
    } else if (keyTable instanceof short[]) {
      final short[] keyTable1 = (short[]) keyTable;

      final int tableMSB = keyTable1.length - 1;
      int slot = util.CommonUtils.smear(key.hashCode());
      while (true) {
        slot &= tableMSB;
        int index = keyTable1[slot] & 0xFFFF;
        if (index == 65535) {
          return null;
        } else if (alternatingKeysAndValues[index].equals(key)) {
          result = (V) alternatingKeysAndValues[index ^ 1];
          return result;
        }
        slot++;
      }
    } else {
      final int[] keyTable2 = (int[]) keyTable;

      final int tableMSB = keyTable2.length - 1;
      int slot = util.CommonUtils.smear(key.hashCode());
      while (true) {
        slot &= tableMSB;
        int index = keyTable2[slot];
        if (index == -1) {
          return null;
        } else if (alternatingKeysAndValues[index].equals(key)) {
          result = (V) alternatingKeysAndValues[index ^ 1];
          return result;
        }
        slot++;
      }
    }
  }

  @Override
  public int size() {
    return count;
  }
}
