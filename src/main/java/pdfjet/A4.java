package pdfjet;

/** com.pdfjet.A4 as app/report/ServiceReport names it: the page sizes PORTRAIT and LANDSCAPE. */
public class A4 extends com.pdfjet.A4 {
}
