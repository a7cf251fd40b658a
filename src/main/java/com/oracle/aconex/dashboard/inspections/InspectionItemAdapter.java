/*
 * Shows a list of status keys as selectable rows in a RecyclerView. For each row, onBindViewHolder
 * looks up a label string in FilterLabels.issueFilterLabels. It resolves the key through
 * Status.Companion.findByStatus to pick a background drawable and a text style. It also compares
 * the key with selectedId, ignoring case, to set the accessibility description and show or hide
 * the menu icon. Each row's click goes to a ListItemClickListener built from the row position, the
 * code 4 and this adapter, and onCreateViewHolder copies inspectionId into headerText.
 */
package com.oracle.aconex.dashboard.inspections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IssueItemBinding2;
import app.ui.clicks.ListItemClickListener;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import app.common.FilterLabels;
import app.dto.Status;
import kotlin.text.StringsKt;
import app.ui4.ViewUtils;

import java.util.List;

public final class InspectionItemAdapter extends RecyclerView.Adapter {

    public SelectionListener selectionListener;

    public boolean itemClicked;

    /**
     * The status keys, one per row. The constructor stores the caller's list as given, so the
     * caller's changes to it appear here once the adapter is notified.
     */
    public final List<String> items;

    /**
     * The key of the selected row. onBindViewHolder compares it with each item ignoring case, so
     * "open" and "OPEN" both count as selected.
     */
    public String selectedId;

    public final String inspectionId;

    public final InspectionStatusFragment actionHandler;

    /**
     * Starts empty and is set to inspectionId each time onCreateViewHolder runs, so it stays empty
     * until the first row view is created.
     */
    public String headerText;


    public InspectionItemAdapter(List<String> items, String selectedId,
            String inspectionId, InspectionStatusFragment handler) {
        super();
        this.items = items;
        this.selectedId = selectedId;
        this.inspectionId = inspectionId;
        this.actionHandler = handler;
        this.headerText = "";
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {
        // onCreateViewHolder only ever returns ItemViewHolder, so this cast holds for every holder
        // the RecyclerView passes back.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        List<String> localItems = items;
        String item = localItems.get(pos);
        IssueItemBinding2 itemBinding = itemViewHolder.binding;

        Context context = itemBinding.rootLayout.getContext();
        // An item missing from the map gives null, and the text view then keeps whatever text it
        // already had.
        Integer labelRes = FilterLabels.issueFilterLabels.get(item);
        if (labelRes != null) {
            // Sets the label text through a HeapInternal wrapper around TextView.setText, using
            // the string resource found for this item.
            HeapInternal.suppress_android_widget_TextView_setText(itemBinding.issueId,
                    context.getText(labelRes.intValue()));
        }

        Integer backgroundRes;
        Integer styleRes = null;
        int resId;

        // Picks the background drawable. OPEN and IN_PROGRESS share the blue background, CLOSED
        // gets neutral and NOT_STARTED gets orange. An item that findByStatus does not resolve
        // leaves backgroundRes null, so no background is set.
        Status backgroundStatus = Status.Companion.findByStatus(item);
        if (backgroundStatus != null) {
            switch (backgroundStatus) {
                case CLOSED:
                    resId = R.drawable.status_background_neutral;
                    break;
                case OPEN:
                case IN_PROGRESS:
                    resId = R.drawable.status_background_blue;
                    break;
                case NOT_STARTED:
                    resId = R.drawable.status_background_orange;
                    break;
                default:
                    // This is reached only if Status holds a value not listed above.
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            backgroundRes = resId;
        } else {
            backgroundRes = null;
        }

        // The item is resolved a second time to pick a text style. Unlike the background, each of
        // the four statuses gets its own style. For example, an item that resolves to OPEN gets
        // ReadyToInspectStatusLabel on a blue background, and one that resolves to IN_PROGRESS
        // gets InProgressStatusLabel on the same blue.
        Status styleStatus = Status.Companion.findByStatus(item);
        if (styleStatus != null) {
            switch (styleStatus) {
                case CLOSED:
                    resId = R.style.ClosedStatusLabel;
                    break;
                case OPEN:
                    resId = R.style.ReadyToInspectStatusLabel;
                    break;
                case NOT_STARTED:
                    resId = R.style.NotStartedStatusLabel;
                    break;
                case IN_PROGRESS:
                    resId = R.style.InProgressStatusLabel;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }

            styleRes = resId;
        }

        // The style and background are applied only when the item resolved to a status.
        if (styleRes != null) {
            itemBinding.issueId.setTextAppearance(styleRes.intValue());
        }

        if (backgroundRes != null) {
            itemBinding.issueId.setBackgroundResource(backgroundRes.intValue());
        }

        // The description is the current label text, a space, then the selected or not-selected
        // string. Because of this, the label must be set before this point for the description to
        // match the row.
        if (StringsKt.equals(item, selectedId, true)) {
            itemBinding.contentLayout
                    .setContentDescription(itemBinding.issueId.getText() + " " + itemBinding
                            .rootLayout.getContext().getString(R.string.selected));
            // Only the selected row shows the hamburger menu. Every other row hides it through
            // ViewUtils.hide.
            itemBinding.hamburgerMenu.setVisibility(View.VISIBLE);
        } else {
            itemBinding.contentLayout
                    .setContentDescription(itemBinding.issueId.getText() + " " + itemBinding
                            .rootLayout.getContext().getString(R.string.not_selected));
            ViewUtils.hide(itemBinding.hamburgerMenu);
        }

        // The position is captured at bind time and passed with the code 4 and this adapter. Rows
        // must be rebound whenever positions shift, or clicks carry a stale index.
        itemBinding.rootLayout
                .setOnClickListener(new ListItemClickListener(pos, 4, this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        String inspectionDocId = this.inspectionId;
        this.headerText = inspectionDocId;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        IssueItemBinding2 itemBinding = IssueItemBinding2.inflate(inflater, parent);
        return (RecyclerView.ViewHolder) (new ItemViewHolder(itemBinding));
    }

    /**
     * A callback that takes one String argument.
     */
    public interface SelectionListener {

        void onItemSelected(String string);
    }


    /**
     * Keeps the inflated binding so that onBindViewHolder can reach the row's views directly.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final IssueItemBinding2 binding;


        public ItemViewHolder(IssueItemBinding2 binding) {
            // The binding's rootLayout becomes the item view that the RecyclerView recycles.
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
