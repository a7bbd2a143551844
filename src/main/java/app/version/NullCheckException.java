/*
 * NullPointerException subclass that adds nothing and has only a no-argument constructor.
 */
package app.version;

public class NullCheckException extends NullPointerException {}
