package app.fga.base;

/**
 * A request made over the analyser link.
 */
public class FgaRequest {
}
