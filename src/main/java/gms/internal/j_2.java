/*
 * Equality uses the listener's identity and the type string's value, so two distinct listeners
 * that are equal() still make different keys.
 */
package gms.internal;

import java.util.Objects;

/**
 * The key a listener's registration is found by: the listener and its type.
 */
public final class j_2<L> {
    public final L a;
    public final String b;

    public j_2(L listener, String type) {
        this.a = listener;
        this.b = type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof j_2)) {
            return false;
        }
        j_2<?> key = (j_2<?>) other;
        return this.a == key.a && Objects.equals(this.b, key.b);
    }

    @Override
    public int hashCode() {
        // Kept consistent with equals; Objects.hashCode turns a null type into 0.
        return System.identityHashCode(this.a) * 31 + Objects.hashCode(this.b);
    }
}
