/*
 * Holds two int tables, indexed by enum ordinal, that map JavaType and FieldCardinality constants
 * to case numbers 1 to 3 for switch dispatch. Ordinals that are not assigned keep the default 0.
 */
package app.internal;

/** Switch tables indexed by enum ordinal. */
public final class FieldTypeMaps {

  public static final int[] javaTypes = new int[JavaType.values().length];

  public static final int[] cardinalities;

  static {
    try {
      JavaType type = JavaType.BYTE_STRING;
      javaTypes[7] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.MESSAGE;
      javaTypes[9] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      JavaType type = JavaType.STRING;
      javaTypes[6] = 3;
    } catch (NoSuchFieldError e) {}
    cardinalities = new int[FieldCardinality.values().length];
    try {
      // By FieldCardinality's declaration order this maps MAP to 1, VECTOR to 2 and SCALAR to 3,
      // while PACKED_VECTOR keeps 0.
      cardinalities[3] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      cardinalities[1] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      cardinalities[0] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
