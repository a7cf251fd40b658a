/*
 * Shows ProjectSummary labels as RecyclerView rows and hands the tapped row's item to a
 * LocationSelectListener. onCreateViewHolder inflates item_location into a SectionItemBinding held
 * by a LocationViewHolder. onBindViewHolder colours the label around the separator and tags the
 * row's root view with its position. The adapter is itself the click listener, and onClick reads
 * that tag back to pick the item from items. All three read the public items field on each call,
 * so that one field drives the count, the binding and the clicks.
 */
package app.location;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import java.util.Collection;
import java.util.List;

import app.issues.dto.ProjectSummary;

import app.ui.binding.SectionItemBinding;


public final class LocationAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Null is allowed: getItemCount then returns 0, and binding and clicks do nothing.
     */
    public List<? extends ProjectSummary> items;

    public final LocationSelectListener listener;

    /**
     * Marks where the gray prefix of a label ends; only its first occurrence in the label is used.
     */
    public final String separator;

    public LocationAdapter(LocationSelectListener listener) {
        this.listener = listener;
        separator = " > ";
    }

    @Override
    public final int getItemCount() {
        Collection items = this.items;
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder viewHolder = (LocationViewHolder) holder;
        List<? extends ProjectSummary> items = this.items;
        if (items != null) {
            ProjectSummary item = items.get(position);
            if (item != null) {
                SectionItemBinding binding = viewHolder.binding;
                // onClick casts this boxed position back to Integer to index items, so the tag
                // must stay an Integer.
                binding.getRelativeRoot().setTag(Integer.valueOf(position));
                binding.getRelativeRoot().setOnClickListener(this);
                String separator = this.separator;
                String label = item.label;
                int index = label.indexOf(separator);
                SpannableString spannable = new SpannableString(label);
                if (index >= 0) {
                    // The text before index is gray.
                    spannable.setSpan(new ForegroundColorSpan(Color.GRAY), 0, index, 0);
                }
                // The rest of the label is black.
                ForegroundColorSpan span = new ForegroundColorSpan(Color.BLACK);
                // Moves the black start to one past the separator's start. For "A > B", index is
                // 1, so gray covers "A" and black covers "> B" from 2 to 5, while the space at 1
                // keeps the default colour. With no separator, index goes from -1 to 0 and the
                // whole label is black.
                index += 1;
                spannable.setSpan(span, index, spannable.length(), 0);
                // After the text is set, the three image views are hidden.
                HeapInternal.suppress_android_widget_TextView_setText(binding.titleText, spannable);
                ((ImageView) binding.tertiaryView).setVisibility(View.GONE);
                ((ImageView) binding.quaternaryView).setVisibility(View.GONE);
                ((ImageView) binding.iconOrToolbar).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void onClick(View view) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view);
        List<? extends ProjectSummary> items = this.items;
        if (items != null) {
            ProjectSummary item = items.get((Integer) (view != null ? view.getTag() : null));
            if (item != null) {
                listener.onLocationSelected(item);
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        SectionItemBinding binding = SectionItemBinding.bindLocationItem(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false));
        return new LocationViewHolder(binding);
    }

    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final SectionItemBinding binding;

        public LocationViewHolder(SectionItemBinding binding) {
            super(binding.getRelativeRoot());
            this.binding = binding;
        }
    }

    public interface LocationSelectListener {
        void onLocationSelected(ProjectSummary item);
    }
}
