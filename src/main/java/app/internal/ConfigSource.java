/*
 * Exposes a schema message and an initialized check, and UploadRequest and its Builder both
 * implement it.
 */
package app.internal;

public interface ConfigSource {
    MessageValue getSchema();
    boolean isInitialized();
}
