// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.utils;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

/** A grid that takes the full height of its rows, for use inside a scrolling parent. */
public class ExpandableGridView extends GridView {
    public ExpandableGridView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST));
    }
}
