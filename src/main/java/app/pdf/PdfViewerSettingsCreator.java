/*
 * Rebuilds PdfViewerSettings through its Parcel constructor, and allocates typed arrays for
 * unparceling several at once.
 */
package app.pdf;

import android.os.Parcel;
import android.os.Parcelable;

public final class PdfViewerSettingsCreator implements Parcelable.Creator<PdfViewerSettings> {
    @Override
    public final PdfViewerSettings createFromParcel(Parcel in) {
        return new PdfViewerSettings(in);
    }
    @Override
    public final PdfViewerSettings[] newArray(int size) {
        // The array's elements start as null.
        return new PdfViewerSettings[size];
    }
}
