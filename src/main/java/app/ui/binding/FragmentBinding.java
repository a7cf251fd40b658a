/*
 * Holds a caller-supplied root view and RecyclerView and returns that root from getRoot; nothing
 * is inflated or looked up here.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView recyclerView;

    public FragmentBinding(View rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
