package app.ui.clicks;

import android.graphics.Bitmap;

/**
 * A bitmap plus a status. The no-argument form gives status 3 and no bitmap.
 */
public final class ThumbnailResult {
    public final Bitmap bitmap;
    public final int status;

    public ThumbnailResult() {
        this(null, 3);
    }

    public ThumbnailResult(int i, Bitmap bitmap) {
        this.bitmap = bitmap;
        this.status = i;
    }

    // Bit 1 of the mask drops the bitmap, bit 2 selects the default status -1.
    public ThumbnailResult(Bitmap bitmap, int i) {
        this((i & 2) != 0 ? -1 : 0, (i & 1) != 0 ? null : bitmap);
    }
}
