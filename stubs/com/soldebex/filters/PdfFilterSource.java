// Stands in for the commercial PDF SDK (not served): written from the viewer's calls.
package com.soldebex.filters;

import android.content.Context;
import android.net.Uri;
import java.io.IOException;
import java.io.InputStream;

/** A document read from a content Uri; what is written to it goes to the Uri when it closes. */
public class PdfFilterSource extends Filter {
    public final Uri uri;
    private final Context context;
    private InputStream in;

    public PdfFilterSource(Context context, Uri uri, int mode) throws java.io.FileNotFoundException {
        this.uri = uri;
        this.context = context;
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
        if (buffer.size() > 0) {
            try (java.io.OutputStream out = context.getContentResolver().openOutputStream(uri, "w")) {
                buffer.writeTo(out);
                buffer.reset();
            } catch (IOException ignored) {
            }
        }
    }
}
