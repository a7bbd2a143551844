/*
 * Holds named int constants, one per field, for other code to read by name. Every value but one is
 * set at its declaration; coordinatorLayoutStyle alone gets its value in the static initializer.
 */
package app.ids;

public final class AttrIds {
    public static final int alpha = 2130968627;
    /**
     * Because this field is assigned in the static block, it is not a compile-time constant:
     * classes that use it read it at run time instead of having the number copied in, and it
     * cannot be a switch case label.
     */
    public static final int coordinatorLayoutStyle;
    public static final int font = 2130968989;
    public static final int fontProviderAuthority = 2130968991;
    public static final int fontProviderCerts = 2130968992;
    public static final int fontProviderFetchStrategy = 2130968993;
    public static final int fontProviderFetchTimeout = 2130968994;
    public static final int fontProviderPackage = 2130968995;
    public static final int fontProviderQuery = 2130968996;
    public static final int fontStyle = 2130968997;
    public static final int fontVariationSettings = 2130968998;
    public static final int fontWeight = 2130968999;
    public static final int keylines = 2130969076;
    public static final int layout_anchor = 2130969087;
    public static final int layout_anchorGravity = 2130969088;
    public static final int layout_behavior = 2130969089;
    public static final int layout_dodgeInsetEdges = 2130969137;
    public static final int layout_insetEdge = 2130969147;
    public static final int layout_keyline = 2130969148;
    public static final int statusBarBackground = 2130969383;
    public static final int ttcIndex = 2130969505;

    static {
        coordinatorLayoutStyle = 2130968821;
    }
}
