/*
 * Maps each font choice to the PDFjet core font that q_2's constructor hands to Font.
 */
package w4;

import com.pdfjet.CoreFont;

/** The report files' name for PDFjet's CoreFont: the standard fonts they use. */
public enum i_2 {
    HELVETICA(CoreFont.HELVETICA),
    HELVETICA_BOLD(CoreFont.HELVETICA_BOLD);

    final CoreFont coreFont;

    i_2(CoreFont coreFont) {
        this.coreFont = coreFont;
    }
}
