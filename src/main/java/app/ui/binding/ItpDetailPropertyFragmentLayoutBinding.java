package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The ITP detail property screen binds this by hand: its root, the property list and the property
 * toolbar.
 */
public final class ItpDetailPropertyFragmentLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView itpPropertyRecyclerView;
    public final ToolbarBinding2 itpPropertyToolbar;

    public ItpDetailPropertyFragmentLayoutBinding(LinearLayout rootView, RecyclerView itpPropertyRecyclerView,
            ToolbarBinding2 itpPropertyToolbar) {
        this.rootView = rootView;
        this.itpPropertyRecyclerView = itpPropertyRecyclerView;
        this.itpPropertyToolbar = itpPropertyToolbar;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
