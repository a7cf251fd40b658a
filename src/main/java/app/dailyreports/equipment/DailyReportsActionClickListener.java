/*
 * Handles clicks on stepper rows, chevron rows and sort rows for several daily-report adapters and
 * the document sort list, all in one class. Each instance stores up to three objects in the
 * untyped slots dto, target and holder, plus a row position. The kind field picks which case of
 * onClick casts those slots back to concrete types. Stepper cases refresh the row's accessibility
 * content description and pass the field's raw text to the adapter's listener. Chevron cases hand
 * the column's response options to a listener, and the sort case moves the adapter's selection.
 * The constructor used must fill each slot with the type its case expects, or onClick throws
 * ClassCastException.
 */
package app.dailyreports.equipment;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.common.AccessibilityHelper;
import app.dailyreports2.DailyReportsAdapter;
import app.dailyreports2.DailyReportsAdapter2;
import app.dashboard.documents.SortListener;
import app.document.filter.DocumentSortAdapter;
import app.error.DocumentHelper;
import app.ui.ViewModelHelper;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsColumnDto;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem;

import dailyreports.torbebex.DailyReportsAdapter3;

import java.util.Arrays;

public final class DailyReportsActionClickListener implements View.OnClickListener {
    // Selects which of the click handlers below runs.
    public final int kind;
    /**
     * Holds the column DTO for kinds 5 to 7 and a view holder for kinds 0 to 2 and 4. For kind 3
     * and the sort case it holds the adapter.
     */
    public final Object dto;
    /**
     * Holds the column code string for kind 0, the DTO for kind 1, the key string for kind 2, the
     * view holder for kind 3 and the label string for kind 4. For kinds 5 to 7 it holds the
     * adapter, and for the sort case the list item.
     */
    public final Object target;
    /**
     * Row index passed to the listeners in kinds 3 to 7 and used as the new selection in the sort
     * case. Kinds 0 to 2 never read it.
     */
    public final int position;
    /**
     * Holds the adapter for kinds 0 to 2, the column DTO for kind 3 and the key string for kind 4.
     * For kinds 5 to 7 and the sort case it holds the view holder.
     */
    public final Object holder;

    /**
     * Builds kind 7, the chevron row of dailyreports.ui.DailyReportsAdapter2, whose click reports
     * a single-selection change.
     */
    public DailyReportsActionClickListener(DailyReportsColumnDto dto, dailyreports.ui.DailyReportsAdapter2 adapter, int position, dailyreports.ui.DailyReportsAdapter2.ChevronViewHolder holder) {
        this.kind = 7;
        this.dto = dto;
        this.target = adapter;
        this.position = position;
        this.holder = holder;
    }

    /**
     * General form: the caller chooses kind and must place objects in dto, target and holder in
     * the order that kind's case casts them.
     */
    public DailyReportsActionClickListener(Object dto, Object target, Object holder, int position, int kind) {
        this.kind = kind;
        this.dto = dto;
        this.target = target;
        this.holder = holder;
        this.position = position;
    }

    /**
     * Builds kind 2, the minus button of a DailyReportsAdapter2 row. The view holder goes into
     * dto, the adapter into holder and the column key into target, which is the layout case 2
     * reads back.
     */
    public DailyReportsActionClickListener(DailyReportsAdapter2.PlusMinusViewHolder viewHolder, DailyReportsAdapter2 adapter, String key, int position) {
        this.kind = 2;
        this.dto = viewHolder;
        this.holder = adapter;
        this.target = key;
        this.position = position;
    }

    /**
     * Builds kind 8, which no numbered case matches, so its clicks fall through to the default
     * sort-selection branch.
     */
    public DailyReportsActionClickListener(DocumentSortAdapter adapter, int position, DocumentsSortAdapterListItem item, DocumentSortAdapter.SortViewHolder holder) {
        this.kind = 8;
        this.dto = adapter;
        this.position = position;
        this.target = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DailyReportsAdapter2.PlusMinusViewHolder viewHolder;
        switch (this.kind) {
            // Kind 0 handles a plus click on an EquipmentUpdateAdapter row. The container's
            // description becomes the header description followed by the parseTextPlus result for
            // step 1, or 0 when the field is empty. The listener receives the field text as it
            // stands, not that computed number.
            case 0:
                EquipmentUpdateAdapter.PlusMinusViewHolder viewHolder2 = (EquipmentUpdateAdapter.PlusMinusViewHolder) this.dto;
                String code = (String) this.target;
                EquipmentUpdateAdapter adapter = (EquipmentUpdateAdapter) this.holder;
                // Records the click with the Heap analytics library before any handling; every
                // case starts this way.
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Focus moves to the plus button.
                viewHolder2.getPlusButton().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText editText = viewHolder2.getDescription();
                // An empty field skips parsing entirely and shows 0 in the description.
                boolean isEmpty = DocumentHelper.getTextLength(editText) == 0;
                int descriptionInt = !isEmpty ? ViewModelHelper.parseTextPlus(editText, 1) : 0;
                View headerView = viewHolder2.getHeader();
                String descriptionString = headerView.getContentDescription() + " " + descriptionInt;
                viewHolder2.getContainer().setContentDescription(descriptionString);
                // Without a column code there is nothing to report, so only the description
                // changes.
                if (code != null) {
                    adapter.getListener().onCommentChanged(code, editText.getText().toString(), editText, headerView.getContentDescription().toString());
                    return;
                }
                return;
            // Kind 1 does the same description refresh on a DailyReportsAdapter number row. Here
            // the code comes from the column DTO instead of a stored string, and the change goes
            // to onTimeChanged.
            case 1:
                DailyReportsAdapter.NumberViewHolder viewHolder3 = (DailyReportsAdapter.NumberViewHolder) this.dto;
                DailyReportsColumnDto dtoField = (DailyReportsColumnDto) this.target;
                DailyReportsAdapter adapter2 = (DailyReportsAdapter) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                viewHolder3.plusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText editText2 = viewHolder3.input;
                boolean isEmpty1 = DocumentHelper.getTextLength(editText2) == 0;
                int descriptionInt2 = !isEmpty1 ? ViewModelHelper.parseTextPlus(editText2, 1) : 0;
                TextView headerView2 = viewHolder3.header;
                String descriptionString2 = headerView2.getContentDescription() + " " + descriptionInt2;
                viewHolder3.descriptionContainer.setContentDescription(descriptionString2);
                String code2 = dtoField.getCode();
                if (code2 != null) {
                    String labelText = headerView2.getText().toString();
                    // Uses the part of the label before "*" when it has one.
                    if (((labelText == null || !kotlin.text.StringsKt.contains(labelText, "*", false)) ? labelText : kotlin.text.StringsKt.split(labelText, new String[]{"*"}, false, 0).get(0)) != null) {
                        adapter2.listener.onTimeChanged(code2, editText2.getText().toString(), headerView2.getContentDescription().toString());
                        return;
                    }
                    return;
                }
                return;
            // Kind 2 handles a minus click on a DailyReportsAdapter2 row. Besides setting the
            // description, it announces the header text and field text through
            // AccessibilityHelper.
            case 2:
                viewHolder = (DailyReportsAdapter2.PlusMinusViewHolder) this.dto;
                DailyReportsAdapter2 threeAdapter = (DailyReportsAdapter2) this.holder;
                String code3 = (String) this.target;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                viewHolder.minusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText editText3 = viewHolder.valueEdit;
                // Non-empty text is parsed and decreased by one, and empty text gives 0. For
                // example, "3" gives 2.0 and the description reads "<header> 2.0". Text that is
                // not a number gives 0.
                float text;
                try {
                    // The nested comparison only tests for a non-empty field. The number shown is
                    // one less than the parsed value, while the field's own text is left unchanged
                    // here.
                    text = (editText3.getText().length() > 0 ? 1 : (editText3.getText().length() == 0 ? 0 : -1)) > 0 ? Float.parseFloat(editText3.getText().toString()) - 1 : 0.0f;
                } catch (NumberFormatException e) {
                    text = 0.0f;
                }
                TextView headerView3 = viewHolder.header;
                String descriptionString3 = headerView3.getContentDescription() + " " + text;
                viewHolder.container.setContentDescription(descriptionString3);
                int defaultValue = AccessibilityHelper.DEFAULT_VALUE;
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(threeAdapter.context, ((Object) headerView3.getText()) + " " + ((Object) editText3.getText()));
                if (code3 != null) {
                    threeAdapter.listener.onNoteChanged(code3, editText3.getText().toString(), headerView3.getContentDescription().toString());
                    return;
                }
                return;
            // Kind 3 handles a plus click on a DailyReportsAdapter3 row. In this layout the
            // adapter sits in dto, the view holder in target and the column DTO in holder. The
            // header description is handed to setLastText before the focus event is sent.
            case 3:
                DailyReportsAdapter3 threeAdapter2 = (DailyReportsAdapter3) this.dto;
                DailyReportsAdapter3.PlusMinusViewHolder viewHolder4 = (DailyReportsAdapter3.PlusMinusViewHolder) this.target;
                DailyReportsColumnDto column = (DailyReportsColumnDto) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                View headerView4 = viewHolder4.getHeader();
                threeAdapter2.setLastText(headerView4.getContentDescription().toString());
                viewHolder4.getPlusButton().sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                EditText editText4 = viewHolder4.getDescriptionEdit();
                boolean isEmpty2 = DocumentHelper.getTextLength(editText4) == 0;
                int descriptionInt4 = !isEmpty2 ? ViewModelHelper.parseTextPlus(editText4, 1) : 0;
                String descriptionString4 = headerView4.getContentDescription() + " " + descriptionInt4;
                viewHolder4.getPlusMinusContainer().setContentDescription(descriptionString4);
                String code4 = column.getCode();
                if (code4 != null) {
                    // Unlike kinds 0 to 2, this listener also receives the row position.
                    threeAdapter2.getListener().onNumberChanged(code4, editText4.getText().toString(), this.position, headerView4.getContentDescription().toString());
                    return;
                }
                return;
            // Kind 4 handles a plus click on a dailyreports3 entry, where label and key are plain
            // strings. The focus event goes to the clicked view itself, and only when that view is
            // not null. The holder's own listener then gets the key, position, text, field and
            // label.
            case 4:
                app.dailyreports3.PlusMinusViewHolder entryView = (app.dailyreports3.PlusMinusViewHolder) this.dto;
                String label = (String) this.target;
                String key = (String) this.holder;
                int state = app.dailyreports3.PlusMinusViewHolder.DEFAULT_TYPE;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                if (view != null) {
                    view.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
                }
                EditText editText5 = entryView.editText;
                boolean isEmpty3 = DocumentHelper.getTextLength(editText5) == 0;
                String descriptionString5 = label + " " + (!isEmpty3 ? ViewModelHelper.parseTextPlus(editText5, 1) : 0);
                entryView.container.setContentDescription(descriptionString5);
                if (key != null) {
                    entryView.listener.onPlusPressed(key, position, editText5.getText().toString(), entryView.editText, label);
                    return;
                }
                return;
            // Kind 5 opens a type-ahead through the dailyreports3 adapter callback. It passes both
            // the labels from splitLabels and the raw response options, together with the column's
            // range.
            case 5:
                DailyReportsColumnDto column2 = (DailyReportsColumnDto) this.dto;
                app.dailyreports3.EquipmentUpdateAdapter field3 = (app.dailyreports3.EquipmentUpdateAdapter) this.target;
                app.dailyreports3.EquipmentUpdateAdapter.ChevronViewHolder viewHolder5 = (app.dailyreports3.EquipmentUpdateAdapter.ChevronViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String code5 = column2.getCode();
                if (code5 != null) {
                    field3.getCallback().onTypeAheadOpened(viewHolder5.getDescription(), code5, field3.splitLabels(column2.getResponseOptions()), position, column2.getResponseOptions(), column2.getRange());
                    return;
                }
                return;
            // Kind 6 is the same type-ahead step for dailyreports.ui.DailyReportsAdapter, using
            // extractDisplayValues for the labels.
            case 6:
                DailyReportsColumnDto column3 = (DailyReportsColumnDto) this.dto;
                dailyreports.ui.DailyReportsAdapter field2 = (dailyreports.ui.DailyReportsAdapter) this.target;
                dailyreports.ui.DailyReportsAdapter.ChevronViewHolder viewHolder6 = (dailyreports.ui.DailyReportsAdapter.ChevronViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String code6 = column3.getCode();
                if (code6 != null) {
                    field2.getListener().onTypeAheadSelected(viewHolder6.getDescriptionText(), code6, field2.extractDisplayValues(column3.getResponseOptions()), position, column3.getResponseOptions(), column3.getRange());
                    return;
                }
                return;
            // Kind 7 reports a selection change. A missing description is sent as an empty string,
            // so the listener never gets null for that argument.
            case 7:
                DailyReportsColumnDto column4 = (DailyReportsColumnDto) this.dto;
                dailyreports.ui.DailyReportsAdapter2 field = (dailyreports.ui.DailyReportsAdapter2) this.target;
                dailyreports.ui.DailyReportsAdapter2.ChevronViewHolder viewHolder7 = (dailyreports.ui.DailyReportsAdapter2.ChevronViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                String code7 = column4.getCode();
                if (code7 != null) {
                    field.changeListener.onSelectionChanged(code7, position, column4.getResponseOptions(), column4.getDescription() != null ? column4.getDescription() : "", viewHolder7.headerView.getContentDescription().toString());
                    return;
                }
                return;
            // Every other kind, including 8 from the sort constructor, moves the sort selection.
            default:
                DocumentSortAdapter adapter8 = (DocumentSortAdapter) this.dto;
                DocumentsSortAdapterListItem listItem6 = (DocumentsSortAdapterListItem) this.target;
                DocumentSortAdapter.SortViewHolder holder6 = (DocumentSortAdapter.SortViewHolder) this.holder;
                HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
                // Both the old row and the new row are notified so each one rebinds. For example,
                // moving from 1 to 3 calls notifyItemChanged(1) and then notifyItemChanged(3).
                // Clicking the already selected row notifies the same index twice.
                int oldPosition = adapter8.selectedPosition;
                adapter8.selectedPosition = position;
                adapter8.notifyItemChanged(oldPosition);
                adapter8.notifyItemChanged(adapter8.selectedPosition);
                listItem6.getIdentifier();
                SortListener sortListener = adapter8.binding;
                // The sort listener is optional; with none set, the selection still moves and the
                // announcement still plays.
                if (sortListener != null) {
                    sortListener.onSortSelected(adapter8.items.get(position), adapter8.selectedPosition);
                }
                int defaultValue2 = AccessibilityHelper.DEFAULT_VALUE;
                android.content.Context context = holder6.binding.root.getContext();
                // The announcement text is the check_selected_contentdesc resource filled in with
                // the item's title.
                String sortText = context.getString(R.string.check_selected_contentdesc, listItem6.getTitle());
                AccessibilityHelper.ContentDescriptionHelper.announceEvent(context, String.format(sortText, Arrays.copyOf(new Object[0], 0)));
        }
    }
}
