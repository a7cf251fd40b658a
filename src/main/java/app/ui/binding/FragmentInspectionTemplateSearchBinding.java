/*
 * Inflates the inspection template search layout and binds its toolbar and the list of searched
 * templates. The one- and two-argument inflate calls reduce to the three-argument form. That form
 * inflates detached, attaches on request, and hands the root to bind. bind alone suits a view
 * inflated by other means.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentInspectionTemplateSearchBinding implements ViewBinding {
    public final View rootView;
    public final Toolbar inspectionTemplateSearchToolbar;
    public final RecyclerView searchedTemplateRecyclerView;

    public FragmentInspectionTemplateSearchBinding(View rootView, Toolbar inspectionTemplateSearchToolbar,
            RecyclerView searchedTemplateRecyclerView) {
        this.rootView = rootView;
        this.inspectionTemplateSearchToolbar = inspectionTemplateSearchToolbar;
        this.searchedTemplateRecyclerView = searchedTemplateRecyclerView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInspectionTemplateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInspectionTemplateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaching only when parent is non-null keeps a null parent away from addView.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentInspectionTemplateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false and adding afterwards gives the same layout params as a direct
        // attach, while letting the flag decide whether attachment happens.
        View root = inflater.inflate(R.layout.fragment_inspection_template_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInspectionTemplateSearchBinding bind(@NonNull View rootView) {
        // Either lookup may return null if its id is missing. The field is the platform
        // android.widget.Toolbar, so a view of another toolbar class under that id fails the cast.
        Toolbar inspectionTemplateSearchToolbar = rootView.findViewById(R.id.inspectionTemplateSearchToolbar);
        RecyclerView searchedTemplateRecyclerView = rootView.findViewById(R.id.searchedTemplateRecyclerView);
        return new FragmentInspectionTemplateSearchBinding(rootView, inspectionTemplateSearchToolbar, searchedTemplateRecyclerView);
    }
}
