package app.transition;

/**
 * The fragment transition support that posts SharedNameSwapper and TransitionNameRestorer while
 * shared elements change names.
 */
public abstract class TransitionHelper {
}
