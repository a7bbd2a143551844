package app.contact;

import android.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Each constructor makes the given popup menu show icons next to its items.
 */
public class PopupIconForcer
{
	/**
	 * A plain PopupMenu declares mPopup itself, so isEnriched is false for it; the app's PopupMenu
	 * subclasses are enriched.
	 */
	public PopupIconForcer (PopupMenu menu)
	{
		forceShowIcon(menu, menu.getClass() != PopupMenu.class);
	}

	// Subclasses hold the "mPopup" field in their superclass, so look there
	public final void forceShowIcon (Object menuImpl, boolean isEnriched)
	{
		try {
			// isEnriched menus are subclasses, so the field is looked up one level up in the
			// superclass; deeper hierarchies will not be found.
			Class<?> menuClass = isEnriched ? menuImpl.getClass().getSuperclass() : menuImpl.getClass();
			Field popupField = null;
			Field[] fields = menuClass.getDeclaredFields();
			for (Field field : fields) {
				if ("mPopup".equals(field.getName())) {
					popupField = field;
					break;
				}
			}
			// If no mPopup field exists, the menu is left as it is.
			if (popupField == null) return;
			popupField.setAccessible(true);
			Object menuPopupHelper = popupField.get(menuImpl); // pass an object of type MenuPopupHelper
			Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
			Method setForceShowICon = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
			// Every failure is ignored, leaving the menu without icons rather than crashing.
			setForceShowICon.invoke(menuPopupHelper, true);
		}
		catch (Exception ignored) {
		}
	}

}
