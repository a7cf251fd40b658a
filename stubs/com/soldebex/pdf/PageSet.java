// Stands in for the commercial PDF SDK (not served): written from the app's calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;

/** A range of page numbers. */
public class PageSet implements AutoCloseable {
    public final long a = Handles.of(this);
    public final int first;
    public final int last;

    public PageSet(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public void a() {
        close();
    }

    @Override
    public void close() {
        Handles.release(a);
    }
}
