// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf.annots;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.PDFDoc;
import com.soldebex.pdf.Rect;
import org.apache.pdfbox.cos.COSDictionary;

/** A redaction mark. */
public class Redaction extends Annot {
    public Redaction(COSDictionary dict) {
        super(dict);
    }

    public static Redaction x(PDFDoc doc, Rect rect) {
        return new Redaction(Annot.create("Redact", rect));
    }

    /** Redraws the appearance: the engine's renderer is not here, so there is none to draw. */
    public void m() {
    }
}
