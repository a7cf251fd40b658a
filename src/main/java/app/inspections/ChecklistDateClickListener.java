/*
 * Click handler for a checklist item's date row that picks one of three behaviours by type, each
 * first recording the click with the Heap analytics call. Type 0 stamps the current date: where
 * isSignableNotListed holds, it asks for a hold-point change comment (skipped when the checklist
 * is closed) and hands the date and row views to TemplateSelectHandler; otherwise it passes them
 * straight to the presenter's updateChecklistDate. Types 1 and 2 open the signature dialog for
 * such items, differing only in the callback passed.
 */
package app.inspections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment;

import app.dto.ChecklistDto;
import app.dto.ItemDto;

import java.util.Date;

public final class ChecklistDateClickListener implements View.OnClickListener {
    public final int type;

    public final InspectionFormBaseFragment fragment;

    public final ItemDto item;
    public final String label;
    public final ViewGroup container;

    /**
     * This constructor always sets type 0, the date-stamping behaviour.
     */
    public ChecklistDateClickListener(final ViewGroup container, final InspectionFormBaseFragment fragment, final ItemDto item, final String label) {
        this.type = 0;
        this.fragment = fragment;
        this.item = item;
        this.label = label;
        this.container = container;
    }

    /**
     * Takes an explicit type; 1 selects CommentEntryFunction as the signature callback, and any
     * value other than 0 or 1 behaves like 2 and selects SearchFragment.
     */
    public ChecklistDateClickListener(final InspectionFormBaseFragment fragment, final ItemDto item, final ViewGroup container, final String label, final int type) {
        this.type = type;
        this.fragment = fragment;
        this.item = item;
        this.container = container;
        this.label = label;
    }

    @Override
    public final void onClick(final View view) {
        final int type = this.type;

        if (type == 0) {
            InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            if (fragment.isSignableNotListed(item)) {
                // The date is taken at click time, before the dialog opens, so the value handed on
                // is when the row was tapped, not when the comment is confirmed.
                final Date currentDate = new Date();
                // These views are looked up inside the container row and passed to the handler so
                // it can update the cross mark, value text and type icon once a comment is given.
                final ImageView imageView = (ImageView) container.findViewById(R.id.checklist_date_cross_mark);
                final TextView textView = (TextView) container.findViewById(R.id.checklist_date_value);
                final ImageView imageView2 = (ImageView) container.findViewById(R.id.req_date_type);
                final ChecklistDto inspection = fragment.getInspection().getChecklist();
                // A change comment is asked for unless the inspection is closed
                if (inspection == null || !inspection.isClosed()) {
                    final HoldPointCommentFragment instance = HoldPointCommentFragment.Factory.create(item.getHpChangeComment());
                    instance.setOnCommentChanged(new TemplateSelectHandler(instance, fragment, item, currentDate, label, imageView, textView, imageView2));
                    instance.setCancelListener(new InspectionDialogDismissAction(instance));
                    instance.show(fragment.getChildFragmentManager(), "DialogFragment");
                }
            } else {
                ((InspectionFormFragment) fragment).requirePresenter().updateChecklistDate(new Date(), item, label,
                        (ImageView) container.findViewById(R.id.checklist_date_cross_mark),
                        (TextView) container.findViewById(R.id.checklist_date_value),
                        (ImageView) container.findViewById(R.id.req_date_type), true);
            }
        }else if(type == 1){
            InspectionFormBaseFragment.Companion companion2 = InspectionFormBaseFragment.COMPANION;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            // For types 1 and 2, an item for which isSignableNotListed is false gets nothing
            // beyond the analytics call.
            if (fragment.isSignableNotListed(item)) {
                fragment.showSignatureDialog(container, label, item, new CommentEntryFunction(fragment));
            }
        } else {
            InspectionFormBaseFragment.Companion companion3 = InspectionFormBaseFragment.COMPANION;
            HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
            if (fragment.isSignableNotListed(item)) {
                fragment.showSignatureDialog(container, label, item, new SearchFragment(fragment));
            }
        }
    }
}
