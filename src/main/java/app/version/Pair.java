/*
 * Immutable pair of two values. Equality compares both parts through Intrinsics.areEqual, and the
 * hash is 31 times the first part's hash plus the second's, with null counting as 0.
 */
package app.version;

import app.runtime.Intrinsics;

import java.io.Serializable;

/**
 * Immutable pair of two values.
 */
public final class Pair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;
        Pair<?, ?> pair = (Pair<?, ?>) o;
        return Intrinsics.areEqual(first, pair.first) &&
                Intrinsics.areEqual(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Because of the factor of 31, (a, b) and (b, a) usually hash differently; (null, x)
        // hashes to x's own hash.
        return 31 * (first != null ? first.hashCode() : 0) + (second != null ? second.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Nulls print as "null", so the pair (1, null) prints as (1, null).
        return '(' +
                "" + first + ", " +
                "" + second +
                ')';
    }
}
