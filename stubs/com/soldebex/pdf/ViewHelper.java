// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the State the view keeps. */
public class ViewHelper {
    public static class State {
        public int value;
    }
}
