package app.ui.cursor;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Cursor Adapter for inflating view from appropriate data inside the database
 * cursor.
 */
public abstract class InflatingCursorAdapter extends CursorAdapterBase {

  /**
   * Layout identifier.
   */
  public int legacyLayoutId;
  /**
   * Layout identifier used for inflating.
   */
  public int layoutId;

  /**
   * Inflater for inflating the object view.
   */
  public LayoutInflater inflater;

  /**
   * Creates an adapter that inflates the given layout for each item.
   * @param context The context used to obtain the layout inflater
   * @param layoutId The layout to inflate for each item.
   * @param cursor Not used; the adapter starts without a cursor.
   * @param autoRequery Passed on to the base adapter.
   */
  @SuppressWarnings({"DeprecatedIsStillUsed", "unused"})
  @Deprecated
  public InflatingCursorAdapter(final Context context, final int layoutId,
                                final Cursor cursor, final boolean autoRequery) {
    // The cursor argument is dropped here on purpose.
    super(context, null, autoRequery);
    this.legacyLayoutId = layoutId;
    // Both fields start with the same id. Only layoutId is read when inflating, so changing it
    // later changes new rows, while legacyLayoutId keeps the constructor value.
    this.layoutId = layoutId;
    /*
     * Initialize inflater for inflating View
     */
    inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Makes a new view to hold the data pointed to by cursor.
   * @param context Interface to application's global information
   * @param cursor The cursor from which to get the data. The cursor is already
   * moved to the correct position.
   * @param parent The parent to which the new view is attached to
   * @return the newly created view.
   */
  @Override
  public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
    // Passing false uses the parent only for layout parameters; the adapter's caller attaches the
    // returned view.
    return inflater.inflate(layoutId, parent, false);
  }
}
