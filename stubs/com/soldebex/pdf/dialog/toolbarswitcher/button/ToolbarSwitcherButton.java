// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.dialog.toolbarswitcher.button;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The button that shows the current annotation toolbar and opens the list of toolbars. */
public class ToolbarSwitcherButton extends AppCompatTextView {
    public ToolbarSwitcherButton(Context context) {
        super(context);
    }

    public ToolbarSwitcherButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
