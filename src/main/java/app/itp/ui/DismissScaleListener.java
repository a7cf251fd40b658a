/*
 * When a dialog is dismissed, animates a view back to full scale and full opacity over 300
 * milliseconds. Horizontal scale, vertical scale and alpha animate together, each starting from
 * its value at that moment.
 */
package app.itp.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.util.Property;
import android.view.View;

public final class DismissScaleListener implements DialogInterface.OnDismissListener {
    public final View target;

    public DismissScaleListener(ItpRecordsFragment this$0, View view) {
        this.target = view;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        kotlin.reflect.KProperty<Object>[] kPropertyArr = ItpRecordsFragment.propertyDelegates;
        Property<View, Float> property = View.SCALE_X;
        View view = this.target;
        // With a single value, ofFloat animates from the property's current value to 1. A view
        // that was shrunk or faded earlier therefore returns to normal.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, property, new float[]{1.0f});
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(view, View.SCALE_Y, new float[]{1.0f});
        ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{1.0f});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator, objectAnimator2, objectAnimator3);
        animatorSet.setDuration(300);
        animatorSet.start();
    }
}
