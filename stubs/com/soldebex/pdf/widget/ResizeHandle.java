// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.widget;

/** A handle that resizes a selected annotation. */
public class ResizeHandle {
    /** The direction a resize follows. */
    public enum ResizeAxis {
        HORIZONTAL, VERTICAL, ASPECT_RATIO_L, ASPECT_RATIO_R
    }
}
