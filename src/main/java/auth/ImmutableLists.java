/*
 * Hands out Collections.emptyList, a shared list whose mutating methods throw
 * UnsupportedOperationException.
 */
package auth;

import java.util.Collections;
import java.util.List;

/**
 * Lists that cannot be changed.
 */
public final class ImmutableLists {
    private ImmutableLists() {
    }

    /** The empty list, which refuses every change. */
    public static <E> List<E> emptyList() {
        return Collections.emptyList();
    }
}
