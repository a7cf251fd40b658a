/*
 * Receives a value provider, page number changes and selected page points; point selection may
 * throw PDFNetException.
 */
package app.annotation;

import com.soldebex.common.PDFNetException;

public interface PageEventListener {
    void onProviderSet(ValueProvider provider);

    void onPageChanged(int pageNumber);

    void onPointSelected(PagePoint pagePoint) throws PDFNetException;
}
