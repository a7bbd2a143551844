/*
 * Wraps the two PDFjet core fonts; the private constructor makes these constants the only
 * instances, and Font reads the wrapped font.
 */
package pdfjet;

/** The two com.pdfjet.CoreFont fonts ServiceReport builds its fonts from. */
public final class CoreFont {

    public static final CoreFont HELVETICA = new CoreFont(com.pdfjet.CoreFont.HELVETICA);
    public static final CoreFont HELVETICA_BOLD = new CoreFont(com.pdfjet.CoreFont.HELVETICA_BOLD);

    public final com.pdfjet.CoreFont font;

    private CoreFont(com.pdfjet.CoreFont font) {
        this.font = font;
    }
}
