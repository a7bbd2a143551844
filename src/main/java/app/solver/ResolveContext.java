package app.solver;

/**
 * The system that widgets resolve into; passed down from a container to its children.
 */
public class ResolveContext {
}
