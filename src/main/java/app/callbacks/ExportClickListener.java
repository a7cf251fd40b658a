/*
 * Handles the export click. It sets the fragment's N and x flags and calls T.a() when T.b() is
 * false. When crop control F reports d(), it applies F's percentage margins to the current S slot.
 * With an attached activity, it takes A's document, calls A.U() and starts an f_2 task on that
 * document.
 */
package app.callbacks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.soldebex.pdf.PDFDoc;

import java.util.HashMap;

public final class ExportClickListener implements View.OnClickListener {
    public final com.soldebex.pdf.controls.r2_2 fragment;

    public ExportClickListener(com.soldebex.pdf.controls.r2_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.N = true;

        if (fragment.T != null && (!fragment.T.b())) {
            fragment.T.a();
        }

        fragment.x = true;

        // Slot y of S may be empty; in that case no crop margins are applied.
        if (fragment.S[fragment.y] != null) {
            if (fragment.F.d()) {
                com.soldebex.pdf.controls.r2_2.V2(fragment.S[fragment.y], fragment.F.getCropRectPercentageMargins());
            }
        }

        FragmentActivity fragmentActivity = fragment.getActivity();
        if (fragmentActivity != null) {
            PDFDoc doc = fragment.A.getDoc();
            fragment.A.U();

            fragment.new f_2(fragmentActivity, doc).execute();
        }

        com.soldebex.pdf.utils.c_2.b();
        int exportMode = fragment.M;
        HashMap<String, String> params = com.soldebex.pdf.utils.d.e(2);
        com.soldebex.pdf.utils.c_2.b();
        // Mode 1 maps to one_page, 2 to all_pages, 3 to even_or_odd_pages, and any other value to
        // not_known.
        params.put("details", exportMode == 1 ? "one_page"
                : exportMode == 2 ? "all_pages"
                : exportMode == 3 ? "even_or_odd_pages" : "not_known");
    }
}
