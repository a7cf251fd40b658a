/*
 * Keeps a SelectValueAdapter's selected values in step with one row's checkbox and tells the
 * adapter's SupersedeListener about each change. Every change is first reported to HeapInternal.
 * The rest runs only for changes made by touch or while the button has accessibility focus, so a
 * checkbox set from code leaves the selection and the listeners alone. After the list is updated,
 * the row's content description is set to the checked or unchecked text for the item's value.
 */
package app.document.upload;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import app.common.AccessibilityHelper;
import app.dashboard.documents.SupersedeListener;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.documentsMetaData.model.CreateSelectValue;

import java.util.Arrays;

public final class SelectionChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SelectValueAdapter adapter;
    public final CreateSelectValue item;
    public final SelectValueAdapter.SelectValueViewHolder viewHolder;
    public final Context context;

    public SelectionChangeListener(final SelectValueAdapter adapter, final CreateSelectValue item, final SelectValueAdapter.SelectValueViewHolder viewHolder, final Context context) {
        this.adapter = adapter;
        this.item = item;
        this.viewHolder = viewHolder;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, boolean isChecked) {
        HeapInternal.capture_android_widget_CompoundButton_OnCheckedChangeListener_onCheckedChanged(buttonView, isChecked);
        if (buttonView.isPressed() || buttonView.isAccessibilityFocused()) {
            String contentDesc;
            if (isChecked) {
                // When getSelectionEnabled is false, earlier picks are cleared, so this item
                // becomes the only selected value.
                if (!adapter.getSelectionEnabled()) {
                    adapter.getSelectedValues().clear();
                }
                adapter.getSelectedValues().add(item);
                if (adapter.getSelectedValues().size() > 0) {
                    SupersedeListener valueChangeListener = adapter.getValueChangeListener();
                    if (valueChangeListener != null) {
                        valueChangeListener.onUploadStateChanged(true);
                    }
                } else {
                    SupersedeListener valueChangeListener2 = adapter.getValueChangeListener();
                    if (valueChangeListener2 != null) {
                        valueChangeListener2.onUploadStateChanged(false);
                    }
                }
                // In multi-select mode the item is also reported through onSupersedeConfirmed,
                // passing -1 as the id when item.getId() is null and null as the third argument.
                if (adapter.getMultiSelect()) {
                    SupersedeListener valueChangeListener3 = adapter.getValueChangeListener();
                    if (valueChangeListener3 != null) {
                        Long getdId = item.getId();
                        long get_id = getdId != null ? getdId.longValue() : -1;
                        valueChangeListener3.onSupersedeConfirmed(get_id, item.getProjectFieldSchema(), null, item.getAutoNumberingEnabled());
                    }
                }
            } else {
                // Unchecking reports true while other values remain and false once the list is
                // empty: with [A, B] selected, unchecking B leaves [A] and sends true, then
                // unchecking A leaves [] and sends false.
                adapter.getSelectedValues().remove(item);
                if (adapter.getSelectedValues().size() > 0) {
                    SupersedeListener valueChangeListener4 = adapter.getValueChangeListener();
                    if (valueChangeListener4 != null) {
                        valueChangeListener4.onUploadStateChanged(true);
                    }
                } else {
                    SupersedeListener valueChangeListener5 = adapter.getValueChangeListener();
                    if (valueChangeListener5 != null) {
                        valueChangeListener5.onUploadStateChanged(false);
                    }
                }
            }
            if (isChecked) {
                View itemView = this.viewHolder.itemView;
                // Arrays.copyOf only wraps the item's value in a one-element argument array for
                // the format string.
                contentDesc = String.format(this.context.getString(R.string.check_selected_contentdesc), Arrays.copyOf(new Object[]{item.getValue()}, 1));
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(itemView, contentDesc);
            } else {
                View itemView = this.viewHolder.itemView;
                contentDesc = String.format(this.context.getString(R.string.check_notselected_contentdesc), Arrays.copyOf(new Object[]{item.getValue()}, 1));
                AccessibilityHelper.ContentDescriptionHelper.setViewDescription(itemView, contentDesc);
            }
        }
    }
}
