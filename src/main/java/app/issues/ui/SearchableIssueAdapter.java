/*
 * RecyclerView adapter that lists organizations and users, optionally under a header row, and
 * narrows the list by search text. The constructor builds allItems once. SearchFilter reads
 * allItems and replaces filteredItems, which is the only list the adapter displays, so nothing is
 * shown until a filter has published. Each row's view type comes from the item's class. Binding
 * fills the same inflated layout differently per type, shows a marker icon when the item's name is
 * in the supplied user or organization name lists, and attaches a click handler.
 */
package app.issues.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.issues.dto.FilterAssigneeDto;
import app.issues.dto.OrganizationDto;
import app.issues.dto.PotentialAssigneesDto;
import app.issues.dto.UserDto;
import app.base.ActionClickListener;
import app.base.ClickDispatcher;
import app.inspection.ui.InspectionHeader;
import app.savedsearch.ClickHandler;
import app.ui.binding.ItemViewBinding;
import com.heapanalytics.android.internal.HeapInternal;
import com.oracle.aconex.R;
import com.oracle.aconex.domain.issues.issuesmodel.Issue;
import mail.ui.SelectableItem;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchableIssueAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements Filterable {
    /**
     * Unfiltered source list in build order: optional header, then organizations, then users.
     */
    public final ArrayList allItems;
    /**
     * Rows shown; starts empty and is replaced as a whole by SearchFilter.publishResults.
     */
    public ArrayList<SelectableItem> filteredItems;
    public final ArrayList<String> orgNames;
    public final kotlin.jvm.functions.Function3<UserDto, OrganizationDto, String, kotlin.Unit> onSelected;
    public final kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> onFilterChanged;
    public Issue selectedIssue;
    public final ArrayList<String> userNames;

    public SearchableIssueAdapter(Context context, PotentialAssigneesDto potentialAssigneesDto, FilterAssigneeDto filterAssigneeDto, ArrayList arrayList, ArrayList arrayList2, Boolean bool, kotlin.jvm.functions.Function3<UserDto, OrganizationDto, String, kotlin.Unit> function3, kotlin.jvm.functions.Function2<String, Integer, kotlin.Unit> function2) {
        this.userNames = arrayList;
        this.orgNames = arrayList2;
        this.onSelected = function3;
        this.onFilterChanged = function2;
        this.filteredItems = new ArrayList<>();
        ArrayList arrayList3 = new ArrayList<>();
        this.allItems = arrayList3;

        // Only whether the Boolean is null matters: any non-null value, true or false, adds the
        // header and switches the source to filterAssigneeDto.
        if (bool != null) {
            arrayList3.add(new InspectionHeader(String.valueOf(context != null ? context.getString(R.string.not_assigned) : null)));
        }

        // Example: a null Boolean with potential assignees of 2 organizations and 3 users gives 5
        // items, organizations first, each group sorted by its own comparator.
        if (bool == null) {
            if (potentialAssigneesDto != null) {
                Collection organizations = potentialAssigneesDto.getOrganizations();
                // A null or empty collection adds nothing and leaves the other group unaffected.
                if (organizations != null && organizations.size() > 0) {
                    arrayList3.addAll(kotlin.collections.CollectionsKt.sortedWith(organizations, new ItemFieldComparator<>()));
                }
            }
        } else if (filterAssigneeDto != null) {
            Collection organizations2 = filterAssigneeDto.getOrganizations();
            if (organizations2 != null && organizations2.size() > 0) {
                arrayList3.addAll(kotlin.collections.CollectionsKt.sortedWith(organizations2, new ItemFieldComparatorAlt<>()));
            }
        }

        if (bool == null) {
            if (potentialAssigneesDto != null) {
                Collection users = potentialAssigneesDto.getUsers();
                if (users != null && users.size() > 0) {
                    arrayList3.addAll(kotlin.collections.CollectionsKt.sortedWith(users, new ValueComparator<>()));
                }
            }
        } else if (filterAssigneeDto != null) {
            Collection users2 = filterAssigneeDto.getUsers();
            if (users2 != null && users2.size() > 0) {
                arrayList3.addAll(kotlin.collections.CollectionsKt.sortedWith(users2, new ValueComparatorAlt<>()));
            }
        }
    }

    /**
     * True when the item's display name appears in either supplied name list; the search text
     * plays no part.
     */
    public final boolean matchesQuery(SelectableItem selectableItem) {
        return kotlin.collections.CollectionsKt.contains(this.userNames, selectableItem.getDisplayName()) ||
                kotlin.collections.CollectionsKt.contains(this.orgNames, selectableItem.getDisplayName());
    }

    @Override
    public final Filter getFilter() {
        return new SearchFilter(this);
    }

    @Override
    public final int getItemCount() {
        return this.filteredItems.size();
    }

    @Override
    public final int getItemViewType(int position) {
        Object obj = this.filteredItems.get(position);
        // Checks run in order: a UserDto is USER, a header is NONE, and every other item is
        // treated as ORG.
        if (obj instanceof UserDto) {
            return ItemType.USER.ordinal();
        }
        if (!(obj instanceof InspectionHeader)) {
            return ItemType.ORG.ordinal();
        }
        return ItemType.NONE.ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        SelectableItem selectableItem = this.filteredItems.get(position);
        int itemViewType = getItemViewType(position);
        ItemViewBinding viewBinding = itemViewHolder.binding;
        // Ordinals are compared, matching the ints that getItemViewType returns.
        if (itemViewType == ItemType.USER.ordinal()) {
            UserDto userDto = (UserDto) selectableItem;
            TextView secondView = (TextView) viewBinding.secondView;
            HeapInternal.suppress_android_widget_TextView_setText(secondView, userDto.buildFullName());
            TextView thirdView = (TextView) viewBinding.thirdView;
            // Visibility is set on every bind because all types share one layout, and a recycled
            // holder may have hidden this view for an organization or header row.
            thirdView.setVisibility(View.VISIBLE);
            HeapInternal.suppress_android_widget_TextView_setText(thirdView, userDto.getOrgTradingName());
            ImageView firstView = (ImageView) viewBinding.firstView;
            // 0 and 8 are View.VISIBLE and View.GONE.
            firstView.setVisibility(matchesQuery(selectableItem) ? 0 : 8);

            viewBinding.asRelativeLayout().setOnClickListener(new ActionClickListener(11, this, selectableItem));
        } else if (itemViewType == ItemType.ORG.ordinal()) {
            // Any item that is neither a user nor a header must be an OrganizationDto, or this
            // cast throws.
            OrganizationDto org = (OrganizationDto) selectableItem;
            TextView thirdView = (TextView) viewBinding.thirdView;
            thirdView.setVisibility(View.GONE);
            TextView secondView = (TextView) viewBinding.secondView;
            HeapInternal.suppress_android_widget_TextView_setText(secondView, org.tradingName);
            ImageView firstView = (ImageView) viewBinding.firstView;
            firstView.setVisibility(matchesQuery(selectableItem) ? 0 : 8);
            viewBinding.asRelativeLayout().setOnClickListener(new ClickDispatcher(10, this, selectableItem));
        } else if (itemViewType == ItemType.NONE.ordinal()) {
            TextView secondView = (TextView) viewBinding.secondView;
            HeapInternal.suppress_android_widget_TextView_setText(secondView, selectableItem.getDisplayName());
            TextView thirdView = (TextView) viewBinding.thirdView;
            thirdView.setVisibility(View.GONE);
            ImageView firstView = (ImageView) viewBinding.firstView;
            firstView.setVisibility(matchesQuery(selectableItem) ? 0 : 8);
            viewBinding.asRelativeLayout().setOnClickListener(new ClickHandler(this, 16));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same assignee item layout; only binding differs.
        ItemViewBinding binding = ItemViewBinding.inflateAssigneeItem(LayoutInflater.from(parent.getContext()), parent);
        return new ItemViewHolder(binding);
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final ItemViewBinding binding;

        public ItemViewHolder(ItemViewBinding binding) {
            super(binding.asRelativeLayout());
            this.binding = binding;
        }
    }

    public enum ItemType {
        USER,
        ORG,
        NONE;

    }
}
