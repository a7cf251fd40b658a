/*
 * Click listener that forwards every click to the given ColorPickerView's c() method and ignores
 * which view was clicked.
 */
package app.callbacks;

import android.view.View;

public final class ColorPickerClickListener implements View.OnClickListener {
    public final com.soldebex.pdf.controls.ColorPickerView colorPicker;

    public ColorPickerClickListener(com.soldebex.pdf.controls.ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public void onClick(View v) {
        this.colorPicker.c();
    }
}
