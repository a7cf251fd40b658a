// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** A page change under way and the page it goes to. */
public class PageTransition {
    public boolean running;
    public int targetPage;
}
