/*
 * Builds a lookup table sized to Kinds.VALUES that sends index 2 to 1 and index 0 to 2; every
 * other slot stays 0.
 */
package auth;

public final class SwitchMap {
    // Maps value indices to switch case labels
    public static final int[] ordinalMap = new int[Kinds.VALUES.clone().length];

    static {
        try {
            ordinalMap[2] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            ordinalMap[0] = 2;
        } catch (NoSuchFieldError noSuchFieldError2) {
        }
    }
}
