/*
 * Abstract base for dialog button listeners; subclasses must implement onClick.
 */
package app.dialog;

import android.content.DialogInterface;

public abstract class DialogClickListener implements DialogInterface.OnClickListener {
}
