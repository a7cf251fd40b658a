/*
 * Handles the minus button of a plus/minus range row. A click sends a view-focused accessibility
 * event from the minus button. The new number comes from ViewModelHelper.parseTextPlus on the edit
 * field with -1, or is 0 when the field is empty. The row summary's content description becomes
 * the header's description, a space and that number. When a key is set, the key, the field's
 * current text, the range and the header description go to the adapter's changeListener through
 * onRangeTextChanged.
 */
package dailyreports.ui;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.domain.dailyReports.model.DailyReportsRangeDto;

import app.ui.ViewModelHelper;

public final class DecrementRangeClickListener implements View.OnClickListener {
    public final DailyReportsAdapter2.PlusMinusViewHolder holder;
    public final LinearLayout summary;
    public final String key;
    public final DailyReportsAdapter2 adapter;
    public final DailyReportsRangeDto range;
    
    public DecrementRangeClickListener(DailyReportsAdapter2.PlusMinusViewHolder plusMinusViewHolder, LinearLayout linearLayout, String key, DailyReportsAdapter2 dailyReportsAdapter, int index, DailyReportsRangeDto range) {
        this.holder = plusMinusViewHolder;
        this.summary = linearLayout;
        this.key = key;
        this.adapter = dailyReportsAdapter;
        this.range = range;
    }
    
    @Override
    public final void onClick(View view) {
        DailyReportsAdapter2.PlusMinusViewHolder holder = this.holder;
        LinearLayout summary = this.summary;
        String key = this.key;
        DailyReportsAdapter2 adapter = this.adapter;
        DailyReportsRangeDto range = this.range;
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        holder.minusButton.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        EditText descriptionEdit = holder.descriptionEdit;
        String text = descriptionEdit.getText().toString();
        // With an empty field parseTextPlus is skipped, so the announced value is 0 and the text
        // passed on below is still empty.
        int parsedValue = 0;
        if (text.length() != 0) {
            parsedValue = ViewModelHelper.parseTextPlus(descriptionEdit, -1);
        }
        View headerView = holder.headerView;
        // For example, a header described as "Workers" and a result of 4 give the description
        // "Workers 4".
        String contentDescription = headerView.getContentDescription() + " " + parsedValue;
        summary.setContentDescription(contentDescription);
        // A null key skips the listener call, but the summary description has already been
        // updated.
        if (key != null) {
            DailyReportsAdapter.ResponseListener changeListener = adapter.changeListener;
            String rowText = descriptionEdit.getText().toString();
            String descriptionText = headerView.getContentDescription().toString();
            changeListener.onRangeTextChanged(key, rowText, range, descriptionText);
        }
    }
}
