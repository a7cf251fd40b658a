// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Events of loading a document from a stream: it failed, a part arrived, it finished. */
public enum DocumentLoadEvent {
    FAILED, PROGRESS, FINISHED
}
