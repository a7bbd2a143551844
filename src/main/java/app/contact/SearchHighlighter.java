package app.contact;

import android.text.Spanned;

import app.boiler.ReportUtils;

public class SearchHighlighter
{
	/**
	 * Underlines the first match of search in text and colours it, then converts the HTML to a
	 * Spanned.
	 */
	public static Spanned highlightMatch (String search, String text)
	{
		StringBuilder builder;
		try {
			builder = new StringBuilder(text.length() + 38);
			int searchLen = search.length();

			// If the search string is blank, return
			if (search.length() == 0) return ReportUtils.htmlToSpanned(text);

			// Make a lower case copy of the text for searching
			String lowercase_text = text.toLowerCase();

			// Find index position for search phrase
			int index = lowercase_text.indexOf(search);

			// If index position not found, return text unchanged
			if (index == -1) return ReportUtils.htmlToSpanned(text);

			// Otherwise, we have an index position for search phrase
			// Build HTML string with marked up highlighting
			int endIndex = index + searchLen;

			builder.append(text.substring(0, index)); // Before search phrase

			// This is where we add color and underline
			builder.append("<u>")
				.append("<font color='#ff5555'>")
				.append(text.substring(index, endIndex)) // Search phrase
				.append("</font>")
				.append("</u>");

			builder.append(text.substring(endIndex)); // After search phrase
		} catch (RuntimeException e) {
			try {
				return ReportUtils.htmlToSpanned(text);
			} catch (RuntimeException e1) {
				String empty = "";
				return ReportUtils.htmlToSpanned(empty);
			}
		}

		// Return completed highlighted spanned string
		return ReportUtils.htmlToSpanned(builder.toString());
	}

}
