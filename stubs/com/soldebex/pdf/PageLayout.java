// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** Holds the Metrics the view keeps. */
public class PageLayout {
    public static class Metrics {
        public float pageSpacing;
    }
}
