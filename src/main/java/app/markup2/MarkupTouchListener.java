/*
 * Routes touch events from a view to one of four kinds of target, chosen by the kind code given at
 * construction. Kinds 0 to 2 pass the event to the target's gesture detector and return whether it
 * was consumed. Any other kind treats the target as an issue status dialog: it performs a click on
 * the dialog's root view, hides the panel, closes the keyboard for the comment field and returns
 * false. The target is cast on every touch, so its type must match the kind, or a
 * ClassCastException is thrown.
 */
package app.markup2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.oracle.aconex.issues.CommentEditText;
import com.oracle.aconex.pdftronmarkup.SoldeBexPDFMarkupActivity;
import com.oracle.aconex.pdftronmarkup.SoldeBexPhotoMarkupActivity;

import app.assignee.IssueStatusDialog;
import app.callbacks.KeyboardUtils;
import app.ui.binding.IssueStatusLayoutBinding;

// Touch listener shared by several screens; the kind selects how the target handles the event.
public final class MarkupTouchListener implements View.OnTouchListener {
    public final int kind;
    public final Object target;


    public MarkupTouchListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                return ((MarkupViewerFragment) this.target).getGestureDetector().onTouchEvent(event);

            case 1:
                return ((SoldeBexPDFMarkupActivity) this.target).getGestureDetector().onTouchEvent(event);

            case 2: {
                GestureDetector detector = ((SoldeBexPhotoMarkupActivity) this.target).gestureDetector;
                // This target's detector may be null, and then the event is reported as not
                // consumed.
                return detector != null && detector.onTouchEvent(event);
            }

            default: {
                IssueStatusDialog dialog = (IssueStatusDialog) this.target;
                IssueStatusDialog.Companion companion = IssueStatusDialog.Companion;
                View rootView = dialog.getView();
                if (rootView != null) {
                    rootView.performClick();
                }

                IssueStatusLayoutBinding binding = dialog.getLayoutBinding();
                View panelView;
                if (binding != null) {
                    panelView = binding.panelView;
                } else {
                    panelView = null;
                }

                if (panelView != null) {
                    // The panel is hidden without keeping its space.
                    panelView.setVisibility(View.GONE);
                }

                // The binding is read again rather than reusing the earlier value, and a null
                // result skips hiding the keyboard.
                binding = dialog.getLayoutBinding();
                if (binding != null) {
                    CommentEditText commentEditText = binding.commentEditText;
                    if (commentEditText != null) {
                        KeyboardUtils.hideKeyboard(commentEditText);
                    }
                }

                // Returning false leaves the event unconsumed, so the touched view can still
                // handle it.
                return false;
            }
        }
    }
}
