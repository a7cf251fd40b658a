/*
 * Runs when a dialog is dismissed and animates the target view's X scale, Y scale and alpha back
 * to 1 together over 300 milliseconds, restoring its full size and opacity. Each ObjectAnimator is
 * given only an end value, so it starts from whatever value the view has at that moment.
 */
package app.itp.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.util.Property;
import android.view.View;

import com.oracle.aconex.itp.ui.ItpAddAttachmentListFragment;

public final class DismissAnimationListener implements DialogInterface.OnDismissListener {
    public final View target;

    public DismissAnimationListener(ItpAddAttachmentListFragment fragment, View target) {
        this.target = target;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        ItpAddAttachmentListFragment.Companion companion = ItpAddAttachmentListFragment.Companion;
        Property property = View.SCALE_X;
        float[] scaleX = {1.0F};
        View target = this.target;
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(target, property, scaleX);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(target, View.SCALE_Y, new float[]{1.0F});
        ObjectAnimator animator3 = ObjectAnimator.ofFloat(target, View.ALPHA, new float[]{1.0F});
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator1, animator2, animator3);
        // The set's duration applies to all three animators.
        animatorSet.setDuration(300L);
        animatorSet.start();
    }
}
