/*
 * Contract for looking up a Gservices value by name.
 */
package app.internal;

public interface GservicesReader {

  Object lookup(String name);
}
