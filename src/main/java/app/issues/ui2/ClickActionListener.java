/*
 * Handles clicks for four kinds of list rows, chosen by kind. Kind 3 and any unlisted kind flip an
 * issue-export checkbox and report it to the export adapter. Kinds 2, 1 and 0 read a numeric
 * field, write an accessibility description and pass the field text to their adapter's listener.
 * The generic fields hold different objects per kind, and onClick casts them back by kind, so each
 * kind must come from the constructor that stores the matching types. Every branch first passes
 * the click to the analytics capture call.
 */
package app.issues.ui2;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.dailyreports3.EquipmentUpdateAdapter;
import app.error.DocumentHelper;
import app.evsaria.ui.EvsariaIssueExportAdapter;
import app.ui.ViewModelHelper;
import app.ui.binding.ExportIssueItemBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;

import dailyreports.ui.DailyReportsAdapter;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Picks the onClick branch. The typed constructors fix it at 3 and 2, and the generic
     * constructor takes it from the caller.
     */
    public final int kind;
    public final Object target;
    /**
     * Holds the export adapter for kind 3 and the row key for the other kinds; a null key makes
     * kinds 0 to 2 skip their callback.
     */
    public final Object text;
    /**
     * Holds the Issue for kind 3, the range for kind 2 and the adapter for kinds 0 and 1.
     */
    public final Object payload;
    public final Object extra;
    /**
     * Adapter position, read only by kind 3 when calling onItemChecked.
     */
    public final int index;

    // Kind 3: Punch List Issue Export Click
    public ClickActionListener(ExportIssueItemBinding target, EvsariaIssueExportAdapter owner, EvsariaIssueExportAdapter.IssueViewHolder holder, Issue issue, int position) {
        this.kind = 3;
        this.target = target;
        this.text = owner;
        this.extra = holder;
        this.payload = issue;
        this.index = position;
    }

    // Kind 2: Daily Reports Plus Minus Click
    public ClickActionListener(DailyReportsAdapter.PlusMinusViewHolder target, String key, DailyReportsAdapter owner, int position, DailyReportsRangeDto range) {
        this.kind = 2;
        this.target = target;
        this.text = key;
        this.extra = owner;
        this.index = position;
        this.payload = range;
    }

    /**
     * Used for kinds 0 and 1. The adapter lands in payload and optionsTitle in extra, where those
     * branches read them back as the adapter and the field key. With kind 2 or 3 the casts in
     * onClick would not match these types.
     */
    public ClickActionListener(RecyclerView.ViewHolder viewHolder, String text, RecyclerView.Adapter adapter, int index, String optionsTitle, int kind) {
        this.kind = kind;
        this.target = viewHolder;
        this.text = text;
        this.payload = adapter;
        this.index = index;
        this.extra = optionsTitle;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            default: {
                ExportIssueItemBinding binding = (ExportIssueItemBinding) target;
                EvsariaIssueExportAdapter adapter = (EvsariaIssueExportAdapter) text;
                EvsariaIssueExportAdapter.IssueViewHolder holder = (EvsariaIssueExportAdapter.IssueViewHolder) extra;
                Issue issue = (Issue) payload;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                CompoundButton checkBox = binding.selectCheckBox;
                // Inverts the current checked state, so the adapter call below runs after the box
                // already shows the new value.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(checkBox, !checkBox.isChecked());
                adapter.onItemChecked(holder, issue, index);
                break;
            }
            case 2: {
                DailyReportsAdapter.PlusMinusViewHolder holder = (DailyReportsAdapter.PlusMinusViewHolder) target;
                String key = (String) text;
                DailyReportsAdapter adapter = (DailyReportsAdapter) extra;
                DailyReportsRangeDto range = (DailyReportsRangeDto) payload;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                EditText umEditField = holder.getDescriptionEdit();
                // A length of 0 counts as empty and gives a reading of 0 without parsing. For
                // example, a header description of Hours with an empty field yields the
                // description Hours 0.
                boolean isNullOrEmpty = DocumentHelper.getTextLength(umEditField) == 0;
                int umReading = 0;
                if (!isNullOrEmpty) {
                    umReading = ViewModelHelper.parseTextPlus(umEditField, 1);
                }

                // The container's description joins the header description and the parsed reading
                // with a space, so the label is followed by the number.
                String umDesc = holder.getHeader().getContentDescription() + " " + umReading;
                holder.getDescriptionContainer().setContentDescription(umDesc);
                // In this kind the focus event is sent after the new description is set.
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                if (key != null) {
                    // The listener gets the raw field text rather than the parsed reading, plus
                    // the header description as a string.
                    adapter.getListener().onRangeValueChanged(key, umEditField.getText().toString(), range, holder.getHeader().getContentDescription().toString());
                }
                break;
            }
            case 1: {
                EquipmentUpdateAdapter.PlusMinusViewHolder holder = (EquipmentUpdateAdapter.PlusMinusViewHolder) target;
                String key = (String) text;
                EquipmentUpdateAdapter adapter = (EquipmentUpdateAdapter) payload;
                String fieldKey = (String) extra;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (view != null) {
                    // Here the focus event goes out before the description is rebuilt, and only
                    // when view is non-null.
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                EditText valueField = holder.getValueField();
                boolean isNullOrEmpty = DocumentHelper.getTextLength(valueField) == 0;
                int reading = 0;
                if (!isNullOrEmpty) {
                    reading = ViewModelHelper.parseTextPlus(valueField, 1);
                }

                String contentDesc = holder.getHeader().getContentDescription() + " " + reading;
                holder.getDescriptionContainer().setContentDescription(contentDesc);
                if (key != null) {
                    // The text is passed on together with the value field itself and the field key
                    // taken from extra.
                    adapter.getCallback().onNumberEntered(key, valueField.getText().toString(), holder.getValueField(), fieldKey);
                }
                break;
            }
            case 0: {
                DailyReportsColumnAdapter.NumberHolder holder = (DailyReportsColumnAdapter.NumberHolder) target;
                String key = (String) text;
                DailyReportsColumnAdapter adapter = (DailyReportsColumnAdapter) payload;
                String fieldKey = (String) extra;
                com.heapanalytics.android.internal.HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (view != null) {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                EditText valueField = holder.getValueView();
                boolean isNullOrEmpty = DocumentHelper.getTextLength(valueField) == 0;
                int reading = 0;
                if (!isNullOrEmpty) {
                    reading = ViewModelHelper.parseTextPlus(valueField, 1);
                }

                // Same description rule as the other number rows, built from the title view and
                // stored on the container.
                String contentDesc = holder.getTitleView().getContentDescription() + " " + reading;
                holder.getContainer().setContentDescription(contentDesc);
                if (key != null) {
                    // Called only for a non-null key, with the raw text, the value view and the
                    // field key taken from extra.
                    adapter.getListener().onTextAreaChanged(key, valueField.getText().toString(), holder.getValueView(), fieldKey);
                }
                break;
            }
        }
    }
}
