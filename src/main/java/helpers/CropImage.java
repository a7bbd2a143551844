/*
 * Null check that throws NullPointerException with the position, e.g. index 3 gives "at index 3",
 * and otherwise returns element for inline use.
 */
package helpers;

/** Checks of the library copies in app/internal (array elements). */
public final class CropImage {
    private CropImage() {
    }

    public static Object checkElementNotNull(Object element, int index) {
        if (element == null) {
            throw new NullPointerException("at index " + index);
        }
        return element;
    }
}
