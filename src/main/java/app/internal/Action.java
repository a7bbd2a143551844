/*
 * Callback type with one run method that takes no arguments and returns nothing.
 */
package app.internal;

public interface Action {
  void run();
}
