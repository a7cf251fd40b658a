/*
 * Deferred task that, while the fragment's x flag is set, makes view E visible and calls T2 with
 * the current index y; otherwise it does nothing.
 */
package app.callbacks;

import android.view.View;

public final class ShowViewRunnable
        implements Runnable {
    public final com.soldebex.pdf.controls.r2_2 fragment;

    public ShowViewRunnable(com.soldebex.pdf.controls.r2_2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // x is checked when the task runs rather than when it was posted, so a flag cleared in
        // between skips both steps.
        if (this.fragment.x) {
            this.fragment.E.setVisibility(View.VISIBLE);
            this.fragment.T2(this.fragment.y);
        }
    }
}
