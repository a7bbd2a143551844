/*
 * Empty marker type for the schema source held by SchemaRegistry.
 */
package app.internal;

public interface SchemaMarker {
}
