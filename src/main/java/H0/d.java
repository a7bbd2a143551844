package H0;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Checks and helpers of the copied API manager (gms/internal), under the names it calls them by:
 * Play Services' Preconditions, Objects and ApiExceptionUtil.
 */
public final class d {
    private d() {
    }

    /** Whether two values are equal, either both null. */
    public static boolean S(Object a, Object b) {
        return Objects.equal(a, b);
    }

    /** Gives the value, or throws NullPointerException with the message if it is null. */
    public static <T> T q(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    /** Throws IllegalArgumentException with the message unless the expression holds. */
    public static void f(boolean expression, Object message) {
        Preconditions.checkArgument(expression, message);
    }

    /** The exception that a failure status stands for. */
    public static Exception W(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
