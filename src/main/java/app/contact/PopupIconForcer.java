package app.contact;

import app.details.DetailsPopupMenu;
import app.forms.FormsPopupMenu;
import app.history.HistoryPopupMenu;
import app.menus.ActionsPopupMenu;
import app.menus.ItemPopupMenu;
import app.menus.OptionsPopupMenu;
import app.overview.OverviewPopupMenu;
import app.records.RecordsPopupMenu;

import android.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Each constructor makes the given popup menu show icons next to its items.
 */
public class PopupIconForcer
{
	public PopupIconForcer (OverviewPopupMenu menu)
	{
		forceShowIcon(menu, true);
	}

	public PopupIconForcer (ActionsPopupMenu menu)
	{
		forceShowIcon(menu, true);
	}

	public PopupIconForcer (OptionsPopupMenu menu)
	{
		forceShowIcon(menu, true);
	}

	public PopupIconForcer (ItemPopupMenu menu)
	{
		forceShowIcon(menu, true);
	}

	public PopupIconForcer (DetailsPopupMenu menu)
	{
		forceShowIcon(menu, true);
	}

	public PopupIconForcer (HistoryPopupMenu menu)
	{
		forceShowIcon(menu, true);
	}

	public PopupIconForcer (RecordsPopupMenu menu)
	{
		forceShowIcon(menu, true);
	}

	/**
	 * A plain PopupMenu declares mPopup itself, so isEnriched is false here.
	 */
	public PopupIconForcer (PopupMenu menu)
	{
		forceShowIcon(menu, false);
	}

	public PopupIconForcer (FormsPopupMenu menu)
	{
		forceShowIcon(menu, true);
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
