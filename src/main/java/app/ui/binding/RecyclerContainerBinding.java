/*
 * Holds a LinearLayout root and the RecyclerView inside it, and callers construct it directly
 * because it has no bind or inflate method; getRoot returns the LinearLayout, not the list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerContainerBinding implements androidx.viewbinding.ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public RecyclerContainerBinding(final LinearLayout rootLayout, final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
