/*
 * Touch listener whose behaviour is picked by type. Type 0 keeps the parent from taking a focused
 * view's gesture and still reports clicks; any other type consumes every touch.
 */
package app.inspections;

import android.view.MotionEvent;
import android.view.View;

import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment;
import com.oracle.aconex.mail.activities.SolvaTroActivity;

public final class FocusTouchListener implements View.OnTouchListener {
    public final int type;

    public FocusTouchListener(int i) {
        this.type = i;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.type;
        switch (i) {
            case 0:
                InspectionStatusFragment.Companion companion = InspectionStatusFragment.Companion;

                // A release also triggers performClick, though the event is not consumed.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
                    view.performClick();
                }

                // While the view is focused, the parent may not intercept, so it cannot take the
                // gesture over.
                if (view.hasFocus()) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    // 8 is ACTION_SCROLL: hand scrolling back to the parent
                    if ((motionEvent.getAction() & 255) == 8) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        return true;
                    }
                }
                return false;
            default:
                SolvaTroActivity.Companion solvaTroCompanion = SolvaTroActivity.Companion;
                // Consuming the event here keeps the view's own touch handling from running.
                return true;
        }
    }
}
