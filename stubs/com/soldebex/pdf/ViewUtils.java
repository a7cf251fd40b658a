// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the Worker the view keeps. */
public class ViewUtils {
    public static class Worker {
        public boolean busy;
    }
}
