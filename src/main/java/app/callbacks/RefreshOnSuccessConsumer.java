/*
 * Runs X3, b4, S3, Y3 and V3 on viewer m1_2, in that order, only when the emitted Boolean is true.
 * A false value does nothing, and a null value throws NullPointerException on unboxing.
 */
package app.callbacks;

import io.reactivex.functions.Consumer;

public final class RefreshOnSuccessConsumer implements Consumer {
    public final com.soldebex.pdf.controls.m1_2 viewer;

    public RefreshOnSuccessConsumer(com.soldebex.pdf.controls.m1_2 viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void accept(Object obj) throws Exception {
        if ((Boolean) obj) {
            int i = com.soldebex.pdf.controls.m1_2.F0;
            this.viewer.X3();
            this.viewer.b4();
            this.viewer.S3();
            this.viewer.Y3();
            this.viewer.V3();
        }
    }
}
