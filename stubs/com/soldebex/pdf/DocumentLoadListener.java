// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Told how loading a document from a stream goes. */
public interface DocumentLoadListener {
    void onDocumentLoadEvent(DocumentLoadEvent event, int value);
}
