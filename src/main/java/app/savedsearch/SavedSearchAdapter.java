/*
 * Shows a RecyclerView list of CydeRenItemDto rows, where each item's getType value picks one of
 * four row kinds: 0 is a section header, 1 is a saved search label row, 2 is a show more button
 * and 3 is a show less button. onCreateViewHolder inflates the layout and holder for a kind, and
 * onBindViewHolder reads the item at the same position to set text and attach click listeners. The
 * items list is public and mutable, and nothing in this class adds to it, so callers fill it and
 * tell the adapter about changes.
 */
package app.savedsearch;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.LayoutAndSchemaHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import java.util.ArrayList;

import app.callbacks.ViewFinder;
import app.lobby.AdapterClickListener;
import app.ui.binding.ImageDetailBinding;
import app.ui.binding.ItemViewBinding;
import app.ui.binding.LobbyOrSectionBinding;
import app.ui.clicks.ListItemClickListener;
import kotlin.Unit;
import cyderen.CydeRenItemDto;
import kotlin.jvm.functions.Function1;

public final class SavedSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Rows in display order. Position i in every callback indexes this list, so each item's type
     * must be 0 to 3 or view creation throws.
     */
    public final ArrayList<CydeRenItemDto> items;
    public final Function1<CydeRenItemDto, Unit> onItemClick;
    /**
     * The last translated section title. It lasts across binds, so a header whose label matches
     * none of the known groups shows the title bound before it, or the constructor's starting
     * value if no header has been bound yet.
     */
    public String headerText;

    public SavedSearchAdapter(Function1<CydeRenItemDto, Unit> function1) {
        this.onItemClick = function1;
        this.items = new ArrayList<CydeRenItemDto>();
        headerText = "";
    }

    /**
     * The row kind comes straight from the item, and RecyclerView passes it as i to
     * onCreateViewHolder. For example, an item of type 3 gets a show less button holder.
     */
    @Override
    public int getItemViewType(int i) {
        return items.get(i).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds a section header row.
     */
    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final LobbyOrSectionBinding binding;
        public HeaderViewHolder(LobbyOrSectionBinding binding) {
            super((ConstraintLayout) binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Holds a saved search row.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemViewBinding binding;
        public ItemViewHolder(ItemViewBinding binding) {
            super(binding.asConstraintLayout());
            this.binding = binding;
        }
    }

    /**
     * Holds a "show more" or "show less" button row.
     */
    public static final class ButtonViewHolder extends RecyclerView.ViewHolder {

        public final ImageDetailBinding binding;
        public ButtonViewHolder(ImageDetailBinding binding) {
            super(binding.getConstraintLayout());
            this.binding = binding;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 0 : {
                View view = LayoutAndSchemaHelper.inflate(viewGroup, R.layout.list_item_header_dss, viewGroup, false);
                TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.dss_header_title);
                // A header layout without its title view fails here, with the resource name in the
                // message, instead of failing later with a cast or null error.
                if (title == null) {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.dss_header_title)));
                }
                ConstraintLayout layout = (ConstraintLayout) view;
                return new HeaderViewHolder(new LobbyOrSectionBinding(layout, title, layout, 6));
            }
            // Types 2 and 3 inflate the same button binding. Only onBindViewHolder tells them
            // apart, by button text and click listener.
            case 2 : {
                return new ButtonViewHolder(ImageDetailBinding.inflateShowMore(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            }
            case 1 : {
                View view = LayoutAndSchemaHelper.inflate(viewGroup, R.layout.list_item_dss, viewGroup, false);
                // id reported if a required child view is missing
                int missingId = R.id.dss_title;
                TextView title = (TextView) ViewFinder.findChildViewById(view, R.id.dss_title);
                if (title != null) {
                    // Once the title is found, the reported id switches to the image, so the
                    // message names the first child that is actually missing.
                    missingId = R.id.imageView2;
                    ImageView image = (ImageView) ViewFinder.findChildViewById(view, R.id.imageView2);
                    if (image != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        return new ItemViewHolder(new ItemViewBinding(layout, title, image, layout, 11));
                    }
                }
                // Reached when either child lookup returns null.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            case 3 : {
                return new ButtonViewHolder(ImageDetailBinding.inflateShowMore(LayoutInflater.from(viewGroup.getContext()), viewGroup));
            }
            default: {
                // Any type outside 0 to 3 ends here. For example, an item of type 4 throws with 4
                // in the message.
                throw new IllegalArgumentException(LayoutAndSchemaHelper.concat("unknown view type ", i));
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // The casts below assume this type matches the holder RecyclerView created for the
        // position. If an item's type changes without notifying the adapter, the cast to the
        // holder class fails.
        int itemViewType = getItemViewType(i);
        switch (itemViewType) {
            case 0 : {
                CydeRenItemDto dto = items.get(i);
                String label = dto.getLabel();
                switch (label) {
                    // Only these four exact labels are translated. The organization label uses a
                    // typographic apostrophe, so a label written with a straight quote falls to
                    // the default and keeps the previous headerText.
                    case "My Project's Searches" -> headerText = viewHolder.itemView.getContext().getString(R.string.my_project_search);
                    case "My Organization’s Searches" -> headerText = viewHolder.itemView.getContext().getString(R.string.my_org_search);
                    case "My Searches" -> headerText = viewHolder.itemView.getContext().getString(R.string.my_search);
                    case "Standard Searches" -> headerText = viewHolder.itemView.getContext().getString(R.string.standard_search);
                    default -> { }
                }
                HeapInternal.suppress_android_widget_TextView_setText((TextView) ((HeaderViewHolder) viewHolder).binding.extra, headerText);
                break;
            }
            case 2 : {
                ImageDetailBinding binding = ((ButtonViewHolder) viewHolder).binding;
                // Type 2 rows read show more and type 3 rows read show less, and each gets a click
                // listener built from its row position.
                HeapInternal.suppress_android_widget_TextView_setText((MaterialButton) binding.contentView, viewHolder.itemView.getContext().getText(R.string.show_more));
                ((MaterialButton) binding.contentView).setOnClickListener(new ListItemClickListener(i, 2, this));
                break;
            }
            case 1 : {
                ItemViewBinding binding = ((ItemViewHolder) viewHolder).binding;
                TextView textView = (TextView) binding.firstView;
                // Saved search rows show the item's label as given, without translation.
                HeapInternal.suppress_android_widget_TextView_setText(textView, items.get(i).getLabel());
                View layout = binding.asConstraintLayout();
                // The click listener goes on the whole row layout, not just the title, so a tap
                // anywhere on the row triggers it.
                layout.setOnClickListener(new ListItemClickListener(i, 2, this));
                break;
            }
            case 3 : {
                ImageDetailBinding binding = ((ButtonViewHolder) viewHolder).binding;
                HeapInternal.suppress_android_widget_TextView_setText((MaterialButton) binding.contentView, viewHolder.itemView.getContext().getText(R.string.filter_show_less));
                ((MaterialButton) binding.contentView).setOnClickListener(new AdapterClickListener(this, i, 3));
                break;
            }
            // Other types bind nothing, and onCreateViewHolder already rejects them.
            default:
        }

    }
}
