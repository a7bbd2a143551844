package app.fga.base;

/**
 * A session on the analyser link.
 */
public class FgaSession {
}
