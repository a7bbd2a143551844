package r2;

import com.google.android.gms.common.api.Result;

/**
 * A call's result, as the copied API manager (gms/internal) names Play Services' Result.
 */
public interface i_2 extends Result {
}
