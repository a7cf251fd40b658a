// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;

/** Text highlights to select, known to the engine by their handle. */
public class Highlights {
    public final long impl = Handles.of(this);
}
