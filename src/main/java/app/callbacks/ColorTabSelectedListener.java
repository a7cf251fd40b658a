/*
 * Forwards tab selections from a TabLayout to the static ColorPickerView.a, passing the picker and
 * the selected tab's zero-based position; unselect and reselect events do nothing.
 */
package app.callbacks;

import com.google.android.material.tabs.TabLayout;
import com.soldebex.pdf.controls.ColorPickerView;

public final class ColorTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final ColorPickerView colorPicker;

    public ColorTabSelectedListener(ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        com.soldebex.pdf.controls.ColorPickerView.a(colorPicker, position);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Tapping the tab that is already selected does not call a() again for the same position.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
