// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Receives the document's JavaScript events from the engine. */
public interface JavaScriptEventProc {
}
