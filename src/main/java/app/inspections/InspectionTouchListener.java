/*
 * One touch listener shared by several screens, where the kind code says what the target object is
 * and how to react. Kind 0, and any kind outside 0 to 4, clicks the target's root view and then
 * hides a comment panel or shows a status view. Kind 2 hides the issue comment input, and kind 3
 * makes the search field cursor visible. Kinds 1 and 4 hand the event to the target's own handler
 * and return its answer; the other branches return false, so the touched view still handles the
 * event. The target must have the type its kind expects, or the cast throws ClassCastException.
 */
package app.inspections;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import app.callbacks.KeyboardUtils;
import com.oracle.aconex.databinding.FragmentInspectionStatusBinding;
import com.oracle.aconex.dashboard.inspections.InspectionStatusFragment;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormBaseFragment;
import com.oracle.aconex.issues.CommentEditText;
import com.oracle.aconex.issues.IssueDetailPageFragment;
import app.mail.create.ProjectDirectoryFragment;
import app.annotation.sync.PdfViewController;
import app.assignee.IssueStatusDialog;
import app.ui.binding.IssueStatusLayoutBinding;

public final class InspectionTouchListener implements View.OnTouchListener {
    public final int kind;
    /**
     * Cast on every touch according to kind: status fragment, checklist form fragment, issue
     * detail fragment, project directory fragment, PDF view controller, or status dialog for any
     * other value.
     */
    public final Object target;

    public InspectionTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                InspectionStatusFragment fragment = (InspectionStatusFragment) target;
                InspectionStatusFragment.Companion companion = InspectionStatusFragment.Companion;
                View root = fragment.getView();
                if (root != null) {
                    root.performClick();
                }

                FragmentInspectionStatusBinding binding = fragment.getBinding();
                View panel = binding != null ? binding.commentPanel : null;
                if (panel != null) {
                    panel.setVisibility(View.GONE);
                }

                // Hide keyboard for the comment input
                binding = fragment.getBinding();
                if (binding != null) {
                    // The input is cast to CommentEditText for KeyboardUtils; a null binding or
                    // input leaves the keyboard as it is.
                    CommentEditText et = (CommentEditText) binding.commentInput;
                    if (et != null) KeyboardUtils.hideKeyboard(et);
                }

                return false;
            }
            case 1:
                return ChecklistFormBaseFragment.onRecyclerViewTouch((ChecklistFormBaseFragment) target, view, event);
            case 2: {
                IssueDetailPageFragment fragment1 = (IssueDetailPageFragment) target;
                IssueDetailPageFragment.Companion companion1 = IssueDetailPageFragment.Companion;
                fragment1.hideCommentInput(false);
                return false;
            }
            case 3: {
                ProjectDirectoryFragment fragment2 = (ProjectDirectoryFragment) target;
                ProjectDirectoryFragment.Companion companion2 = ProjectDirectoryFragment.Companion;
                // Here the binding is read without a null check, so it must exist whenever this
                // listener can fire.
                TextView et = fragment2.getBinding().searchInput;
                if (et != null) {
                    et.setCursorVisible(true); // Set cursor visible on touch
                }
                return false;
            }
            case 4:
                // Returns what the gesture detector reports, so a gesture it handles consumes the
                // touch.
                return ((PdfViewController) target).getGestureDetector().onTouchEvent(event);
            default: {
                IssueStatusDialog dialog = (IssueStatusDialog) target;
                IssueStatusDialog.Companion companion3 = IssueStatusDialog.Companion;
                View root = dialog.getView();
                if (root != null) {
                    root.performClick();
                }
                IssueStatusLayoutBinding layoutBinding = dialog.getLayoutBinding();
                View statusView = layoutBinding != null ? layoutBinding.statusView : null;
                // Show the status view on touch
                if (statusView != null) {
                    statusView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        }
    }
}
