/*
 * Holds four int identifiers for card background and shadow colours, each a compile-time constant
 * copied into callers.
 */
package app.cardview.resources;

public final class CardViewColors {
   public static final int cardview_dark_background = 2131099716;
   public static final int cardview_light_background = 2131099717;
   public static final int cardview_shadow_end_color = 2131099718;
   public static final int cardview_shadow_start_color = 2131099719;
}
