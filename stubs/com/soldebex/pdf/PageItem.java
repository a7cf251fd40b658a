// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.graphics.Bitmap;

/** A rendered piece of a page: a tile bitmap, or an annotation drawn by its painter, with its place on the page. */
public class PageItem {
    public int id;
    /** 0 for a page tile, 1 for an annotation. */
    public int type;
    public Bitmap bitmap;
    public AnnotPainter renderer;
    public int x;
    public int y;
    public int left;
    public int top;
    public int width;
    public int height;
    public int shiftX;
    public int shiftY;
    public boolean useSecondaryPaint;
}
