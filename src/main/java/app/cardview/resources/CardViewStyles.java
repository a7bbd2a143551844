/*
 * Holds int identifiers for the base card style, the default style and its dark and light
 * variants.
 */
package app.cardview.resources;

public final class CardViewStyles {
   public static final int Base_CardView = 2131951645;
   public static final int CardView = 2131951853;
   public static final int CardView_Dark = 2131951854;
   public static final int CardView_Light = 2131951855;
}
