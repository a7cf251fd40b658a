// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import androidx.fragment.app.DialogFragment;

import com.soldebex.pdf.model.b_2;

/** The annotation style dialog; v2() is the style as the user left it. */
public class c_2 extends DialogFragment {
    public b_2 style = new b_2();

    public b_2 v2() {
        return style;
    }
}
