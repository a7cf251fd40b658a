/*
 * Groups a CoordinatorLayout and the RecyclerView inside it into one view binding. The constructor
 * stores both as given, with no lookup or checks, and getRoot returns the coordinator layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class CoordinatorRecyclerBinding implements ViewBinding {
    public final CoordinatorLayout root;

    public final RecyclerView recyclerView;

    public CoordinatorRecyclerBinding(
            CoordinatorLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public View getRoot() {
        return root;
    }
}
