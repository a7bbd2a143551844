/*
 * Reports whether a Wi-Fi or mobile network is connected; when neither is, it first shows a
 * warning dialog and then returns false.
 */
package app.contact;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.ContextThemeWrapper;

import com.zenmelor.sprintmobile.R;

public class ConnectivityChecker
{
	public static boolean isNetworkAvailable (Context context)
	{
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] info = cm.getAllNetworkInfo();
		boolean hasWifi = false;
		boolean mobile = false;

		// Type names are compared case-insensitively, and only "WIFI" and "MOBILE" entries count,
		// so a connected network of any other type leaves both flags false.
		for (NetworkInfo i : info) {
			if (i.getTypeName().equalsIgnoreCase("WIFI")) {
				if (i.isConnected()) hasWifi = true;
			}

			if (i.getTypeName().equalsIgnoreCase("MOBILE")) {
				if (i.isConnected()) mobile = true;
			}
		}

		// The dialog is shown before returning, so the caller gets false only after the user has
		// already been warned.
		if ( ! mobile && ! hasWifi) {
			AlertDialog.Builder alert = new AlertDialog.Builder(new ContextThemeWrapper(context,R.style.AlertDialogCustom));
			alert.setTitle(context.getString(R.string.connectivity));
			alert.setIcon(R.drawable.ic_warning_black_24dp);
			alert.setMessage(context.getString(R.string.no_connection_have_local_only)).setPositiveButton(context.getString(R.string.ok), null);
			alert.create();
			alert.show();
		}

		if ((hasWifi) || (mobile)) return true;

		return false;
	}

}
