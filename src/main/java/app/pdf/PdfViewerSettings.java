/*
 * Holds PDF viewer options and carries them between components as a Parcelable. The Context
 * constructor derives four final values from the device: display density, a bitmap size bound, a
 * cache memory figure and a minimum zoom. It takes declared defaults for the rest, while the
 * Parcel constructor restores every field. writeToParcel and the Parcel constructor must handle
 * the same fields in the same order and types, because Parcel data carries no field names.
 */
package app.pdf;

import android.content.Context;
import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.soldebex.pdf.PDFViewCtrl;
import com.soldebex.pdf.utils.h2_2;

public final class PdfViewerSettings implements Parcelable {

    @Override
    public final int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public boolean cacheEnabled = true;
    public final double minZoomFactor;
    public boolean showPageNumbers = true;
    /**
     * In megabytes, unlike cacheSizeBytes, which is in bytes.
     */
    public final long maxCacheMemory;
    public boolean autoSpacing = true;
    public PDFViewCtrl.t_2 pageFitMode = PDFViewCtrl.t_2.FIT_PAGE;
    public PDFViewCtrl.t_2 pageFitModeVertical = PDFViewCtrl.t_2.FIT_PAGE;
    public PDFViewCtrl.t_2 pageFitModeHorizontal = PDFViewCtrl.t_2.FIT_PAGE;
    public boolean continuousMode = true;
    public int layoutMode = 1;
    public final double displayDensity;
    public boolean showThumbnails = true;
    public boolean nightMode = false;
    public boolean showScrollbar = true;
    public boolean showToolbar = true;
    public final int maxBitmapSize;
    /**
     * 50 * 1024 * 1024 = 52,428,800 bytes; the product fits in an int before widening to long.
     */
    public long cacheSizeBytes = 50 * 1024 * 1024;
    public double zoomStep = 0.1;
    public int prefetchCount = 3;
    public int renderThreads = 3;
    public int rotation = 0;
    public int pageNumberStyle = 0;
    /**
     * Has no initializer, so the Context constructor leaves it false and only the Parcel path can
     * set it.
     */
    public boolean keepScreenOn;
    public int backgroundColor = -1709592;
    public int pageColor = -14606047;

    public PdfViewerSettings(Context context) {
        boolean ignored = PDFViewCtrl.s3;
        // The float density is widened to double, and it also sets minZoomFactor at half its
        // value; for example, density 2.0 gives a minimum zoom of 1.0.
        this.displayDensity = context.getResources().getDisplayMetrics().density;

        // Calculate screen dimensions
        Point screenDimensions = new Point(0, 0);
        h2_2.E(context, screenDimensions);
        // A quarter of the larger coordinate, using integer division; for example, (1080, 2400)
        // gives 600, and a point left at (0, 0) gives 0.
        this.maxBitmapSize = Math.max(screenDimensions.x, screenDimensions.y) / 4;

        // Set cache size based on available memory
        long availableMemoryMB = Runtime.getRuntime().maxMemory() / (1024 * 1024);
        // maxMemory is the JVM heap limit, so a 512 MB limit gives 512 * 0.25 = 128. The cast
        // drops any fraction, leaving the value in whole megabytes.
        this.maxCacheMemory = (long)(availableMemoryMB * 0.25); // Use 25% of available memory

        // Set minimum zoom factor
        this.minZoomFactor = this.displayDensity * 0.5;
    }

    public PdfViewerSettings(Parcel parcel) {
        boolean ignored = PDFViewCtrl.s3;
        // Each boolean comes back from a byte where any nonzero value means true, matching the 1
        // or 0 bytes written.
        this.cacheEnabled = parcel.readByte() != 0;
        this.minZoomFactor = parcel.readDouble();
        this.showPageNumbers = parcel.readByte() != 0;
        this.maxCacheMemory = parcel.readLong();
        this.autoSpacing = parcel.readByte() != 0;
        // The three fit-mode ints must be read in the order pageFitMode, vertical, horizontal,
        // exactly as writeToParcel writes them.
        this.pageFitMode = PDFViewCtrl.t_2.b(parcel.readInt());
        this.pageFitModeVertical = PDFViewCtrl.t_2.b(parcel.readInt());
        this.pageFitModeHorizontal = PDFViewCtrl.t_2.b(parcel.readInt());
        this.continuousMode = parcel.readByte() != 0;
        this.layoutMode = parcel.readInt();
        this.displayDensity = parcel.readDouble();
        this.showThumbnails = parcel.readByte() != 0;
        this.nightMode = parcel.readByte() != 0;
        this.showScrollbar = parcel.readByte() != 0;
        this.showToolbar = parcel.readByte() != 0;
        this.maxBitmapSize = parcel.readInt();
        this.cacheSizeBytes = parcel.readLong();
        this.zoomStep = parcel.readDouble();
        this.prefetchCount = parcel.readInt();
        this.renderThreads = parcel.readInt();
        this.rotation = parcel.readInt();
        this.pageNumberStyle = parcel.readInt();
        this.backgroundColor = parcel.readInt();
        this.pageColor = parcel.readInt();
        // Read last because it is written last. A new field must take the same position in both
        // methods, or every later read receives shifted data.
        this.keepScreenOn = parcel.readByte() != 0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.cacheEnabled ? 1 : 0));
        dest.writeDouble(this.minZoomFactor);
        dest.writeByte((byte) (this.showPageNumbers ? 1 : 0));
        dest.writeLong(this.maxCacheMemory);
        dest.writeByte((byte) (this.autoSpacing ? 1 : 0));
        // Fit modes are converted to ints before writing, and the Parcel constructor converts them
        // back.
        dest.writeInt(this.pageFitMode.a());
        dest.writeInt(this.pageFitModeVertical.a());
        dest.writeInt(this.pageFitModeHorizontal.a());
        dest.writeByte((byte) (this.continuousMode ? 1 : 0));
        dest.writeInt(this.layoutMode);
        dest.writeDouble(this.displayDensity);
        dest.writeByte((byte) (this.showThumbnails ? 1 : 0));
        dest.writeByte((byte) (this.nightMode ? 1 : 0));
        dest.writeByte((byte) (this.showScrollbar ? 1 : 0));
        dest.writeByte((byte) (this.showToolbar ? 1 : 0));
        dest.writeInt(this.maxBitmapSize);
        dest.writeLong(this.cacheSizeBytes);
        dest.writeDouble(this.zoomStep);
        dest.writeInt(this.prefetchCount);
        dest.writeInt(this.renderThreads);
        dest.writeInt(this.rotation);
        dest.writeInt(this.pageNumberStyle);
        dest.writeInt(this.backgroundColor);
        dest.writeInt(this.pageColor);
        dest.writeByte((byte) (this.keepScreenOn ? 1 : 0));
    }


    /**
     * Android finds this static field by the name CREATOR when unparceling; it delegates to
     * PdfViewerSettingsCreator.
     */
    public static final Parcelable.Creator<PdfViewerSettings> CREATOR = new PdfViewerSettingsCreator();

}
