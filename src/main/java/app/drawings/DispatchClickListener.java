/*
 * Single click listener reused across screens, with an integer type choosing the branch. Most
 * types only report the click to HeapInternal. Types 4 and 5 report through
 * InspectionDetailAdapter's due-date capture helpers instead, and type 12 also opens the clicked
 * view's context menu. It holds no target object, so it can act only on the view it is given.
 */
package app.drawings;

import android.view.View;

import app.mail.create.GlobalDirectoryFragment;
import app.mail.create.MailTypeListFragment;
import app.issues.ui.AssigneeSelectionDialog;
import app.issues.ui.AssigneeSelectionDialogFragment;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter;
import com.oracle.aconex.drawing.DrawingPdfFragment;
import com.oracle.aconex.mail.view.mailthread.MailThreadHeaderRowWithActions;

public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Set at construction and never changed; values 0 through 15 have explicit branches, and any
     * other value falls to the default, which behaves like the capture-only cases.
     */
    public final int type;

    public DispatchClickListener(int i) { this.type = i; }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Types 0 to 3, 6 to 10, and 12 each read one screen class's static member before
            // capturing; apart from type 12's menu, none does anything beyond recording the click.
            case 0: {
                kotlin.reflect.KProperty<?>[] kPropertyArr = DrawingsListFragment.propertyDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 1: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 2: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 3: {
                InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 4: {
                // Type 4 does not call HeapInternal directly and relies on this adapter helper to
                // handle the due-date field's click.
                InspectionDetailAdapter.captureDisabledDueDateClick(view);
                return;
            }
            case 5: {
                // Same as type 4, but uses the adapter helper for the due-date hint view.
                InspectionDetailAdapter.captureDisabledDueDateHintClick(view);
                return;
            }
            case 6: {
                kotlin.reflect.KProperty<Object>[] kPropertyArr2 = AssigneeSelectionDialogFragment.bindingProperties;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 7: {
                kotlin.reflect.KProperty<Object>[] kPropertyArr3 = AssigneeSelectionDialog.bindingDelegates;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 8: {
                DrawingPdfFragment.Companion companion2 = DrawingPdfFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 9: {
                GlobalDirectoryFragment.Companion companion3 = GlobalDirectoryFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 10: {
                MailTypeListFragment.Companion companion4 = MailTypeListFragment.Companion;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            // Types 11, 13, 14 and 15 read nothing first and behave exactly like the default
            // branch.
            case 11: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 12: {
                int i = MailThreadHeaderRowWithActions.defaultValue;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Opens the same menu a long press would, after the click has been recorded.
                view.showContextMenu();
                return;
            }
            case 13: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 14: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            case 15: {
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
            default: {
                // Unknown types are still recorded, so an out-of-range value quietly falls back to
                // analytics-only behaviour.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                return;
            }
        }
    }
}
