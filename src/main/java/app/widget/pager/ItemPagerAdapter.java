package app.widget.pager;

import android.database.DataSetObservable;
import android.view.ViewGroup;

/**
 * Provides the pages shown by a pager.
 */
public abstract class ItemPagerAdapter {

    /**
     * Pager views register here to be told when the page set changes.
     */
    public final DataSetObservable observable = new DataSetObservable();

    /**
     * Return the number of pages available.
     *
     * @return number of pages available
     */
    public abstract int getCount();

    /**
     * Create the page for the given position in the container. Subclasses must override this.
     *
     * @param container the container to which the page belongs.
     * @param position  the position of the page in the adapter.
     *
     * @return an object representing the created page.
     */
    public Object instantiateItem(ViewGroup container, int position) {
        // Throws rather than returning null so a subclass that forgets to override fails at the
        // first page request.
        throw new UnsupportedOperationException("Required method instantiateItem was not overridden");
    }

    /**
     * Remove the page at the given position. Subclasses must override this.
     *
     * @param container the container from which the page should be removed.
     * @param position  the position of the page in the adapter.
     * @param object    the object that was returned by instantiateItem(ViewGroup, int).
     */
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Throws for the same reason as instantiateItem; the object passed is whatever
        // instantiateItem returned for this position.
        throw new UnsupportedOperationException("Required method destroyItem was not overridden");
    }

    /**
     * Return the title of the page at the given position; none by default.
     *
     * @param position the position of the page in the adapter.
     */
    public CharSequence getPageTitle(int position) {
        return null;
    }

    /**
     * Called before a batch of instantiate or destroy calls on the container; finishUpdate closes
     * the batch.
     */
    public void startUpdate(ViewGroup container) {
        // Do nothing by default.
    }

    public void finishUpdate(ViewGroup container) {
        // Do nothing by default.
    }
}
