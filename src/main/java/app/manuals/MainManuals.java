/*
 * Supplies the make "Main" with an empty manual list, a new one on each call, so a caller that
 * adds to it changes no other caller's list.
 */
package app.manuals;

import app.model.BoilerLink;

import java.util.ArrayList;

/**
 * The manuals listed for the make "Main". No Main manual is named anywhere in the app's lists, so
 * the list is empty: the make shows no models and adds no rows to the spreadsheet.
 */
public final class MainManuals {

    private MainManuals() {
    }

    public static ArrayList<BoilerLink> getManuals() {
        return new ArrayList<>(0);
    }
}
