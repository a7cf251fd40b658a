/*
 * Shows a list of Area records in a RecyclerView and reports taps back to a listener. Every method
 * reads the items list afresh, and getItemCount and onBindViewHolder treat a null list as empty or
 * skip binding. getItemViewType picks one of two looks from whether an area has children, and
 * onBindViewHolder uses it to show either a down arrow or a selection check. Each bound row stores
 * its position as the root view's tag. onClick reads that tag back to find the area, then passes
 * it with the parent header text to the listener.
 */
package com.oracle.aconex.dashboard.locations;

import account.model.Area;
import app.base.ClickHandler;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;

import io.realm.RealmList;

import java.util.Collection;
import java.util.List;

import com.oracle.aconex.databinding.FragmentLocationsListBinding;
import com.oracle.aconex.databinding.ParentLocationBinding;
import app.ui.binding.SectionItemBinding;

import kotlin.text.StringsKt;

/*
 * Adapter used to represent the Location data in order to be shown in a recyclerview
 */
public final class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Compared, ignoring case, with each leaf area's id in onBindViewHolder; a match shows the
     * check mark on that row.
     */
    public final String projectId;
    /**
     * Receives every row selection; when it is a LocationListFragment, onClick also reads that
     * fragment's parent title for the header text.
     */
    public final LocationClickListener listener;
    /**
     * Public and nullable; while null the adapter shows no rows. The positions used by bind and
     * click index straight into it.
     */
    public List<? extends Area> items;

    public LocationAdapter(LocationClickListener listener, String projectId) {
        super();
        this.listener = listener;
        this.projectId = projectId;
    }

    /**
     * Called for a tapped row with the area and the parent header text gathered in onClick.
     */
    public interface LocationClickListener {
        void onLocationSelected(Area area, String text);
    }

    @Override
    public int getItemCount() {
        Collection<? extends Area> collection = this.items;
        // A null list counts as zero rows.
        return collection != null ? collection.size() : 0;
    }

    /*
     * 0 for a location with child locations, 1 for any other location
     */
    @Override
    public int getItemViewType(int position) {
        List<? extends Area> list = this.items;
        Area area;
        Boolean hasChildren;
        if (list != null && (area = list.get(position)) != null) {
            boolean notEmpty = false;
            // Example: an area with three children gives type 0, and an area whose children list
            // is null or empty gives type 1.
            if (area.realmGet$children() != null) {
                RealmList children = area.realmGet$children();
                // Reached only with a non-null list, so notEmpty becomes true only when there is
                // at least one child.
                if (!(children != null && children.size() == 0)) {
                    notEmpty = true;
                }
            }
            hasChildren = notEmpty;
        } else {
            hasChildren = null;
        }
        return !hasChildren ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LocationViewHolder locationHolder = (LocationViewHolder) holder;
        List<? extends Area> list = this.items;
        if (list != null) {
            Area area = list.get(position);
            if (area != null) {
                SectionItemBinding binding = locationHolder.binding;
                // onClick uses this position tag to find the area. It is set again on each bind
                // because rows are recycled for other positions.
                binding.getRelativeRoot().setTag(Integer.valueOf(position));
                binding.getRelativeRoot().setOnClickListener(this);

                boolean visibility = false;
                // Both types share one layout, so each branch sets the visibility of every
                // optional view to undo what a recycled row showed before.
                switch (getItemViewType(position)) {
                    case 0:
                        TextView headingTextView = binding.titleText;
                        HeapInternal.suppress_android_widget_TextView_setText(headingTextView, area.realmGet$name());

                        // Rows with children never show the check; only they show the tertiaryView
                        // arrow.
                        ImageView checkIcon = (ImageView) binding.quaternaryView;
                        checkIcon.setVisibility(View.GONE);

                        ImageView downArrow = (ImageView) binding.tertiaryView;
                        downArrow.setVisibility(View.VISIBLE);

                        ImageView iconImageView = (ImageView) binding.iconOrToolbar;
                        iconImageView.setVisibility(View.GONE);
                        break;
                    case 1:
                        TextView titleText = binding.titleText;

                        HeapInternal.suppress_android_widget_TextView_setText(titleText, area.realmGet$name());

                        ImageView arrowView = (ImageView) binding.tertiaryView;
                        arrowView.setVisibility(View.GONE);

                        // Case is ignored, so an id "ab12" matches a projectId of "AB12".
                        if (StringsKt.equals(area.realmGet$id(), projectId, true)) {
                            ImageView selectedCheck = (ImageView) binding.quaternaryView;
                            selectedCheck.setVisibility(View.VISIBLE);
                        } else {
                            ImageView unselectedCheck = (ImageView) binding.quaternaryView;
                            unselectedCheck.setVisibility(View.GONE);
                        }

                        ImageView iconView = (ImageView) binding.iconOrToolbar;
                        iconView.setVisibility(View.GONE);
                        // visibility mirrors the check state just set, so the content description
                        // below agrees with what is shown.
                        if (binding.quaternaryView != null && binding.quaternaryView.getVisibility() == View.VISIBLE) {
                            visibility = true;
                        }
                        View relativeRoot = binding.getRelativeRoot();
                        Context context = binding.getRelativeRoot().getContext();
                        // Both strings take the area name as their format argument; only the
                        // selected or not-selected wording differs.
                        relativeRoot.setContentDescription(visibility ? context.getString(R.string.check_selected_contentdesc, area.realmGet$name()) : context.getString(R.string.check_notselected_contentdesc, area.realmGet$name()));

                        // Only leaf rows get this title click handler; the root click listener set
                        // above applies to both types.
                        titleText.setOnClickListener(new ClickHandler(11, area, this));
                        break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(v);
        List<? extends Area> list = this.items;
        if (list != null) {
            CharSequence sectionHeader = null;
            // The tag is the Integer position stored in onBindViewHolder.
            Area area = list.get((Integer) (v != null ? v.getTag() : null));
            if (area != null) {
                LocationClickListener itemsView = this.listener;
                // A listener that is not a LocationListFragment leaves sectionHeader null.
                LocationListFragment fragment = itemsView instanceof LocationListFragment ? (LocationListFragment) itemsView : null;
                if (fragment != null) {
                    FragmentLocationsListBinding binding = fragment.getFragmentLocationsListBinding();
                    if (binding != null) {
                        ParentLocationBinding parentLocation = binding.parentLocation;
                        if (parentLocation != null) {
                            TextView parentTitle = parentLocation.titleText;
                            if (parentTitle != null) {
                                sectionHeader = parentTitle.getText();
                            }
                        }
                    }
                }
                // String.valueOf turns a missing header into the text "null" rather than passing
                // null.
                itemsView.onLocationSelected(area, String.valueOf(sectionHeader));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same item_location layout. attachToRoot is false because
        // RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_location, parent, false);
        SectionItemBinding itemBinding = SectionItemBinding.bindLocationItem(view);
        return new LocationAdapter.LocationViewHolder(itemBinding);
    }

    /**
     * Keeps the row binding so onBindViewHolder can reach its views directly; the binding's root
     * becomes the holder's itemView.
     */
    public static final class LocationViewHolder extends RecyclerView.ViewHolder {
        public final SectionItemBinding binding;

    /**
     * LocationViewHolder returns a view holder which represents the Location item
     */
    public LocationViewHolder(SectionItemBinding binding) {
            super(binding.getRelativeRoot());
            this.binding = binding;
        }
    }
}
