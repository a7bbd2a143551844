/*
 * Adding or reordering constants shifts the ordinals that other code counts on.
 */
package app.internal;

/** The Java type a field's values have, in the order FieldTypeMaps' ordinals count. */
public enum JavaType {
    VOID,
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
