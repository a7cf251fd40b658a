/*
 * Runs on a click: calls f(1) on the picker's tool, takes the first hex string from the tool's
 * c.d_3 list, parses it into a color int, stores that in j.N and, when j.G exists, marks it
 * selected there.
 */
package app.callbacks;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;

public final class ColorHexClickListener implements View.OnClickListener {
    public final com.soldebex.pdf.controls.ColorPickerView colorPicker;

    public ColorHexClickListener(com.soldebex.pdf.controls.ColorPickerView colorPicker) {
        this.colorPicker = colorPicker;
    }

    @Override
    public void onClick(View v) {
        com.soldebex.pdf.controls.v_2 tool = colorPicker.t;
        // f(1) runs before the lookup, so it still happens when no color is found or parsing
        // fails.
        tool.f(1);
        try {
            ArrayList<String> colorValues = tool.c.d_3;
            // A null or empty list gives null here, so get(0) is never called on an empty list.
            String hexColor = colorValues == null || colorValues.isEmpty() ? null : colorValues.get(0);
            if (hexColor == null) {
                return;
            }
            // Color.parseColor takes forms such as "#RRGGBB"; any other text throws
            // IllegalArgumentException, which is caught below and leaves j.N unchanged.
            int currentColor = Color.parseColor(hexColor);
            tool.j.N = currentColor;
            if (tool.j.G != null) {
                tool.j.G.setSelectedColor(currentColor);
            }

        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
