package app.internal;

public interface ClassLookup {
    boolean hasEntry(Class<?> type);
    ClassEntry findEntry(Class<?> type);
}
