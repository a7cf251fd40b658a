// Stands in for the commercial PDF SDK's Tools UI (not served): written from the app's calls.
package com.soldebex.pdf.controls;

import java.util.ArrayList;

/** The colour tab of the colour picker: f(mode) switches its page, c holds the entered colours, j the swatch grid. */
public class v_2 {
    public int mode;
    public final Colors c = new Colors();
    public final Grid j = new Grid();

    public void f(int newMode) {
        mode = newMode;
    }

    /** The colours the user entered as text. */
    public static class Colors {
        public ArrayList<String> d_3;
    }

    /** The swatch grid: N is the colour chosen, G the view showing it. */
    public static class Grid {
        public int N;
        public Swatch G;
    }

    /** Shows one chosen colour. */
    public static class Swatch {
        public int selectedColor;

        public void setSelectedColor(int color) {
            selectedColor = color;
        }
    }
}
