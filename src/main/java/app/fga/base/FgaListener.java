package app.fga.base;

/**
 * Listens to a request or session on the analyser link.
 */
public interface FgaListener {
}
