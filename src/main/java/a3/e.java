package a3;

import android.os.Binder;

/**
 * The binder on which the sign-in service calls back, as the copied API manager (gms/internal)
 * names it.
 */
public class e extends Binder {
}
