/*
 * RecyclerView adapter for a saved-search list that mixes four row kinds, picked by each
 * SavedSearchItem's getType: 0 is a section header, 1 a search entry, 2 a show-more button and 3 a
 * show-less button. onCreateViewHolder inflates a layout per type. onBindViewHolder fills it and
 * attaches click listeners that receive this adapter and the row position. Rows live in items,
 * which setItems replaces and clearItems empties, each followed by a full redraw.
 */
package app.mail.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.ViewFinder;
import app.clicks.PositionClickListener;
import app.lobby.AdapterClickListener;
import app.mail3.SavedSearchItem;
import app.ui.binding.DetailContentBinding;
import app.ui.binding.FilterViewPagerBinding;
import app.ui.binding.ItemViewBinding;
import app.ui.clicks.ListItemClickListener;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MailSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Types 2 and 3 share one layout; only the text and click listener set in onBindViewHolder
     * tell them apart.
     */
    private static final int TYPE_BUTTON_SHOW_MORE = 2;
    private static final int TYPE_BUTTON_SHOW_LESS = 3;

    /**
     * Callback taking a SavedSearchItem, set once at construction.
     */
    public final Function1<SavedSearchItem, Unit> onItemClick;
    public final ArrayList<SavedSearchItem> items = new ArrayList<>();
    /**
     * Localized title of the last header bound. It starts empty and keeps its old value when a
     * header label matches none of the four known names.
     */
    public String selectedSection = "";

    public MailSectionAdapter(Function1<SavedSearchItem, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** Position of the row last picked; -1 for none. */
    public int selectedItemIndex = -1;

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    /** Replaces the rows with the given list. */
    public void setItems(java.util.List<SavedSearchItem> newItems) {
        // Clearing first makes this a full replacement. addAll copies the references, so later
        // changes to the passed list do not reach the adapter. notifyDataSetChanged then rebinds
        // every row.
        this.items.clear();
        this.items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The stored type is used directly as the view type, so it must be 0 to 3;
        // onCreateViewHolder throws for any other value.
        return this.items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Types are tested from 0 upward through nested ifs. Type 3 gets the show-less text, type
        // 2 the show-more text and type 1 the item label, each with its own click listener keyed
        // by this position. Any other nonzero value binds nothing.
        int itemViewType = getItemViewType(position);
        if (itemViewType != 0) {
            if (itemViewType != 1) {
                if (itemViewType != 2) {
                    if (itemViewType == 3) {
                        FilterViewPagerBinding binding = ((ButtonViewHolder) holder).binding;
                        Button button = (Button) binding.contentView;
                        HeapInternal.suppress_android_widget_TextView_setText(button, holder.itemView.getContext().getText(R.string.filter_show_less));
                        ((Button) binding.contentView).setOnClickListener(new PositionClickListener(position, 8, this));
                        return;
                    }
                    return;
                }
                FilterViewPagerBinding binding2 = ((ButtonViewHolder) holder).binding;
                Button button2 = (Button) binding2.contentView;
                HeapInternal.suppress_android_widget_TextView_setText(button2, holder.itemView.getContext().getText(R.string.show_more));
                ((Button) binding2.contentView).setOnClickListener(new ListItemClickListener(position, 6, this));
                return;
            }
            ItemViewBinding binding3 = ((ItemViewHolder) holder).binding;
            TextView textView = (TextView) binding3.thirdView;
            HeapInternal.suppress_android_widget_TextView_setText(textView, this.items.get(position).getLabel());
            // The whole row, not just the title, takes the click.
            binding3.asRelativeLayout().setOnClickListener(new AdapterClickListener(this, position, 9));
            return;
        }
        // Header rows map a known English label to its string resource; for example, "Standard
        // Searches" shows R.string.standard_search. The match is exact and case-sensitive. The
        // second label uses a typographic apostrophe, while the fourth uses a plain one.
        String label = this.items.get(position).getLabel();
        if (label.equals("My Searches")) {
            String string = holder.itemView.getContext().getString(R.string.my_search);
            this.selectedSection = string;
        } else if (label.equals("My Organization\u2019s Searches")) {
            String string2 = holder.itemView.getContext().getString(R.string.my_org_search);
            this.selectedSection = string2;
        } else if (label.equals("Standard Searches")) {
            String string3 = holder.itemView.getContext().getString(R.string.standard_search);
            this.selectedSection = string3;
        } else if (label.equals("My Project's Searches")) {
            String string4 = holder.itemView.getContext().getString(R.string.my_project_search);
            this.selectedSection = string4;
        }
        // The text comes from selectedSection. An unknown label therefore shows the previous
        // header's title, or nothing before any match.
        HeapInternal.suppress_android_widget_TextView_setText((TextView) ((HeaderViewHolder) holder).binding.toolbar, this.selectedSection);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds a header binding around mss_header_title. If the layout lacks that view,
        // it fails with a NullPointerException that names it.
        if (viewType == 0) {
            View view = androidx.fragment.app.LayoutAndSchemaHelper.inflate(parent, R.layout.list_item_header_mss, parent, false);
            RelativeLayout layout = (RelativeLayout) view;
            TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.mss_header_title);
            if (title == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(view.getResources().getResourceName(R.id.mss_header_title)));
            }
            DetailContentBinding inflate = new DetailContentBinding(layout, title, layout, 6);
            return new HeaderViewHolder(inflate);
        } else if (viewType == 1) {
            View view = androidx.fragment.app.LayoutAndSchemaHelper.inflate(parent, R.layout.list_item_mss, parent, false);
            // missingId tracks the view checked last, so the exception names whichever of
            // imageView2 or mss_title is absent.
            int missingId = R.id.imageView2;
            ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView2);
            if (image != null) {
                RelativeLayout layout = (RelativeLayout) view;
                missingId = R.id.mss_title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.mss_title);
                if (title != null) {
                    ItemViewBinding inflate2 = new ItemViewBinding(layout, image, layout, title, 12);
                    return new ItemViewHolder(inflate2);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (viewType == TYPE_BUTTON_SHOW_MORE) {
            FilterViewPagerBinding buttonBinding = FilterViewPagerBinding.inflateShowMore(LayoutInflater.from(parent.getContext()), parent);
            return new ButtonViewHolder(buttonBinding);
        } else if (viewType == TYPE_BUTTON_SHOW_LESS) {
            FilterViewPagerBinding buttonBinding2 = FilterViewPagerBinding.inflateShowMore(LayoutInflater.from(parent.getContext()), parent);
            return new ButtonViewHolder(buttonBinding2);
        } else {
            // Any other view type is rejected here, whereas onBindViewHolder silently ignores it.
            throw new IllegalArgumentException(androidx.fragment.app.LayoutAndSchemaHelper.concat("unknown view type ", viewType));
        }
    }

    /**
     * Holds the button binding. Its root is cast to ConstraintLayout, so the show-more layout's
     * root must be one.
     */
    public static final class ButtonViewHolder extends RecyclerView.ViewHolder {
        public final FilterViewPagerBinding binding;

        public ButtonViewHolder(FilterViewPagerBinding binding) {
            super((ConstraintLayout) binding.rootGroup);
            this.binding = binding;
        }
    }

    /**
     * Header holder; onBindViewHolder writes the title into the binding's toolbar view.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final DetailContentBinding binding;

        public HeaderViewHolder(DetailContentBinding binding) {
            super(binding.asRelativeLayout());
            this.binding = binding;
        }
    }

    /**
     * Item holder; its RelativeLayout root takes the click and thirdView carries the label.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemViewBinding binding;

        public ItemViewHolder(ItemViewBinding binding) {
            super(binding.asRelativeLayout());
            this.binding = binding;
        }
    }
}
