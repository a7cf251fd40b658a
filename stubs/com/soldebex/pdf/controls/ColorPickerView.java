// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import android.content.Context;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

/** The colour picker of the style dialog: tabs over the pager n, t its colour tab. */
public class ColorPickerView extends LinearLayout {
    public ViewPager n;
    public v_2 t = new v_2();
    public int selectedTab;
    public boolean dismissed;

    public ColorPickerView(Context context) {
        super(context);
    }

    /** Selects the tab at position. */
    public static void a(ColorPickerView view, int position) {
        view.selectedTab = position;
    }

    /** Closes the picker. */
    public void c() {
        dismissed = true;
        setVisibility(GONE);
    }
}
