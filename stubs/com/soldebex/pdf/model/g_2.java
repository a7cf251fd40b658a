// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.model;

/** A document the viewer opened from a content uri rather than a file: b is its uri. */
public class g_2 {
    public android.net.Uri b;
}
