// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** How the user is working with the view. */
public enum InteractionMode {
    NONE, PAN, ZOOM, SELECT
}
