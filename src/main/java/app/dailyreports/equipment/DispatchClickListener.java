/*
 * One OnClickListener class serves several list adapters. It keeps four untyped slots, and onClick
 * casts them according to type. Cases 0 to 3 handle plus/minus number rows: each announces focus,
 * rebuilds a container's content description as the header description plus a number, and, when a
 * key is present, reports the field's text to the adapter's listener. Case 4 toggles a model's
 * selection. Every other type, including the 5 set by the binding constructor, flips an issue
 * checkbox and toggles that issue. Each case reads fixed slots, so a listener must be built with
 * the constructor whose slot layout that case expects.
 */
package app.dailyreports.equipment;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.datasource.ModelDto;
import app.issues.ui.IssueListItem;
import app.issues.ui2.DailyReportsColumnAdapter;
import app.evsaria.ui.IssueExportListAdapter;
import app.ui.binding.ItemIssueExportBinding;
import app.ui.binding.ModelListItemBinding;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.models.ModelListAdapter;

import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

/** Click listener shared by several adapters; {@code type} selects the holder and the action. */
public final class DispatchClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 4 are explicit. Any other value, including 5, runs the default branch, and a type
     * paired with the wrong constructor fails with ClassCastException on the casts.
     */
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * The list position, read only by case 4 and the default branch. Inside onClick, a local of
     * the same name hides it, so those branches use this.position.
     */
    public final int position;

    /**
     * Layout read by cases 0 to 2: holder in first, key in second, adapter in third, label in
     * fourth.
     */
    public DispatchClickListener(RecyclerView.ViewHolder holder, String key, RecyclerView.Adapter adapter, int position, String label, int type) {
        this.type = type;
        this.first = holder;
        this.second = key;
        this.third = adapter;
        this.position = position;
        this.fourth = label;
    }

    /**
     * Unlike the first constructor, this one stores the adapter argument in fourth and the label
     * argument in third. Case 3 reads its adapter from fourth and its range DTO from third, and
     * case 4 reads its model from fourth and its holder from third.
     */
    public DispatchClickListener(Object holder, Object key, Object adapter, int position, Object label, int type) {
        this.type = type;
        this.first = holder;
        this.second = key;
        this.fourth = adapter;
        this.position = position;
        this.third = label;
    }

    /**
     * Always sets type 5, which runs the default branch. Binding goes in first, item in second,
     * holder in third and adapter in fourth.
     */
    public DispatchClickListener(ItemIssueExportBinding binding, IssueListItem item, IssueExportListAdapter adapter, IssueExportListAdapter.IssueViewHolder holder, int position) {
        this.type = 5;
        this.first = binding;
        this.second = item;
        this.fourth = adapter;
        this.third = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // This local hides the position field. Cases 1 to 3 reuse it only as an empty-field flag.
        int position;
        String label;
        int value;
        String label1;
        switch (this.type) {
            case 0:
                EquipmentsAdapter.PlusMinusViewHolder holder = ( EquipmentsAdapter.PlusMinusViewHolder ) this.first;
                final String key = (String) this.second;
                EquipmentsAdapter adapter = ( EquipmentsAdapter ) this.third;
                final String description = (String) this.fourth;
                // Records the click with Heap analytics before any other work.
                HeapInternal.capture_android_view_View_OnClickListener_onClick( v );
                if (v != null) {
                    // Sends a focus event to accessibility services before the row's content
                    // description is rewritten.
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                EditText editText = holder.getInput();
                // Sets the flag to 1 for an empty field and 0 otherwise. An empty field is
                // announced as 0 without calling parseTextPlus.
                if (DocumentHelper.getTextLength(editText) == 0) {
                    value = 1;
                } else {
                    value = 0;
                }
                // Case 0 passes 1 to parseTextPlus, while cases 1 to 3 pass -1.
                final int value3 = value == 0 ? ViewModelHelper.parseTextPlus( editText, 1) : 0;
                // For example, a header described as "Hours" whose field gives 4 becomes "Hours
                // 4", and an empty field gives "Hours 0".
                label = holder.getHeader().getContentDescription( ) + " " + value3;

                holder.getHeaderContainer().setContentDescription( label);

                // With no key, the description is still updated but the listener is not told.
                if (key != null) {
                    // The listener receives the key, the field's current text, the field itself
                    // and the stored label.
                    adapter.getListener().onEditorFocusChanged(key, holder.getInput().getText().toString(),holder.getInput(), description);
                }
                break;
            case 1:
                DailyReportsColumnAdapter.NumberHolder numberHolder = ( DailyReportsColumnAdapter.NumberHolder )this.first;
                String key2 = (String) this.second;
                DailyReportsColumnAdapter adapter2 = (DailyReportsColumnAdapter) this.third;
                String description2 = (String) this.fourth;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                if (v != null) {
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                EditText editText2 = numberHolder.getValueView();
                if (DocumentHelper.getTextLength(editText2) == 0) {
                    position = 1;
                } else {
                    position = 0;
                }
                // An empty field gives 0. Otherwise the value comes from parseTextPlus with -1.
                int value5 = position == 0 ? ViewModelHelper.parseTextPlus( editText2, -1) : 0;

                label1 = numberHolder.getTitleView().getContentDescription() + " " + value5;
                numberHolder.getContainer().setContentDescription(label1);

                 if (key2 != null) {
                    adapter2.getListener().onTextFieldChanged(key2, numberHolder.getValueView().getText().toString(),numberHolder.getValueView(), description2);
                }
                break;
            case 2:
                app.dailyreports3.EquipmentUpdateAdapter.PlusMinusViewHolder holder2 = ( app.dailyreports3.EquipmentUpdateAdapter.PlusMinusViewHolder )this.first;
                String key3 = (String) this.second;
                app.dailyreports3.EquipmentUpdateAdapter adapter3 = ( app.dailyreports3.EquipmentUpdateAdapter ) this.third;
                String description3 = (String) this.fourth;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                if (v != null) {
                    v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                EditText editText3 = holder2.getValueField();
                if (DocumentHelper.getTextLength(editText3) == 0) {
                    position = 1;
                } else {
                    position = 0;
                }
                int value6 = position == 0 ? ViewModelHelper.parseTextPlus( editText3, -1) : 0;
                label1 = holder2.getHeader().getContentDescription() + " " + value6;
                ((View) holder2.getDescriptionContainer()).setContentDescription(label1);
                if (key3 != null) {
                    // Reports through the adapter's callback rather than a listener, with the same
                    // four arguments as the other cases.
                    adapter3.getCallback().onTextEntered(key3, holder2.getValueField().getText().toString(),holder2.getValueField(), description3);
                    break;
                }
                break;
            case 3:
                dailyreports.ui.DailyReportsAdapter.PlusMinusViewHolder plusMinusVH = ( dailyreports.ui.DailyReportsAdapter.PlusMinusViewHolder ) this.first;
                String key4 = (String) this.second;
                dailyreports.ui.DailyReportsAdapter adapter4 = (dailyreports.ui.DailyReportsAdapter) this.fourth;
                // Under the second constructor's layout, the DTO sits in third and the adapter in
                // fourth.
                DailyReportsRangeDto rangeDto = (DailyReportsRangeDto) this.third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                v.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText editText4 = plusMinusVH.getDescriptionEdit();
                if (DocumentHelper.getTextLength(editText4) == 0) {
                    position = 1;
                } else {
                    position = 0;
                }
                int parsedValue = position == 0 ? ViewModelHelper.parseTextPlus( editText4, -1 ) : 0;

                View header = plusMinusVH.getHeader();
                label1 = header.getContentDescription() + " " + parsedValue;

                plusMinusVH.getDescriptionContainer().setContentDescription(label1);
                if (key4 != null) {
                    // Unlike cases 0 to 2, this passes the range DTO and the header's own
                    // description text instead of a stored label.
                    adapter4.getListener().onRangeValueChanged(key4, editText4.getText().toString(),rangeDto, header.getContentDescription().toString());
                    break;
                }
                break;
            case 4:
                ModelListAdapter adapter5 = (ModelListAdapter) this.first;
                View view = (View) this.second;
                ModelDto modelDto = (ModelDto) this.fourth;
                ModelListAdapter.ModelViewHolder viewH = (ModelListAdapter.ModelViewHolder) this.third;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
                // Nothing happens, including the focus changes, while the adapter reports itself
                // disabled.
                if (adapter5.getEnabled()) {
                    adapter5.onSelectionToggled(this.position, view, modelDto);
                    ModelListItemBinding listItemBinding = viewH.getBinding();
                    // After the toggle, the item container and title are made focusable.
                    listItemBinding.itemContainer.setFocusable(true);
                    listItemBinding.itemTitle.setFocusable(true);
                    break;
                }
                break;
            default:
                ItemIssueExportBinding binding = (ItemIssueExportBinding) this.first;
                IssueListItem item = (IssueListItem) this.second;
                IssueExportListAdapter adapter6 = (IssueExportListAdapter) this.fourth;
                IssueExportListAdapter.IssueViewHolder holder3 = (IssueExportListAdapter.IssueViewHolder) this.third;
                IssueListItem loadingItem = IssueExportListAdapter.LOADING_ITEM;
                HeapInternal.capture_android_view_View_OnClickListener_onClick( v );
                // The checkbox flips on every click. Only the adapter call below depends on the
                // item having an issue.
                HeapInternal.instrument_android_widget_CompoundButton_setChecked(binding.selectCheckBox, !binding.selectCheckBox.isChecked());
                Issue issue = item.getIssue();
                if (!(issue == null)) {
                    // The adapter is given the holder, the issue and the stored list position.
                    adapter6.toggleSelection(holder3, issue, this.position);
                    break;
                }
                break;
        }
    }
}
