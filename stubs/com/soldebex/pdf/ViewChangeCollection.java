// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;

/** A set of view changes to refresh at once, known to the engine by their handle. */
public class ViewChangeCollection {
    public final long impl = Handles.of(this);
}
