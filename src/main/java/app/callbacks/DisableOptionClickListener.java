/*
 * Click listener that calls the static r2_2.L2 with its fragment and false;
 * EnableOptionClickListener does the same with true.
 */
package app.callbacks;

import android.view.View;

public final class DisableOptionClickListener implements View.OnClickListener {
    public final com.soldebex.pdf.controls.r2_2 fragment;

    public DisableOptionClickListener(com.soldebex.pdf.controls.r2_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        com.soldebex.pdf.controls.r2_2.L2(fragment, false);
    }
}
