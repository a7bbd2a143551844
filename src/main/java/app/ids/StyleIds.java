/*
 * Holds named int constants for other code to read by name; as in AttrIds, only
 * Widget_Support_CoordinatorLayout is set in the static block, so it alone is not a compile-time
 * constant.
 */
package app.ids;

public final class StyleIds {
    public static final int TextAppearance_Compat_Notification = 2131952040;
    public static final int TextAppearance_Compat_Notification_Info = 2131952041;
    public static final int TextAppearance_Compat_Notification_Line2 = 2131952043;
    public static final int TextAppearance_Compat_Notification_Time = 2131952046;
    public static final int TextAppearance_Compat_Notification_Title = 2131952048;
    public static final int Widget_Compat_NotificationActionContainer = 2131952276;
    public static final int Widget_Compat_NotificationActionText = 2131952277;
    public static final int Widget_Support_CoordinatorLayout;

    static {
        Widget_Support_CoordinatorLayout = 2131952381;
    }
}
