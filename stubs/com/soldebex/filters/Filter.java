// Stands in for the commercial PDF SDK (not served): written from the app's calls. A stream a document is
// written to or read from.
package com.soldebex.filters;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public class Filter {
    public final long handle = com.soldebex.common.Handles.of(this);
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public OutputStream outputStream() {
        return buffer;
    }
}
