/*
 * Click handler for a checklist text row, recording the click with Heap analytics first. Where
 * isSignableNotListed holds, it opens a hold-point change comment dialog (skipped when the
 * checklist is closed) whose confirm callback, InspectionSearchCallback, receives the row, label
 * and current text; otherwise it opens the date picker seeded with the row's text.
 */
package app.inspections;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.dashboard.inspections.HoldPointCommentFragment;
import com.oracle.aconex.dashboard.inspections.InspectionFormBaseFragment;

import app.dto.ChecklistDto;
import app.dto.ItemDto;

public final class ChecklistTextClickListener implements View.OnClickListener
{
    public final InspectionFormBaseFragment fragment;
    public final ItemDto item;
    public final ViewGroup container;
    public final String text;
    public final TextView textView;

    public ChecklistTextClickListener(final InspectionFormBaseFragment fragment, final ItemDto item, final ViewGroup container, final String text, final TextView textView) {
        this.fragment = fragment;
        this.item = item;
        this.container = container;
        this.text = text;
        this.textView = textView;
    }

    @Override
    public final void onClick(final View view) {
        final InspectionFormBaseFragment.Companion companion = InspectionFormBaseFragment.COMPANION;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        final TextView textView = this.textView;
        if (this.fragment.isSignableNotListed(this.item)) {
            // The text is read at click time; with a null textView, String.valueOf on a null
            // reference yields the four-letter string "null" rather than null.
            final String value = String.valueOf(textView != null ? textView.getText() : null);
            final ChecklistDto inspection = this.fragment.getInspection().getChecklist();
            // A change comment is asked for unless the inspection is closed
            if (inspection == null || !inspection.isClosed()) {
                final HoldPointCommentFragment instance = HoldPointCommentFragment.Factory.create(this.item.getHpChangeComment());
                instance.setOnCommentChanged(new InspectionSearchCallback(instance, this.fragment, this.item, this.container, this.text, value));
                instance.setCancelListener(new ClearFilterAction(instance));
                instance.show(this.fragment.getChildFragmentManager(), "DialogFragment");
            }
        }
        else {
            final InspectionFormBaseFragment fragment = this.fragment;
            final ItemDto item = this.item;
            // The same String.valueOf rule applies here, so a null textView seeds the picker with
            // the text "null".
            fragment.showDatePicker(container, text, item, String.valueOf(textView != null ? textView.getText() : null));
        }
    }
}
