/*
 * Plain holder for one annotation's snapshot: its index, page number, thumbnail bitmap and file,
 * with no behaviour.
 */
package app.garvovik;

import android.graphics.Bitmap;

import com.soldebex.pdf.model.b_2;

import java.io.File;

import app.model.BaseItem;

public final class MeasureSnapshot extends BaseItem {
    public b_2 annot;
    public int index;
    public int pageNumber;
    public Bitmap thumbnail;
    public File file;
}
