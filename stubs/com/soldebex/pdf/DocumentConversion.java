// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;

/** A document conversion, known by its handle: finished (1) once its document stands, failed (2) otherwise. */
public class DocumentConversion {
    public final long handle;

    public DocumentConversion(long handle) {
        this.handle = handle;
    }

    public static int GetConversionStatus(long handle) {
        return Handles.get(handle) instanceof PDFDoc ? 1 : 2;
    }

    /** The converted document, or null. */
    public PDFDoc getDoc() {
        Object doc = Handles.get(handle);
        return doc instanceof PDFDoc ? (PDFDoc) doc : null;
    }
}
