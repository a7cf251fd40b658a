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

    /** Sets quad n (from 0) of the marked text, corners in the order a, b, c, d. */
    public void y(int n, q4.g_2 quad) {
        org.apache.pdfbox.cos.COSArray quads = (org.apache.pdfbox.cos.COSArray) dict.getDictionaryObject(
                org.apache.pdfbox.cos.COSName.QUADPOINTS);
        if (quads == null) {
            quads = new org.apache.pdfbox.cos.COSArray();
            dict.setItem(org.apache.pdfbox.cos.COSName.QUADPOINTS, quads);
        }
        while (quads.size() < (n + 1) * 8) {
            quads.add(new org.apache.pdfbox.cos.COSFloat(0f));
        }
        com.soldebex.pdf.m_2[] corners = {quad.a, quad.b, quad.c, quad.d};
        for (int i = 0; i < 4; i++) {
            quads.set(n * 8 + i * 2, new org.apache.pdfbox.cos.COSFloat((float) corners[i].a));
            quads.set(n * 8 + i * 2 + 1, new org.apache.pdfbox.cos.COSFloat((float) corners[i].b));
        }
    }

    /** Redraws the appearance: the engine's renderer is not here, so there is none to draw. */
    public void m() {
    }
}
