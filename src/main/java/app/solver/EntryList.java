package app.solver;

/**
 * The rows of the system among which a pivot is picked.
 */
public class EntryList {
}
