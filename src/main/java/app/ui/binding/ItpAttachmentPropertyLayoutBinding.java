package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The ITP attachment property screen binds this by hand: its root, the property list and the property
 * toolbar.
 */
public final class ItpAttachmentPropertyLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView itpPropertyRecyclerView;
    public final ToolbarTitleBinding itpPropertyToolbar;

    public ItpAttachmentPropertyLayoutBinding(LinearLayout rootView, RecyclerView itpPropertyRecyclerView,
            ToolbarTitleBinding itpPropertyToolbar) {
        this.rootView = rootView;
        this.itpPropertyRecyclerView = itpPropertyRecyclerView;
        this.itpPropertyToolbar = itpPropertyToolbar;
    }

    @Override
    public @NonNull View getRoot() {
        return rootView;
    }
}
