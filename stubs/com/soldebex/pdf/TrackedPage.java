// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** The page whose drawn bounds the viewer follows. */
public class TrackedPage {
    public int pageNumber;
    public boolean drawn;
    public float left;
    public float top;
    public float right;
    public float bottom;

    public static void setDrawn(TrackedPage page, boolean drawn) {
        page.drawn = drawn;
    }

    public static void setBounds(TrackedPage page, float left, float top, float right, float bottom) {
        page.left = left;
        page.top = top;
        page.right = right;
        page.bottom = bottom;
    }
}
