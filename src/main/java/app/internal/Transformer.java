/*
 * Maps one object to another through a single untyped transform call.
 */
package app.internal;

public interface Transformer {
    Object transform(Object obj);
}
