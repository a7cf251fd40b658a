/*
 * Inflates the locations list screen and keeps its swipe container, recycler view and two nested
 * section bindings. inflate checks the children in order and builds the parent_location section
 * binding as soon as that child is found. It builds the sub_root_location binding inside the
 * constructor call. The first child whose lookup returns null ends the chain with a
 * NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.oracle.aconex.R;

public final class LocationsListBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recyclerView;
    /**
     * Built from the parent_location child by SectionItemBinding.bindLocationItem.
     */
    public final SectionItemBinding parentLocation;
    public final SectionItemBinding subRootLocation;
    public final SwipeRefreshLayout swipeRefresh;
    public final RelativeLayout root;

    /**
     * The fourth argument becomes parentLocation and the fifth subRootLocation, so passing them in
     * the other order swaps the two sections.
     */
    public LocationsListBinding(RelativeLayout root, SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView, SectionItemBinding sectionLocation, SectionItemBinding sectionLocation2) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.recyclerView = recyclerView;
        this.parentLocation = sectionLocation;
        this.subRootLocation = sectionLocation2;
    }

    public static LocationsListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View inflate = inflater.inflate(R.layout.fragment_locations_list, parent, false);
        int i = R.id.location_list_swipe_container;
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.location_list_swipe_container);
        if (swipeRefreshLayout != null) {
            i = R.id.locations_list_recycler_view;
            RecyclerView recyclerView = (RecyclerView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.locations_list_recycler_view);
            if (recyclerView != null) {
                i = R.id.parent_location;
                View findChildViewById = app.callbacks.ViewFinder.findChildViewById(inflate, R.id.parent_location);
                if (findChildViewById != null) {
                    // Runs before sub_root_location is looked up, so this nested binding is
                    // created even if that later check fails.
                    SectionItemBinding bindLocationItem = SectionItemBinding.bindLocationItem(findChildViewById);
                    i = R.id.sub_root_location;
                    View findChildViewById2 = app.callbacks.ViewFinder.findChildViewById(inflate, R.id.sub_root_location);
                    if (findChildViewById2 != null) {
                        return new LocationsListBinding((RelativeLayout) inflate, swipeRefreshLayout, recyclerView, bindLocationItem, SectionItemBinding.bindLocationItem(findChildViewById2));
                    }
                }
            }
        }
        // i holds the id whose lookup returned null, for example R.id.sub_root_location when only
        // that child is absent.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
