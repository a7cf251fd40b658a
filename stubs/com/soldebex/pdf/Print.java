// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

import android.print.PrintJob;
import com.soldebex.common.Handles;
import com.soldebex.common.PDFNetException;
import java.io.IOException;
import java.util.ArrayList;
import org.apache.pdfbox.pdmodel.PDPage;

/** Prepares a document for printing. */
public class Print {
    /** The print jobs started from the viewer. */
    public static final ArrayList<PrintJob> a = new ArrayList<>();

    /** Copies the pages of the set (from the first page number to the last, or to the end when the last is below the
     *  first), with their annotations, into the output document. */
    public static void Format(long in, long pageSet, long out, long options) throws PDFNetException {
        PDFDoc from = PDFDoc.of(in);
        PDFDoc to = PDFDoc.of(out);
        PageSet set = Handles.get(pageSet);
        int first = Math.max(set.first, 1);
        int last = set.last < set.first ? from.getPageCount() : Math.min(set.last, from.getPageCount());
        try {
            for (int i = first; i <= last; i++) {
                PDPage page = to.document.importPage(from.document.getPage(i - 1));
                page.setAnnotations(from.document.getPage(i - 1).getAnnotations());
            }
        } catch (IOException e) {
            throw new PDFNetException("Cannot format for printing", e);
        }
    }
}
