/*
 * Applies colours, icons and a hint to an appcompat SearchView's inner views, which it finds by
 * appcompat's own ids. The setters only record values and return this, so calls can be chained.
 * Nothing touches a view until format(), which can be called on any number of SearchViews. A
 * resource of 0 or a null hint leaves that part of the SearchView as it was.
 */
package com.zenmelor.sprintmobile.includes;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

/**
 * Styles a SearchView's inner views: the search icon (also inside the hint), the hint, the close
 * icon and the text colour. Each setter is kept until format() applies them.
 */
public class SearchViewFormatter {

    private int searchIconResource;
    private boolean searchIconInside;
    private boolean searchIconOutside;
    private String searchHintText;
    private int searchHintColorResource;
    private int searchCloseIconResource;
    private int searchTextColorResource;

    /** inside: the icon leads the hint text; outside: the collapsed view's button shows it. */
    public SearchViewFormatter setSearchIconResource(int resource, boolean inside, boolean outside) {
        searchIconResource = resource;
        searchIconInside = inside;
        searchIconOutside = outside;
        return this;
    }

    public SearchViewFormatter setSearchHintText(String hint) {
        searchHintText = hint;
        return this;
    }

    public SearchViewFormatter setSearchHintColorResource(int resource) {
        searchHintColorResource = resource;
        return this;
    }

    public SearchViewFormatter setSearchCloseIconResource(int resource) {
        searchCloseIconResource = resource;
        return this;
    }

    public SearchViewFormatter setSearchTextColorResource(int resource) {
        searchTextColorResource = resource;
        return this;
    }

    public void format(SearchView searchView) {
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (searchTextColorResource != 0) {
            text.setTextColor(ContextCompat.getColor(searchView.getContext(), searchTextColorResource));
        }
        if (searchHintColorResource != 0) {
            text.setHintTextColor(ContextCompat.getColor(searchView.getContext(), searchHintColorResource));
        }
        // The drawable is loaded once. The search button uses it as it is, while the hint gets its
        // own mutated copy, so setting the copy's bounds cannot resize the button's icon.
        Drawable icon = searchIconResource == 0 ? null
                : ResourcesCompat.getDrawable(searchView.getResources(), searchIconResource, null);
        // With no hint text, the inside icon is never drawn, because the image span has no string
        // to sit in.
        if (searchHintText != null) {
            SpannableStringBuilder hint = new SpannableStringBuilder(searchHintText);
            if (icon != null && searchIconInside) {
                // The icon is a square 1.25 times the text size, so it stands a little taller than
                // the hint text. For example, a text size of 16 px gives a 20 px icon.
                int size = (int) (text.getTextSize() * 1.25);
                Drawable hintIcon = icon.getConstantState().newDrawable().mutate();
                hintIcon.setBounds(0, 0, size, size);
                // Three spaces are put in front of the hint, and the image replaces only the
                // middle one (index 1 to 2). This leaves one space on each side of the icon.
                hint.insert(0, "   ");
                hint.setSpan(new ImageSpan(hintIcon), 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            searchView.setQueryHint(hint);
        }
        if (icon != null && searchIconOutside) {
            ImageView button = searchView.findViewById(androidx.appcompat.R.id.search_button);
            button.setImageDrawable(icon);
        }
        if (searchCloseIconResource != 0) {
            ImageView close = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
            close.setImageResource(searchCloseIconResource);
        }
    }
}
