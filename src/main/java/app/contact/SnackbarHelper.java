/*
 * Wraps a Material Snackbar attached to the activity's content view. setBackground and appendText
 * change its view and return this, so calls can be chained before show.
 */
package app.contact;

import android.app.Activity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarHelper
{
	public final Snackbar snackbar;

	public SnackbarHelper (Activity activity, CharSequence text, int duration)
	{
		// The duration is passed to Snackbar.make unchanged.
		snackbar = Snackbar.make(activity.getWindow().getDecorView().findViewById(android.R.id.content), text, duration);
	}

	public SnackbarHelper setBackground (@ColorInt int color)
	{
		snackbar.getView().setBackgroundColor(color);
		return this;
	}

	public SnackbarHelper appendText (String text, @ColorInt int color)
	{
		SpannableString str = new SpannableString(text);
		TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
		// The colour span covers only this string, and append places it after the existing text,
		// so earlier text keeps its own colour.
		str.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.append(str);
		return this;
	}

	public void show ()
	{
		snackbar.show();
	}
}
