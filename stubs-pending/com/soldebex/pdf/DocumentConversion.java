// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** A document conversion the engine runs; its status is read by handle. */
public class DocumentConversion {
    public final long handle;

    public DocumentConversion(long handle) {
        this.handle = handle;
    }

    /** 1 when the conversion has finished; the conversion engine is not here, so none finishes. */
    public static int GetConversionStatus(long handle) {
        return 0;
    }
}
