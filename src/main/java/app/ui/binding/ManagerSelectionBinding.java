/*
 * Inflates the manager selection dialog layout and gathers its search bar, list, empty-state and
 * select-all views, plus a nested toolbar binding. Each lookup runs only if the previous one
 * succeeded, so the first missing view ends the chain and its ID is reported in a
 * NullPointerException. The binding is built only when all ten views are found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class ManagerSelectionBinding implements androidx.viewbinding.ViewBinding {
    public final ImageView actionBack;
    public final ImageButton actionClear;
    public final RecyclerView recyclerView;
    public final EditText searchEditText;
    public final RelativeLayout emptyState;
    public final TextView searchQuery;
    public final Toolbar searchToolbar;
    public final LinearLayout rootLayout;
    public final TextView selectAll;

    /**
     * A nested binding built from the toolbar view and kept alongside the direct views.
     */
    public final ToolbarBinding2 toolbarBinding;
    public ManagerSelectionBinding(final LinearLayout rootLayout, final ImageView actionBack, final ImageButton actionClear, final RelativeLayout emptyState, final RecyclerView recyclerView, final TextView searchQuery, final Toolbar searchToolbar, final EditText searchEditText, final TextView selectAll, final ToolbarBinding2 toolbarBinding) {
        this.rootLayout = rootLayout;
        this.actionBack = actionBack;
        this.actionClear = actionClear;
        this.emptyState = emptyState;
        this.recyclerView = recyclerView;
        this.searchQuery = searchQuery;
        this.searchToolbar = searchToolbar;
        this.searchEditText = searchEditText;
        this.selectAll = selectAll;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    /**
     * The root is not attached to parent, so the caller adds it.
     */
    public static ManagerSelectionBinding inflate(final LayoutInflater inflater, final ViewGroup parent) {
        final View inflate = inflater.inflate(R.layout.fragment_itp_select_manager_dailog, parent, false);
        // id tracks the ID about to be searched so that the failure message can name it.
        int id = R.id.acion_items;
        // acion_items only has to exist as a LinearLayout and is not stored. Assigning the next ID
        // inside the condition sets id before its lookup; generated resource IDs are nonzero, so
        // the test passes and the chain continues.
        if ((LinearLayout) ViewFinder.findView(inflate, id) != null && (id = R.id.action_back) != 0) {
            final ImageView actionBack = (ImageView) ViewFinder.findView(inflate, id);
            if (actionBack != null && (id = R.id.action_clear) != 0) {
                final ImageButton actionClear = (ImageButton) ViewFinder.findView(inflate, id);
                if (actionClear != null && (id = R.id.empty_state) != 0) {
                    final RelativeLayout emptyState = (RelativeLayout) ViewFinder.findView(inflate, id);
                    if (emptyState != null && (id = R.id.manager_selection_recycler_view) != 0) {
                        final RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, id);
                        if (recyclerView != null && (id = R.id.search_query) != 0) {
                            final TextView searchQuery = (TextView) ViewFinder.findView(inflate, id);
                            if (searchQuery != null && (id = R.id.search_toolbar) != 0) {
                                final Toolbar searchToolbar = (Toolbar) ViewFinder.findView(inflate, id);
                                if (searchToolbar != null && (id = R.id.searchbar_edittext) != 0) {
                                    final EditText searchEditText = (EditText) ViewFinder.findView(inflate, id);
                                    if (searchEditText != null && (id = R.id.select_all) != 0) {
                                        final TextView selectAll = (TextView) ViewFinder.findView(inflate, id);
                                        if (selectAll != null && (id = R.id.toolbar) != 0) {
                                            final View toolbar = ViewFinder.findView(inflate, id);
                                            if (toolbar != null) {
                                                // Any exception thrown by ToolbarBinding2.bind
                                                // propagates out of inflate.
                                                final ToolbarBinding2 bind = ToolbarBinding2.bind(toolbar);
                                                // The argument order differs from the field
                                                // declaration order; for example, emptyState comes
                                                // before recyclerView.
                                                return new ManagerSelectionBinding((LinearLayout)inflate, actionBack, actionClear, emptyState, recyclerView, searchQuery, searchToolbar, searchEditText, selectAll, bind);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if search_toolbar is absent, id was set to R.id.search_toolbar just before its
        // lookup, so that name is reported.
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
