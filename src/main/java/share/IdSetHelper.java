/*
 * Gives the current customer id as a one-element set, or an empty set when the id is zero or
 * negative.
 */
package share;

import java.util.HashSet;
import java.util.Set;

import app.resources.AppSettings;

public class IdSetHelper
{
	public static String emptyText = "";

	public static Set<Long> positiveIds()
	{
		Set<Long> x = new HashSet<>(1);

		long activeId = AppSettings.currentCustomerId;
		if ((activeId > 0))
			x.add(activeId);

		return x;
	}
}
