/*
 * Although named as a model, it is a ViewBinding that holds the views of a list screen. These are
 * a SwipeRefreshLayout, a RecyclerView, a logout layout with its button and a clear button, all
 * set once in the constructor. getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class DirectoryListModel implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RelativeLayout logoutLayout;
    public final TextView logoutButton;
    public final RecyclerView recyclerView;
    public final TextView clearButton;
    /**
     * The field linearLayout holds an ImageView, not a LinearLayout, so code using it gets only
     * ImageView methods.
     */
    public final ImageView linearLayout;

    public DirectoryListModel(LinearLayout rootView, SwipeRefreshLayout swipeRefresh,
            RelativeLayout logoutLayout, TextView logoutButton, RecyclerView recyclerView,
            TextView clearButton, ImageView linearLayout) {
        this.rootView = rootView;
        this.swipeRefresh = swipeRefresh;
        this.logoutLayout = logoutLayout;
        this.logoutButton = logoutButton;
        this.recyclerView = recyclerView;
        this.clearButton = clearButton;
        this.linearLayout = linearLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
