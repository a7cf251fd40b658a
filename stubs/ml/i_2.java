// Stands in for the commercial PDF SDK's viewer configuration (not served), under the name the tree's
// app/markup2/MarkupViewer and PdfViewerHelper give it: the viewer's switches as the app sets them. The stand-in has no
// renderer, so the switches are only held.
package ml;

import java.util.ArrayList;
import java.util.List;

import app.toolbar.builder.ToolbarPresetState;

public class i_2 {
    public boolean a, b, c, e, q, r, s, u, v, w, A, B, C, R;
    public boolean g0, h0, i0, j0, n0, t0, y0, N0;
    /** The enabled annotation tool types, as ToolbarButtonType values. */
    public int[] O0;
    /** Where the toolbar sits (a Gravity value). */
    public int S0;
    /** The annotation toolbars, in the order they were added. */
    public final List<ToolbarPresetState> toolbars = new ArrayList<>();

    /** Builds a configuration: a toolbar at a time, then b() gives it. */
    public static class b_2 {
        public final i_2 a = new i_2();

        public b_2 a(ToolbarPresetState toolbar) {
            a.toolbars.add(toolbar);
            return this;
        }

        public i_2 b() {
            return a;
        }
    }
}
