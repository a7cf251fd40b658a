/*
 * Holds the views of the project selection screen, all supplied by the caller and stored once in
 * final fields. getRoot exposes the outermost RelativeLayout through the ViewBinding interface.
 * Callers reach every other view through the public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

public final class FragmentProjectSelectionBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final SwipeRefreshLayout swipeRefreshContainer;
    public final TextView accountsText;
    public final ImageView closeButton;
    public final RelativeLayout closeButtonLayout;
    /**
     * A separate field from rootView even though both are RelativeLayout; getRoot returns
     * rootView, not this one.
     */
    public final RelativeLayout rootLayout;
    public final RelativeLayout maskLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final TextInputEditText searchEditText;
    public final LinearLayout searchLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final LinearLayout contentLayout;

    /**
     * Stores fourteen arguments positionally with no checks. Four of them are RelativeLayout, four
     * are LinearLayout and two are TextView, so a swapped pair compiles and only misbehaves at run
     * time.
     */
    public FragmentProjectSelectionBinding(RelativeLayout rootView, SwipeRefreshLayout swipeRefreshContainer,
            TextView accountsText, ImageView closeButton, RelativeLayout closeButtonLayout,
            RelativeLayout rootLayout, RelativeLayout maskLayout, LinearLayout headerLayout,
            RecyclerView recyclerView, TextInputEditText searchEditText, LinearLayout searchLayout,
            ProgressBar progressBar, TextView titleText, LinearLayout contentLayout) {
        this.rootView = rootView;
        this.swipeRefreshContainer = swipeRefreshContainer;
        this.accountsText = accountsText;
        this.closeButton = closeButton;
        this.closeButtonLayout = closeButtonLayout;
        this.rootLayout = rootLayout;
        this.maskLayout = maskLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.searchEditText = searchEditText;
        this.searchLayout = searchLayout;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }

    /**
     * Returns rootView exactly as passed to the constructor, including null if that is what was
     * given.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
