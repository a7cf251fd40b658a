package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.soldebex.pdf.controls.ColorPickerView;

public final class ColorTabSelectedListener implements TabLayout.c_2 {
    public final ColorPickerView colorPicker;

    public ColorTabSelectedListener(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    /**
     * Passes the tab's position field e to the picker. The other two tab callbacks do nothing.
     */
    @Override
    public void h0(TabLayout.g_2 tab) {
        int position = tab.e;
        com.soldebex.pdf.controls.ColorPickerView.a(colorPicker, position);
    }

    @Override
    public void q1(TabLayout.g_2 tab) {

    }

    @Override
    public void R0(TabLayout.g_2 tab) {

    }
}
