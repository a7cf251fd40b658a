// Stands in for the commercial PDF SDK (not served): written from the viewer's calls.
package com.soldebex.pdf.ocg;

/** Which optional content (layers) is shown; known to the engine by its handle. */
public class Context {
    public final long impl;
    public final Object ref;

    public Context(long impl, Object ref) {
        this.impl = impl;
        this.ref = ref;
    }
}
