/*
 * Mixes a hash by multiplying, rotating left by 15 and multiplying again. int overflow simply
 * wraps, and 0 always maps to 0.
 */
package util;

/** Hash smearing for the library copies in app/internal. */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Spreads the bits of a hash code so that power-of-two tables use the high bits too. */
    public static int smear(int hashCode) {
        return 0x1b873593 * Integer.rotateLeft(hashCode * 0xcc9e2d51, 15);
    }
}
