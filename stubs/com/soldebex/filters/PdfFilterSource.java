// Stands in for the commercial PDF SDK (not served): written from the viewer's calls.
package com.soldebex.filters;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

/** A document read from a content Uri. */
public class PdfFilterSource extends Filter {
    public final Uri uri;
    private InputStream in;

    public PdfFilterSource(Context context, Uri uri, int mode) throws java.io.FileNotFoundException {
        this.uri = uri;
        this.in = context.getContentResolver().openInputStream(uri);
    }

    public InputStream inputStream() {
        return in;
    }

    public void close() {
        if (in != null) {
            try {
                in.close();
            } catch (IOException ignored) {
            }
            in = null;
        }
    }
}
