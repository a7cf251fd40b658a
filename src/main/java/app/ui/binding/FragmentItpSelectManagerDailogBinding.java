/*
 * Inflates the manager selection dialog layout and binds its search toolbar, search field, back,
 * clear and select-all controls, list and root layout. The inflate overloads reduce to one that
 * inflates detached, attaches on request and passes the root to bind. bind looks each view up by
 * id. rootView is whatever was inflated, while rootLayout is found by id and is the same object
 * only if the root carries that id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentItpSelectManagerDailogBinding implements ViewBinding {
    public final View rootView;
    public final View actionBack;
    public final View actionClear;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final EditText searchEditText;
    public final Toolbar searchToolbar;
    public final View selectAll;
    /**
     * toolbarBinding holds a platform Toolbar view found by the id of the same name, not a binding
     * object.
     */
    public final Toolbar toolbarBinding;

    public FragmentItpSelectManagerDailogBinding(View rootView, View actionBack, View actionClear,
            RecyclerView recyclerView, LinearLayout rootLayout, EditText searchEditText,
            Toolbar searchToolbar, View selectAll, Toolbar toolbarBinding) {
        this.rootView = rootView;
        this.actionBack = actionBack;
        this.actionClear = actionClear;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.searchEditText = searchEditText;
        this.searchToolbar = searchToolbar;
        this.selectAll = selectAll;
        this.toolbarBinding = toolbarBinding;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentItpSelectManagerDailogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentItpSelectManagerDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attachment follows whether a parent was given, so null never reaches addView.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentItpSelectManagerDailogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; a true flag with a null parent would throw
        // at addView.
        View root = inflater.inflate(R.layout.fragment_itp_select_manager_dailog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentItpSelectManagerDailogBinding bind(@NonNull View rootView) {
        View actionBack = rootView.findViewById(R.id.action_back);
        View actionClear = rootView.findViewById(R.id.action_clear);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // findViewById also tests the view it is called on, so if the inflated root has this id,
        // rootLayout and rootView are the same object.
        LinearLayout rootLayout = rootView.findViewById(R.id.rootLayout);
        EditText searchEditText = rootView.findViewById(R.id.searchEditText);
        Toolbar searchToolbar = rootView.findViewById(R.id.search_toolbar);
        // actionBack, actionClear and selectAll are plain Views, so callers can attach click
        // listeners without knowing the concrete widget types.
        View selectAll = rootView.findViewById(R.id.select_all);
        Toolbar toolbarBinding = rootView.findViewById(R.id.toolbarBinding);
        // Positional arguments: recyclerView and rootLayout differ in type, but searchToolbar and
        // toolbarBinding are both Toolbar, so swapping those two would compile.
        return new FragmentItpSelectManagerDailogBinding(rootView, actionBack, actionClear, recyclerView, rootLayout, searchEditText, searchToolbar, selectAll, toolbarBinding);
    }
}
