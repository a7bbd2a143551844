/*
 * Holds int identifiers for card view attributes, one constant per attribute name. As static final
 * primitives with constant initialisers they are compile-time constants that javac copies into
 * each caller, so changing a value means recompiling every caller.
 */
package app.cardview.resources;

public final class CardViewAttrs {
   public static final int cardBackgroundColor = 2130968717;
   public static final int cardCornerRadius = 2130968718;
   public static final int cardElevation = 2130968719;
   public static final int cardMaxElevation = 2130968721;
   public static final int cardPreventCornerOverlap = 2130968722;
   public static final int cardUseCompatPadding = 2130968723;
   public static final int cardViewStyle = 2130968724;
   public static final int contentPadding = 2130968813;
   public static final int contentPaddingBottom = 2130968814;
   public static final int contentPaddingLeft = 2130968815;
   public static final int contentPaddingRight = 2130968816;
   public static final int contentPaddingTop = 2130968817;
}
