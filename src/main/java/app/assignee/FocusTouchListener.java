/*
 * Touch listener that stops the parent from intercepting touch events while the view has focus, so
 * the parent does not take over its gestures.
 */
package app.assignee;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class FocusTouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        IssueStatusDialog.Companion companion = IssueStatusDialog.Companion;
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP) {
            // Calls performClick when the finger lifts, so click handling and accessibility still
            // run.
            view.performClick();
        }
        if (view.hasFocus()) {
            ViewParent parent = view.getParent();
            parent.requestDisallowInterceptTouchEvent(true);
            int action = motionEvent.getAction();
            if ((action & 255) == 8) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
                return true;
            }
        }
        return false;
    }
}
