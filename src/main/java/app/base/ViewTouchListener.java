/*
 * Touch handler with two modes that always consumes the event. Mode 0 drags a view vertically with
 * the finger and, once the activity's snackbar has been pushed far enough off screen, saves a user
 * setting, dismisses the snackbar and drops the reference. Any other mode ends name editing in a
 * signature fragment and clears focus from its name input on every touch.
 */
package app.base;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.oracle.aconex.dashboard.inspections.SignatureEditFragment;

import app.di18.LoginTask;
import app.common.ReAuthUiUpdateData;
import app.ui.binding.InspectionBinding2;

public final class ViewTouchListener implements View.OnTouchListener {
    public final int mode;
    public final Object first;
    public final Object second;

    public ViewTouchListener(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                BaseActivity activity = (BaseActivity) first;
                ReAuthUiUpdateData alertResource = (ReAuthUiUpdateData) second;
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    // Stays {0, 0} when there is no snackbar or snackbar view, so the off-screen
                    // test below cannot pass.
                    int[] snackbarLocation = new int[2];
                    BaseTransientBottomBar snackbar = activity.snackbar;
                    if (snackbar != null) {
                        View snackbarView = snackbar.getView();
                        if (snackbarView != null) {
                            snackbarView.getLocationOnScreen(snackbarLocation);
                        }
                    }

                    int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;
                    // Subtracting -1 adds one pixel: a touch at y = 10 moves the view down by 11.
                    float dY = event.getY() - -1.0F;
                    view.setY(view.getY() + dY);
                    // Dragged below the screen: treat the snackbar as dismissed.
                    if (snackbarLocation[1] > screenHeight + 80) {
                        // The test uses the position read before this move: on a 2000 px tall
                        // screen the snackbar's top must be past 2080 px.
                        LoginTask loginTask = activity.getLoginTask();
                        boolean active = alertResource.isFirstAlert();
                        // The first argument is isFirstAlert and the second its negation, so
                        // exactly one of them is true.
                        loginTask.updateUserSettings(active, !active);
                        BaseTransientBottomBar currentSnackbar = activity.snackbar;
                        if (currentSnackbar != null) {
                            currentSnackbar.dismiss();
                        }

                        activity.snackbar = null;
                    }
                }

                return true;
            }
            default: {
                SignatureEditFragment fragment = (SignatureEditFragment) first;
                InspectionBinding2 binding = (InspectionBinding2) second;
                // Runs for any action, whether down, move or up.
                fragment.setEditingName(false);
                binding.nameInput.clearFocus();
                return true;
            }
        }
    }
}
