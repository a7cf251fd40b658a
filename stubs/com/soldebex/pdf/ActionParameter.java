// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import com.soldebex.common.Handles;

/** An action to run, with what it acts on. */
public class ActionParameter {
    public final Action action;
    public final long impl = Handles.of(this);

    public ActionParameter(Action action) {
        this.action = action;
    }
}
