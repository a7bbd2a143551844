/*
 * Holds three int identifiers for card inset, elevation and radius, copied into callers.
 */
package app.cardview.resources;

public final class CardViewDimens {
   public static final int cardview_compat_inset_shadow = 2131165295;
   public static final int cardview_default_elevation = 2131165296;
   public static final int cardview_default_radius = 2131165297;
}
