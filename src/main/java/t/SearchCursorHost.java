/*
 * Adapter base for search suggestions. getFilter hands out a fresh CursorFilter bound to this
 * adapter. runQuery builds the content URI of the searchable's suggestion provider and queries it
 * through the context's ContentResolver. hostView and querySource are kept for that filtering.
 */
package t;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.Filter;

import app.ui.cursor.CursorFilter;
import app.ui.cursor.InflatingCursorAdapter;

/**
 * Search suggestions: rows of a layout filled from the suggestions provider that a searchable
 * names, queried through {@link CursorFilter} while the host view (the search field) is shown.
 */
public abstract class SearchCursorHost extends InflatingCursorAdapter {
  /**
   * The view the suggestions belong to; no query runs while it is hidden.
   */
  public View hostView;
  /**
   * The searchable whose suggestions provider is queried.
   */
  public SearchableInfo querySource;

  public SearchCursorHost(Context context, int layoutId, View hostView, SearchableInfo querySource) {
    super(context, layoutId, null, true);
    this.hostView = hostView;
    this.querySource = querySource;
  }

  @Override
  public Filter getFilter() {
    // A new filter is made on every call, so no filter state is kept between calls.
    return new CursorFilter(this);
  }

  /**
   * Queries the searchable's suggestions provider for query, at most limit rows (0 for no limit);
   * null when the searchable names no provider.
   */
  public Cursor runQuery(SearchableInfo searchable, String query, int limit) {
    // A null searchable and a searchable without a suggest authority both return null instead of a
    // cursor.
    if (searchable == null) {
      return null;
    }
    String authority = searchable.getSuggestAuthority();
    if (authority == null) {
      return null;
    }
    Uri.Builder uri = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT).authority(authority)
            .query("").fragment("");
    String path = searchable.getSuggestPath();
    if (path != null) {
      // appendEncodedPath takes the path as written, so slashes inside it still separate segments.
      uri.appendEncodedPath(path);
    }
    // The fixed search_suggest_query segment always follows the searchable's own path.
    uri.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
    String selection = searchable.getSuggestSelection();
    String[] selectionArgs = null;
    if (selection != null) {
      // With a selection, the query becomes its only argument; without one, it becomes the last
      // path segment, so path "p" and query "x" give .../p/search_suggest_query/x.
      selectionArgs = new String[] {query};
    } else {
      uri.appendPath(query);
    }
    // A limit of 0 or below adds no limit parameter, leaving the row count to the provider.
    if (limit > 0) {
      uri.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, String.valueOf(limit));
    }
    // ContentResolver.query may return null, for example when the provider cannot be reached, so
    // callers must allow for a null cursor.
    return mContext.getContentResolver().query(uri.build(), null, selection, selectionArgs, null);
  }
}
