/*
 * Forwards each LiveData change, cast to an ArrayList, to the static m1_2.c4 along with the
 * viewer. A null value passes the cast, and any other type throws ClassCastException.
 */
package app.callbacks;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

public final class ListChangeObserver implements Observer {
    public final com.soldebex.pdf.controls.m1_2 viewer;

    public ListChangeObserver(com.soldebex.pdf.controls.m1_2 viewer) {
        this.viewer = viewer;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList it = (ArrayList) obj;
        com.soldebex.pdf.controls.m1_2.c4(this.viewer, it);
    }
}
