package v2;

import android.os.IInterface;

/**
 * The remote accessor of the signed-in account, as the copied API manager (gms/internal) names
 * it.
 */
public interface k_2 extends IInterface {
}
