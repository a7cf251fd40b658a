// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.graphics.RectF;
import android.util.SparseArray;

/** Animates a zoom from one visible rectangle to another over the given time. */
public class PageAnimator {
    public final int duration;
    public boolean zooming;
    public boolean finished = true;
    public RectF from;
    public RectF to;
    public SparseArray<RectF> fromPages;
    public SparseArray<RectF> toPages;

    public PageAnimator(int duration) {
        this.duration = duration;
    }

    public void animateZoom(RectF from, RectF to, SparseArray<RectF> fromPages, SparseArray<RectF> toPages) {
        this.from = from;
        this.to = to;
        this.fromPages = fromPages;
        this.toPages = toPages;
        finished = false;
    }

    /** The page rectangles the animation is bringing in, whose tiles are drawn scaled until rendered. */
    public SparseArray<RectF> getPendingTiles() {
        return toPages == null ? new SparseArray<>() : toPages;
    }

    /** 1 while an animation runs, 0 otherwise. */
    public int getState() {
        return finished ? 0 : 1;
    }
}
