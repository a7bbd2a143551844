/*
 * Field cardinalities, each constructed with a flag saying whether it holds a list.
 */
package app.internal;

public enum FieldCardinality {

  SCALAR(false),

  VECTOR(true),

  PACKED_VECTOR(true),

  MAP(false);

  FieldCardinality(boolean isList) {}
}
