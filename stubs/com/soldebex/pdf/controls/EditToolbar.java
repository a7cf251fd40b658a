// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.content.Context;
import android.widget.LinearLayout;

/** The toolbar shown while an annotation is drawn; j(id) handles a tap on its button with that id. */
public class EditToolbar extends LinearLayout {
    public int lastButtonId = -1;

    public EditToolbar(Context context) {
        super(context);
    }

    public void j(int buttonId) {
        lastButtonId = buttonId;
    }
}
