// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

/** The page-sliding state of the view: whether sliding is on (b), the sliding canvas (z), its shift (H, I), the
 *  scroll where a fling began (M, N), and which of the three slide phases run (B, C, D). */
public class o0_2 {
    public boolean b;
    public boolean B;
    public boolean C;
    public boolean D;
    public int z;
    public int H;
    public int I;
    public int M;
    public int N;

    /** A fling while sliding; true when it turned the slide. */
    public boolean d(float velocityX, float velocityY) {
        return b && (velocityX != 0f || velocityY != 0f);
    }

    /** The page before the page, or the page itself on the first. */
    public int o(int page) {
        return Math.max(1, page - 1);
    }

    /** The page after the page. */
    public int r(int page) {
        return page + 1;
    }
}
