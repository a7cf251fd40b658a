// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.view.View;

import com.soldebex.pdf.ExternalAnnotManager;
import com.soldebex.pdf.model.b_2;
import com.soldebex.pdf.tools.ToolManager;

/**
 * The annotation toolbar: its tool manager c_4, the button d that opened the style dialog, the last
 * style g; j() undoes and i() redoes the last annotation change of the document's history.
 */
public class x_2 {
    public ToolManager c_4;
    public View d;
    public b_2 g;
    public ExternalAnnotManager history;

    public void j() {
        if (history != null) {
            ExternalAnnotManager.Undo(history.impl);
        }
    }

    public void i() {
        if (history != null) {
            ExternalAnnotManager.Redo(history.impl);
        }
    }
}
