/*
 * Click listener that calls the static r2_2.L2 with its fragment and true, the counterpart of
 * DisableOptionClickListener, which passes false.
 */
package app.callbacks;

import android.view.View;

public final class EnableOptionClickListener implements View.OnClickListener {
    public final com.soldebex.pdf.controls.r2_2 fragment;

    public EnableOptionClickListener(com.soldebex.pdf.controls.r2_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        com.soldebex.pdf.controls.r2_2.L2(fragment, true);
    }
}
