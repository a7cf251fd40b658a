/*
 * Dispatches clicks on daily-report chevron and stepper rows, model list rows and issue export
 * rows, with kind choosing which case of onClick runs. Each instance carries three untyped slots,
 * dto, target and holder, plus a row position. The case for its kind casts the slots back and
 * calls the matching adapter, listener or dialog. Chevron cases forward the column code, position
 * and response options, while stepper cases refresh accessibility descriptions first. Kind 3
 * builds and shows an autocomplete dialog. Slots holding the wrong types make onClick throw
 * ClassCastException.
 */
package app.dailyreports.equipment;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.AccessibilityHelper;
import app.autocomplete.AutocompleteDialogFragment;
import app.base.BaseActivity;
import app.dailyreports2.DailyReportsAdapter2;
import app.dailyreports3.ColumnAdapter;
import app.issues.ui2.DailyReportsColumnAdapter;
import app.datasource.ModelDto;
import app.error.DocumentHelper;
import app.issues.ui.IssueListItem;
import app.evsaria.ui.IssueExportListAdapter;
import app.ui.ViewModelHelper;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import com.oracle.aconex.models.ModelListAdapter;

import torbebex.DailyReportsAdapter;
import dailyreports.torbebex.DailyReportsAdapter3;
import dailyreports.torbebex.SuggestionSelectionCallback;

import java.util.ArrayList;
import java.util.List;

public final class DailyReportsClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs.
    public final int kind;
    /**
     * Holds the column DTO for kinds 0, 1, 3, 4 and 5, and a view holder for kind 2. For kind 6 it
     * holds the ModelListAdapter, and for the default case the IssueListItem.
     */
    public final Object dto;
    /**
     * Holds an adapter for most kinds, but the view holder for kind 4 and the row View for kind 6.
     */
    public final Object target;
    /**
     * Row index given to listeners or toggles; kinds 2 and 3 never read it.
     */
    public final int position;
    /**
     * Holds a view holder for most kinds, but the column key string for kind 2, the adapter for
     * kind 4 and the ModelDto for kind 6.
     */
    public final Object holder;

    /**
     * Typed form for DTO-based rows; the caller supplies kind and must pair it with a matching
     * adapter and holder.
     */
    public DailyReportsClickListener(DailyReportsColumnDto dto, RecyclerView.Adapter target, int position, RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.dto = dto;
        this.target = target;
        this.position = position;
        this.holder = holder;
    }

    public DailyReportsClickListener(Object dto, Object target, Object holder, int position, int kind) {
        this.kind = kind;
        this.dto = dto;
        this.target = target;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Builds kind 4, the minus button of a torbebex DailyReportsAdapter row. The view holder goes
     * into target and the adapter into holder, the reverse of the typed constructor above.
     */
    public DailyReportsClickListener(DailyReportsAdapter.PlusMinusViewHolder viewHolder, DailyReportsColumnDto dto, DailyReportsAdapter adapter, int position) {
        this.kind = 4;
        this.target = viewHolder;
        this.dto = dto;
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        DailyReportsColumnDto dto;
        int position = this.position;
        View view2;
        String str3;
        switch (this.kind) {
            // Kind 0 reports a single-select change for an EquipmentUpdateAdapter row, sending an
            // empty string when the column has no description.
            case 0:
                DailyReportsColumnDto dto2 = (DailyReportsColumnDto) this.dto;
                EquipmentUpdateAdapter adapter = (EquipmentUpdateAdapter) this.target;
                EquipmentUpdateAdapter.ChevronViewHolder itemHolder = (EquipmentUpdateAdapter.ChevronViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String code2 = dto2.getCode();
                if (code2 != null) {
                    adapter.getListener().onSingleSelectChanged(code2, position, dto2.getResponseOptions(), dto2.getDescription() != null ? dto2.getDescription() : "", itemHolder.getHeader().getContentDescription().toString());
                    return;
                }
                return;
            // Kind 1 passes the subtitle view to the listener along with the options and range. It
            // also passes the description, which may be null here.
            case 1:
                dto = (DailyReportsColumnDto) this.dto;
                DailyReportsColumnAdapter adapter2 = (DailyReportsColumnAdapter) this.target;
                DailyReportsColumnAdapter.ChevronHeaderHolder viewHolder = (DailyReportsColumnAdapter.ChevronHeaderHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String code = dto.getCode();
                if (code != null) {
                    adapter2.getListener().onSelectRequested(code, position, dto.getResponseOptions(), viewHolder.getSubtitleView(), dto.getRange(), dto.getDescription());
                    return;
                }
                return;
            // Kind 2 handles a plus click on a DailyReportsAdapter2 row; the column key arrives as
            // a String in holder.
            case 2:
                DailyReportsAdapter2.PlusMinusViewHolder viewHolder2 = (DailyReportsAdapter2.PlusMinusViewHolder) this.dto;
                DailyReportsAdapter2 adapter3 = (DailyReportsAdapter2) this.target;
                String description = (String) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Focus moves to the plus button.
                viewHolder2.plusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText editText = viewHolder2.valueEdit;
                // Non-empty text is parsed and increased by one, and empty text gives 0. For
                // example, "3" gives 4.0 and the description reads "<header> 4.0". Text that is
                // not a number gives 0.
                float text;
                try {
                    // Only the description shows the incremented value. The field text is not
                    // changed here, and the listener gets it as typed.
                    text = ((editText.getText().length() > 0 ? 1 : (editText.getText().length() == 0 ? 0 : -1)) > 0 ? Float.parseFloat(editText.getText().toString()) + 1.0f : 0.0f);
                } catch (NumberFormatException e) {
                    text = 0.0f;
                }
                TextView textView = viewHolder2.header;
                String str = textView.getContentDescription() + " " + text;
                viewHolder2.container.setContentDescription(str);
                int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
                // Announces the header text and field text so screen readers hear the row's
                // current value.
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(adapter3.context, ((Object) textView.getText()) + " " + ((Object) editText.getText()));
                if (description != null) {
                    adapter3.listener.onSelectionChanged(description, editText.getText().toString(), textView.getContentDescription().toString());
                    return;
                }
                return;
            // Kind 3 opens a vendor autocomplete dialog seeded with the row's current description
            // text.
            case 3:
                dto = (DailyReportsColumnDto) this.dto;
                DailyReportsAdapter3 adapter3New = (DailyReportsAdapter3) this.target;
                DailyReportsAdapter3.ChevronViewHolder chevronHolder = (DailyReportsAdapter3.ChevronViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String code3 = dto.getCode();
                if (code3 != null) {
                    List<String> options = dto.getResponseOptions();
                    TextView descriptionField = chevronHolder.getDescription();
                    ArrayList<String> selectedResponses = new ArrayList<>();
                    ArrayList<String> otherParties = new ArrayList<>();
                    // The selected list starts with the adapter's owner id, followed by values
                    // extracted from the column's response options when it has any. The other
                    // choices come from the adapter's own options.
                    selectedResponses.add(adapter3New.getOwnerId());
                    if (!(options == null || options.isEmpty())) {
                        List<String> items = adapter3New.extractValues(options);
                        if (items != null) {
                            selectedResponses.addAll(items);
                        }
                    }
                    List<String> responseOptions = adapter3New.extractValues(adapter3New.getOptions());
                    if (responseOptions != null) {
                        otherParties.addAll(responseOptions);
                    }
                    AutocompleteDialogFragment dialog = null;
                    Context context = adapter3New.getContext();
                    // With no context, or no vendors_text string, no dialog is made and the click
                    // does nothing further.
                    if (context != null && (str3 = context.getString(R.string.vendors_text)) != null) {
                        dialog = AutocompleteDialogFragment.Companion.newInstance(str3, 400, descriptionField.getText().toString(), selectedResponses, false, true, null, null, null, otherParties);
                    }
                    if (dialog != null) {
                        dialog.setCancelable(true);
                    }
                    if (dialog != null) {
                        dialog.setOnTextChanged(new SuggestionSelectionCallback(dialog, descriptionField, adapter3New, code3, options));
                    }
                    if (dialog != null) {
                        // The field's context is cast to BaseActivity to reach its fragment
                        // manager, so a row hosted outside a BaseActivity throws
                        // ClassCastException. The fragment tag is the simple name of the
                        // Companion's class.
                        dialog.show(((BaseActivity) descriptionField.getContext()).getSupportFragmentManager(), AutocompleteDialogFragment.Companion.getClass().getSimpleName());
                        return;
                    }
                    return;
                }
                return;
            // Kind 4 mirrors the plus cases with a step of -1. The minus button gets focus, and
            // the description ends with the parseTextPlus result, or 0 for an empty field.
            case 4:
                DailyReportsAdapter.PlusMinusViewHolder viewHolder4New = (DailyReportsAdapter.PlusMinusViewHolder) this.target;
                DailyReportsColumnDto dtoField = (DailyReportsColumnDto) this.dto;
                DailyReportsAdapter adapter4New = (DailyReportsAdapter) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                viewHolder4New.getMinusButton().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText descriptionEdit = viewHolder4New.getDescriptionText();
                boolean isEmpty = DocumentHelper.getTextLength(descriptionEdit) == 0;
                int descriptionInt = !isEmpty ? ViewModelHelper.parseTextPlus(descriptionEdit, -1) : 0;
                View headerView = viewHolder4New.getHeader();
                String descriptionString = headerView.getContentDescription() + " " + descriptionInt;
                viewHolder4New.getDescriptionContainer().setContentDescription(descriptionString);
                String code4 = dtoField.getCode();
                if (code4 != null) {
                    adapter4New.getListener().onAnswerChanged(code4, descriptionEdit.getText().toString(), position, headerView.getContentDescription().toString());
                    return;
                }
                return;
            // Kind 5 forwards an options selection to the dailyreports3 adapter callback, with an
            // empty string standing in for a missing description.
            case 5:
                dto = (DailyReportsColumnDto) this.dto;
                app.dailyreports3.EquipmentUpdateAdapter adapterField = (app.dailyreports3.EquipmentUpdateAdapter) this.target;
                app.dailyreports3.EquipmentUpdateAdapter.ChevronViewHolder viewHolder3 = (app.dailyreports3.EquipmentUpdateAdapter.ChevronViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String code5 = dto.getCode();
                if (code5 != null) {
                    ColumnAdapter.Listener callback = adapterField.getCallback();
                    List<String> options2 = dto.getResponseOptions();
                    app.dailyreports3.EquipmentUpdateAdapter.ChevronViewHolder viewHolderItem = viewHolder3;
                    callback.onOptionsSelected(code5, position, options2, dto.getDescription() != null ? dto.getDescription() : "", viewHolderItem.getHeader().getContentDescription().toString());
                    return;
                }
                return;
            // Kind 6 toggles a model list row only while the adapter is enabled; otherwise the
            // click is recorded and then ignored.
            case 6:
                ModelListAdapter adapter5 = (ModelListAdapter) this.dto;
                view2 = (View) this.target;
                ModelDto modelDto = (ModelDto) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (adapter5.getEnabled()) {
                    adapter5.onSelectionToggled(position, view2, modelDto);
                    return; }
                return;
            // Any other kind toggles an issue's selection in the export list; an item with no
            // issue is skipped.
            default:
                IssueListItem issueListItem = (IssueListItem) this.dto;
                IssueExportListAdapter viewModel = (IssueExportListAdapter) this.target;
                IssueExportListAdapter.IssueViewHolder issueViewHolder = (IssueExportListAdapter.IssueViewHolder) this.holder;
                IssueListItem issueListItem2 = IssueExportListAdapter.LOADING_ITEM;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                Issue issue = issueListItem.getIssue();
                if (issue != null) {
                    viewModel.toggleSelection(issueViewHolder, issue, position);
                }
        }
    }
}
