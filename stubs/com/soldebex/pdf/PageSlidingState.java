// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** A page turn by sliding: whether one is under way or pending, its first page, and whether pages turn in pairs. */
public class PageSlidingState {
    public boolean inProgress;
    public boolean pending;
    public boolean pairedTurn;
    public int startPage;
}
