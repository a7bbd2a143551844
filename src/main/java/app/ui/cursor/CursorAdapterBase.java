/*
 * Mirrors the adapter's current cursor in a public field, which is set in the constructor and on
 * every swap.
 */
package app.ui.cursor;

import android.content.Context;
import android.database.Cursor;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * A cursor adapter that keeps the cursor it shows in the field {@link #cursor}, which
 * CursorFilter reads to decide whether a filter result is a new cursor.
 */
public abstract class CursorAdapterBase extends CursorAdapter implements CursorFilter.FilterOwner {
  /**
   * The cursor shown now, or null.
   */
  public Cursor cursor;

  public CursorAdapterBase(Context context, Cursor cursor, boolean autoRequery) {
    super(context, cursor, autoRequery);
    this.cursor = cursor;
  }

  @Override
  public Cursor swapCursor(Cursor newCursor) {
    Cursor old = super.swapCursor(newCursor);
    // The field is set after the superclass swap, so it follows the new cursor, null included; the
    // old cursor is returned to the caller, not closed.
    this.cursor = newCursor;
    return old;
  }
}
