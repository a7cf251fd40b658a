/*
 * Shows a list of status strings in a RecyclerView, drawing each row as a chip whose label, text
 * style and background follow the status. It also marks the row that matches the current
 * selection. onBindViewHolder looks up each string's label resource and Status value, applies
 * them, and attaches a ListItemClickListener carrying the row position and this adapter. The
 * selected value is compared ignoring case, and it is copied into lastKey each time a view holder
 * is created.
 */
package app.evsaria.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.IssueItemBinding2;
import app.ui.clicks.ListItemClickListener;
import app.common.FilterLabels;
import app.dto.Status;

public final class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusViewHolder> {
    /**
     * Row order and count come straight from this list; getItemCount returns its size.
     */
    public final List<String> items;
    /**
     * Starts as an empty string and is overwritten with selectedValue whenever onCreateViewHolder
     * runs.
     */
    public String lastKey;
    public SelectionListener selectionListener;
    /**
     * Compared ignoring case against each row's status to decide which row is drawn as selected.
     */
    public String selectedValue;

    public interface SelectionListener {
        void onSelected(String field);
    }

    public StatusAdapter(String selectedValue, ArrayList<String> items) {
        this.items = items;
        this.lastKey = "";
        this.selectedValue = selectedValue;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final StatusViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        this.lastKey = this.selectedValue;
        IssueItemBinding2 binding = IssueItemBinding2.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new StatusViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(StatusViewHolder holder, int position) {
        String status = this.items.get(position);
        IssueItemBinding2 binding = holder.binding;
        Context context = binding.rootLayout.getContext();
        Integer labelId = FilterLabels.issueFilterLabels.get(status);
        // A string with no entry in issueFilterLabels keeps whatever text the label view already
        // had.
        if (labelId != null) {
            int resId = labelId.intValue();
            HeapInternal.suppress_android_widget_TextView_setText(binding.issueId, binding.rootLayout.getContext().getText(resId));
        }
        Status status2 = Status.Companion.findByStatus(status);
        Integer backgroundResId;
        if (status2 != null) {
            // CLOSED gets the neutral background, OPEN and NOT_STARTED share orange, and
            // IN_PROGRESS gets blue. A string that findByStatus cannot resolve gets no background
            // change, and any other enum constant throws NoWhenBranchMatchedException.
            switch (status2) {
                case CLOSED:
                    backgroundResId = R.drawable.status_background_neutral;
                    break;
                case OPEN:
                case NOT_STARTED:
                    backgroundResId = R.drawable.status_background_orange;
                    break;
                case IN_PROGRESS:
                    backgroundResId = R.drawable.status_background_blue;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        } else {
            backgroundResId = null;
        }
        Status status3 = Status.Companion.findByStatus(status);
        Integer styleRes = null;
        // Unlike the background, the text style tells OPEN and NOT_STARTED apart.
        if (status3 != null) {
            switch (status3) {
                case CLOSED:
                    styleRes = R.style.ClosedStatusLabel;
                    break;
                case OPEN:
                    styleRes = R.style.OpenStatusLabel;
                    break;
                case NOT_STARTED:
                    styleRes = R.style.NotStartedStatusLabel;
                    break;
                case IN_PROGRESS:
                    styleRes = R.style.InProgressStatusLabel;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        if (styleRes != null) {
            int textAppearanceRes = styleRes.intValue();
            binding.issueId.setTextAppearance(textAppearanceRes);
        }
        if (backgroundResId != null) {
            int backgroundRes = backgroundResId.intValue();
            binding.issueId.setBackgroundResource(backgroundRes);
        }
        // For example, row "open" with selectedValue "OPEN" counts as selected, while a null
        // selectedValue never matches.
        boolean selected = kotlin.text.StringsKt.equals(status, this.selectedValue, true);
        View contentLayout = binding.contentLayout;
        boolean isSelectedString = selected;
        // 0 and 8 are View.VISIBLE and View.GONE, so only the selected row shows the hamburger
        // icon.
        int hamburgerVisibility = isSelectedString ? 0 : 8;
        String selectedIndicator = isSelectedString ? context.getString(R.string.selected) : context.getString(R.string.not_selected);
        // Built from the label text after it was set above. The label is followed by the selected
        // or not-selected string, so screen readers announce both the status and the selection.
        String description = ((Object) binding.issueId.getText()) + " " + selectedIndicator;
        contentLayout.setContentDescription(description);
        binding.hamburgerMenu.setVisibility(hamburgerVisibility);
        // A new click listener is attached on every bind, so it always carries the row's current
        // position.
        binding.rootLayout.setOnClickListener(new ListItemClickListener(position, 9, this));
    }

    /**
     * Holds the inflated row binding, whose root layout becomes the item view.
     */
    public static final class StatusViewHolder extends RecyclerView.ViewHolder {
        public final IssueItemBinding2 binding;

        public StatusViewHolder(IssueItemBinding2 binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
