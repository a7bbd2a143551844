package app.ui.cursor;

import android.database.Cursor;
import android.view.View;
import android.widget.Filter;

import t.SearchCursorHost;

/**
 * Implements the logic which queries, filters and publishes the results.
 * <p>
 *   The work is delegated to a {@link SearchCursorHost}.
 * </p>
 * @see SearchCursorHost
 */
public class CursorFilter extends Filter {

  /**
   * Filter result owner.
   */
  public interface FilterOwner {

  }

  /**
   * Current owner
   */
  public FilterOwner owner;

  /**
   * Constructor for owner.
   * @param mDelegate Filter owner.
   */
  public CursorFilter(FilterOwner mDelegate) {
    // Stored without checks. The filter casts it to SearchCursorHost and to CursorAdapterBase, so
    // any other owner fails with a ClassCastException.
    this.owner = mDelegate;
  }

  /**
   * Converts the result of a filtering operation into a
   * CharSequence for displaying to the user.
   * @param resultValue The result of filtering.
   * @return A CharSequence version of the filtered result.
   */
  @Override
  public CharSequence convertResultToString(Object resultValue) {
    return ((SearchCursorHost)owner).convertToString((Cursor) resultValue);
  }

  /**
   * Invoked in a worker thread to filter the data according to the
   * constraint.
   * @param constraint The constraint used to filter the data.
   * @return The results of the filtering operation.
   */
  @Override
  public FilterResults performFiltering(CharSequence constraint) {
    Cursor mCursor = null;
    SearchCursorHost host = (SearchCursorHost)owner;
    String uu;
    // A null constraint is queried as an empty string.
    if(constraint == null) {
      uu = "";
    } else {
      uu = constraint.toString();
    }
    /*
     * No need to execute the query if we're not visible to the user.
     */
    if (host.hostView.getVisibility() == View.VISIBLE
            && host.hostView.getWindowVisibility() == View.VISIBLE) {
      try {
        mCursor = ((SearchCursorHost)owner).runQuery(host.querySource, uu, 50);
        if (mCursor != null) {
          // Ensure the cursor window is filled.
          mCursor.getCount();
        }
      } catch (RuntimeException ignored) {
        // A failed query yields no results.
        mCursor = null;
      }
    }

    // A failed query, a null cursor or a hidden view all give count 0 and null values.
    FilterResults results = new FilterResults();
    if (mCursor != null) {
      results.count = mCursor.getCount();
      results.values = mCursor;
    } else {
      results.count = 0;
      results.values = null;
    }
    return results;
  }

  /**
   * Invoked in the UI thread to publish the filtering results in
   * the user interface. Since the results contain Cursor,
   * changeCursor(android.database.Cursor) is
   * used to change the cursor.
   * @param constraint The constraint used to filter the data.
   * @param results The result of the filtering operation from
   * {@link #performFiltering(CharSequence)}.
   */
  @Override
  public void publishResults(CharSequence constraint,
                                FilterResults results) {
    // The owner must also be a CursorAdapterBase. A null result never replaces the current cursor,
    // so a failed, hidden or empty query leaves the old rows showing, and an identical cursor is
    // not swapped in again.
    final Cursor oldCursor = ((CursorAdapterBase)owner).cursor;
    if (results.values != null && results.values != oldCursor) {
      ((SearchCursorHost)owner).changeCursor((Cursor) results.values);
    }
  }
}
