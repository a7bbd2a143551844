/*
 * Transforms displayed text to upper case using the locale captured from the resources at
 * construction.
 */
package app.text2;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

/**
 * Implements ALL CAPS text transformation.
 */
public class AllCapsTransformationMethod implements TransformationMethod {
    public Locale locale;

    public AllCapsTransformationMethod(final Context context) {
        // Read once; a later locale change does not reach an existing instance.
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(final CharSequence source, final View view) {
        if (source == null) {
            return null;
        }

        // Converting through toString returns a plain String, so spans on the source are not kept;
        // a null source gives null.
        return source.toString().toUpperCase(locale);
    }

    @Override
    public void onFocusChanged(final View view, final CharSequence sourceText,
            final boolean focused, final int direction, final Rect previouslyFocusedRect) {
    }
}
