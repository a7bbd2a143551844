/*
 * Declares a single no-argument refresh() method that implementers provide.
 */
package app.pdf;

public interface Refreshable {

	public void refresh();
}
