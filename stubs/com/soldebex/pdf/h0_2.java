// Stands in for a part of the commercial PDF SDK's viewer (not served) that PDFViewCtrl names: written from its calls.
package com.soldebex.pdf;

import android.app.Dialog;
import android.content.Context;

/** A dialog the view shows over its pages. */
public class h0_2 extends Dialog {
    public h0_2(Context context) {
        super(context);
    }
}
