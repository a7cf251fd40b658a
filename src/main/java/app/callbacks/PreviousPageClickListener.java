/*
 * Moves the picker's ViewPager n back one page, then reports the new position to
 * ColorPickerView.a, just as a tab selection does.
 */
package app.callbacks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final com.soldebex.pdf.controls.ColorPickerView colorPicker;

    public PreviousPageClickListener(com.soldebex.pdf.controls.ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public void onClick(View v) {
        ViewPager pager = colorPicker.n;
        if (pager == null) {
            return;
        }

        int position = pager.getCurrentItem();
        // The position is clamped at 0, so on the first page the pager stays put but a() is still
        // called; for example, item 0 gives 0.
        position = Math.max(0, position - 1);
        colorPicker.n.setCurrentItem(position);
        com.soldebex.pdf.controls.ColorPickerView.a(colorPicker, position);
    }
}
