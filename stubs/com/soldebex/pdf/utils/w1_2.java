// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The preset styles of a grid, one cell each. The SDK draws each preset's preview with its
 * renderer; the stand-in shows the preset's number. compact is the SDK's third argument, kept as given.
 */
public class w1_2 extends ArrayAdapter<Integer> {
    public final boolean compact;

    public w1_2(Context context, List<Integer> styles, boolean compact) {
        super(context, android.R.layout.simple_list_item_1, styles);
        this.compact = compact;
    }
}
