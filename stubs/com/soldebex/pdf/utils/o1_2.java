// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.webkit.WebView;

/** The web view that shows an HTML page of the tools (a rich-text or form page). */
public class o1_2 extends WebView {
    public o1_2(Context context) {
        super(context);
    }

    /** Told when the user picks a page. */
    public interface d {
    }
}
