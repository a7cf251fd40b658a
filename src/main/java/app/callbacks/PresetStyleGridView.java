/*
 * Grid of preset styles that takes its spacing, column and gravity settings from the
 * PresetStyleGridView styleable. It reads them through the theme attribute preset_styles_style,
 * with PresetStyleGridViewStyle as the fallback. setStyleList builds a new w1_2 adapter over the
 * given integer list and installs it. getAdapter returns that adapter, or null before the first
 * call.
 */
package app.callbacks;

import android.content.Context;
import android.content.res.TypedArray;

import com.soldebex.pdf.tools.R;

import java.util.List;

public final class PresetStyleGridView extends com.soldebex.pdf.utils.ExpandableGridView {
    
    public com.soldebex.pdf.utils.w1_2 adapter;

    @Override
    public com.soldebex.pdf.utils.w1_2 getAdapter() { return adapter; }

    public PresetStyleGridView(Context context) {
        super(context);
        // Passing a null AttributeSet means only the theme attribute and the default style supply
        // values.
        TypedArray array = getContext().obtainStyledAttributes(null,
                R.styleable.PresetStyleGridView,
                R.attr.preset_styles_style, R.style.PresetStyleGridViewStyle);
        try {
            this.setHorizontalSpacing(array.getDimensionPixelOffset(R.styleable.PresetStyleGridView_android_horizontalSpacing, 0));
            this.setVerticalSpacing(array.getDimensionPixelOffset(R.styleable.PresetStyleGridView_android_verticalSpacing, 0));

            // The default of -1 means the column width is applied only when a positive size is
            // styled.
            int columnWidth = array.getDimensionPixelOffset(R.styleable.PresetStyleGridView_android_columnWidth, -1);
            if (columnWidth > 0) {
                this.setColumnWidth(columnWidth);
            }

            // The default 2 is GridView's STRETCH_COLUMN_WIDTH; a negative styled value skips the
            // call.
            int stretchMode = array.getInt(R.styleable.PresetStyleGridView_android_stretchMode, 2);
            if (stretchMode >= 0) {
                this.setStretchMode(stretchMode);
            }

            this.setNumColumns(array.getInt(R.styleable.PresetStyleGridView_android_numColumns, 1));

            // -1 stands for unset, so gravity is applied only for non-negative values.
            int gravity = array.getInt(R.styleable.PresetStyleGridView_android_gravity, -1);
            if (gravity >= 0) {
                this.setGravity(gravity);
            }
        } finally {
            // recycle runs in finally, so the TypedArray is released even if a setter throws.
            array.recycle();
        }

    }

    public void setStyleList(List<Integer> styleList) {
        // Every call builds a new adapter and replaces the earlier one, which getAdapter then
        // returns.
        adapter = new com.soldebex.pdf.utils.w1_2(this.getContext(), styleList, false);
        this.setAdapter(adapter);
    }

}
