package app.fga.base;

/**
 * A message from the analyser link.
 */
public class FgaMessage {
}
