package app.internal;

/** The state a parse carries from field to field (the schemas that parse are not in the build). */
public final class ParseState {
}
