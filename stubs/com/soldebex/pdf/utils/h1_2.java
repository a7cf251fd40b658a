// Stands in for the commercial PDF SDK's Tools UI (not served): the host of the redaction tool, written from the calls
// of the tree's pdf/utils/j1_2.
package com.soldebex.pdf.utils;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.annots.Redaction;

public class h1_2 {
    /** The view the redactions are added to. */
    public final PDFViewCtrl a_5;

    public h1_2(PDFViewCtrl view) {
        this.a_5 = view;
    }

    /** Stamps a new redaction with the time it was made (its modification date). */
    public static void a(h1_2 host, Redaction redaction) {
        redaction.dict.setDate(org.apache.pdfbox.cos.COSName.M, java.util.Calendar.getInstance());
    }
}
