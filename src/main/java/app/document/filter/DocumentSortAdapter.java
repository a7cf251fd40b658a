/*
 * Shows sort options as single-choice radio rows in a RecyclerView. onCreateViewHolder inflates
 * the row layout and wraps its radio button and title text in a RadioRowBinding held by
 * SortViewHolder. onBindViewHolder fills a row from items and selectedPosition. Both fields are
 * public and read only while binding, so a change to either appears only after the affected rows
 * are rebound. Each bind attaches a new click listener to the radio button and gives it this
 * adapter, the bound position, the item and the holder.
 */
package app.document.filter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.documents.SortListener;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.documentsMetaData.model.DocumentsSortAdapterListItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.callbacks.ViewFinder;

import app.ui.binding.RadioRowBinding;

import app.common.AccessibilityHelper;

import app.dailyreports.equipment.DailyReportsActionClickListener;

public final class DocumentSortAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * One entry per row, in order; getItemCount reports its size, and onBindViewHolder indexes it
     * directly, so a position past its end throws.
     */
    public List<DocumentsSortAdapterListItem> items;


    public DocumentSortAdapter() {
        this.items = new ArrayList<>();
    }

    /**
     * -1 means no row is selected. A row shows as selected only when its bound position
     * equals this value.
     */
    public int selectedPosition = -1;
    public SortListener binding;

    /**
     * Keeps the row binding so each bind reaches the title and radio button without looking them
     * up again.
     */
    public static final class SortViewHolder extends RecyclerView.ViewHolder {
        public final RadioRowBinding binding;

        public SortViewHolder(RadioRowBinding binding) {
            super(binding.root);
            this.binding = binding;


        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns SortViewHolder instances.
        SortViewHolder documentSortAdapterViewHolder = (SortViewHolder) holder;
        DocumentsSortAdapterListItem item = items.get(position);
        int selectedPosition = this.selectedPosition;
        RadioRowBinding cellBinding = documentSortAdapterViewHolder.binding;
        TextView textView = cellBinding.titleText;
        // The title goes in through a Heap analytics wrapper around setText, not a direct call.
        HeapInternal.suppress_android_widget_TextView_setText(textView, item.getTitle());
        // Compares the position argument with the selected position. Checked state and
        // both descriptions follow this one test, so they always agree.
        boolean isItemSelected = position == selectedPosition;
        RadioButton radioButton = cellBinding.radioButton;
        HeapInternal.instrument_android_widget_CompoundButton_setChecked(radioButton, isItemSelected);
        View cellView = cellBinding.root;
        // With selectedPosition 2, the row bound at 2 is checked and both the row and its button
        // get check_selected formatted with the title; every other row gets check_notselected. Row
        // and button receive the same text, each built from its own argument array.
        if (isItemSelected) {
            View mainView = documentSortAdapterViewHolder.itemView;
            Object[] formatArgs = new Object[]{item.getTitle()};
            String selectedContentDescription = String.format(cellView.getContext().getString(R.string.check_selected_contentdesc), Arrays.copyOf(formatArgs, formatArgs.length));
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(mainView, selectedContentDescription);
            Object[] buttonFormatArgs = new Object[]{item.getTitle()};
            String buttonSelectedContentDescription = String.format(cellView.getContext().getString(R.string.check_selected_contentdesc), Arrays.copyOf(buttonFormatArgs, buttonFormatArgs.length));
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(radioButton, buttonSelectedContentDescription);
        } else {
            View notSelectedMainView = documentSortAdapterViewHolder.itemView;
            Object[] formatArgs = new Object[]{item.getTitle()};
            String notSelectedContentDescription = String.format(cellView.getContext().getString(R.string.check_notselected_contentdesc), Arrays.copyOf(formatArgs, formatArgs.length));
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(notSelectedMainView, notSelectedContentDescription);
            Object[] buttonFormatArgs = new Object[]{item.getTitle()};
            String buttonNotSelectedContentDescription = String.format(cellView.getContext().getString(R.string.check_notselected_contentdesc), Arrays.copyOf(buttonFormatArgs, buttonFormatArgs.length));
            AccessibilityHelper.ContentDescriptionHelper.setViewDescription(radioButton, buttonNotSelectedContentDescription);
        }
        // A recycled view gets a new listener, replacing the old one. The listener keeps the
        // position from this bind.
        radioButton.setOnClickListener(new DailyReportsActionClickListener(this, position, item, documentSortAdapterViewHolder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.document_sort_with_metadata_list_item, parent, false);
        // id always holds the view looked up last, so the failure message below names the view
        // that was missing.
        int id = R.id.documentSortRadioButton;
        RadioButton radioButton = (RadioButton) ViewFinder.findView(view, id);
        if (radioButton != null) {
            id = R.id.sortableFieldsText;
            TextView textView = (TextView) ViewFinder.findView(view, id);
            if (textView != null) {
                // The inflated root is cast to LinearLayout, so the layout's root must be one.
                RadioRowBinding binding = new RadioRowBinding((LinearLayout) view, radioButton, textView, 0);
                return new SortViewHolder(binding);
            }
        }
        // Reached when either view is absent; for example, with no sortableFieldsText the message
        // is "Missing required view with ID: " followed by that id's resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
