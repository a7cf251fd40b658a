/*
 * Holds a root, an empty view and a RecyclerView supplied by the constructor; nothing is inflated
 * or looked up, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class PhotoListBinding implements ViewBinding {
    public final View rootView;
    public final View emptyView;
    public final RecyclerView recyclerView;

    public PhotoListBinding(View rootView, View emptyView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
