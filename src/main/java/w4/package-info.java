/**
 * The names under which the report files use PDFjet (com.hynnet:pdfjet): each class here is the
 * PDFjet class it extends, with the member names those files call. As in the files, the members
 * declare no checked exception: a PDFjet failure is thrown unchecked.
 */
package w4;
