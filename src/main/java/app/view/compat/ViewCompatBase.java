/*
 * Passes each transition view call straight to the View method of the same purpose, with no
 * version check and no state, so one instance can serve any number of views.
 */
package app.view.compat;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.View;

/** Calls the View methods that transitions use; the subclasses guard the hidden ones. */
public class ViewCompatBase {

    @SuppressLint("NewApi")
    public void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    public float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    public void setTransitionAlpha(View view, float alpha) {
        view.setTransitionAlpha(alpha);
    }

    public void mapMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    public void mapMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @SuppressLint("NewApi")
    public void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
