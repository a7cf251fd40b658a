/*
 * Holds a root, an empty view, a message TextView and a RecyclerView handed to the constructor,
 * with no lookups, and getRoot returns the root argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ObraLorLayout implements ViewBinding {
    public final View rootView;
    public final View emptyView;
    public final TextView messageText;
    public final RecyclerView recyclerView;

    public ObraLorLayout(View rootView, View emptyView, TextView messageText, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.messageText = messageText;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
