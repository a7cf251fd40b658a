// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.content.DialogInterface;
import android.webkit.WebView;

import com.soldebex.pdf.ColorPt;

/** The controller of the tools' web page; it keeps the last style sent for a page of the page view. */
public class p1_2 {
    /** The style dialog open on the page, if any. */
    public DialogInterface I;
    public int stylePage = -1;
    public ColorPt styleColor;
    public float styleOpacity = 1f;

    /** Applies colour and opacity to a page of the web view. */
    public static void p(p1_2 controller, WebView webView, int page, ColorPt color, float opacity) {
        controller.stylePage = page;
        controller.styleColor = color;
        controller.styleOpacity = opacity;
    }
}
