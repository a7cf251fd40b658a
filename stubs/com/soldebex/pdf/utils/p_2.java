// Stands in for the commercial PDF SDK's Tools UI (not served): viewer set-up helper, written from the app's calls.
package com.soldebex.pdf.utils;

import android.graphics.Color;

import app.pdf.PdfViewerSettings;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFViewCtrl;

/** Applies the viewer settings to a view. */
public final class p_2 {
    private p_2() {
    }

    public static void b(PDFViewCtrl view, PdfViewerSettings settings) {
        try {
            int color = settings.backgroundColor;
            view.setClientBackgroundColor(Color.red(color), Color.green(color), Color.blue(color));
            view.setDefaultPageColor(settings.pageColor);
            view.setRenderedContentCacheSize(settings.cacheSizeBytes / (1024 * 1024));
        } catch (PDFNetException e) {
            throw new IllegalStateException(e);
        }
    }
}
