/*
 * Overrides each transition helper to call the View method directly, with no support flag and no
 * NoSuchMethodError catch, so it needs a platform where these methods can be called. Visibility,
 * alpha, matrix mapping to and from global coordinates, and frame bounds all pass straight
 * through.
 */
package app.view.compat;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionImpl extends ViewVisibilityCompat {

    @Override
    public final void setTransitionVisibility(View view, int i) {
        view.setTransitionVisibility(i);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }

    @Override
    public final void mapMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void mapMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
        view.setLeftTopRightBottom(i, i2, i3, i4);
    }
}
