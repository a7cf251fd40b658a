/*
 * Lifecycle contract with a prepare step that may throw PDFNetException, and a release step.
 */
package app.annotation;

import com.soldebex.common.PDFNetException;

public interface DocumentLifecycle {
    void prepare() throws PDFNetException;

    void release();
}
