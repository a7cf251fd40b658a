/*
 * Holds the views of the mail type list screen, passed in by the caller and kept in final fields,
 * with getRoot returning the outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the mail type list screen. The screen looks every view up itself and hands them in.
 */
public final class FragmentMailtypeListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button clearSelection;
    public final RelativeLayout mailTypeContentContainer;
    public final View mailTypeHeaderDivider;
    /**
     * A second divider; both dividers are plain View and come in next to each other in the
     * constructor, so their order alone decides which is which.
     */
    public final View mailTypeHeaderDivider1;
    public final RecyclerView mailTypeRecyclerView;
    /** Shown while the search box holds text; it then clears the search. */
    public final ImageView mailTypeSearchIcon;
    public final EditText mailTypeSearchText;
    public final MailtypeToolBarBinding mailTypeToolBar;

    public FragmentMailtypeListBinding(RelativeLayout root, Button clearSelection,
            RelativeLayout mailTypeContentContainer, View mailTypeHeaderDivider, View mailTypeHeaderDivider1,
            RecyclerView mailTypeRecyclerView, ImageView mailTypeSearchIcon, EditText mailTypeSearchText,
            MailtypeToolBarBinding mailTypeToolBar) {
        this.root = root;
        this.clearSelection = clearSelection;
        this.mailTypeContentContainer = mailTypeContentContainer;
        this.mailTypeHeaderDivider = mailTypeHeaderDivider;
        this.mailTypeHeaderDivider1 = mailTypeHeaderDivider1;
        this.mailTypeRecyclerView = mailTypeRecyclerView;
        this.mailTypeSearchIcon = mailTypeSearchIcon;
        this.mailTypeSearchText = mailTypeSearchText;
        this.mailTypeToolBar = mailTypeToolBar;
    }

    /**
     * Narrows the return type to RelativeLayout, which Java allows for an overriding method, so
     * callers get the layout class without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
