/*
 * Inflates fragment_all_metadata_filter, or wraps an existing root, then collects a RecyclerView,
 * a CheckBox, a header view and a reset button into final fields. The inflate overloads end in the
 * three-argument one. That one inflates the layout detached, adds it to the parent when asked, and
 * passes the root to bind. bind alone does the id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentAllMetadataFilterBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView documentAllMetadataFilterRecyclerView;
    public final CheckBox documentFilterContent;
    public final View documentFilterHeader;
    public final Button resetFiltersButton;

    public FragmentAllMetadataFilterBinding(View rootView,
            RecyclerView documentAllMetadataFilterRecyclerView, CheckBox documentFilterContent,
            View documentFilterHeader, Button resetFiltersButton) {
        this.rootView = rootView;
        this.documentAllMetadataFilterRecyclerView = documentAllMetadataFilterRecyclerView;
        this.documentFilterContent = documentFilterContent;
        this.documentFilterHeader = documentFilterHeader;
        this.resetFiltersButton = resetFiltersButton;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no parent layout params and is not attached.
     */
    @NonNull
    public static FragmentAllMetadataFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaches only when a parent is given.
     */
    @NonNull
    public static FragmentAllMetadataFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentAllMetadataFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed for its layout params, but attachToRoot stays false. Attaching
        // therefore happens once, in the addView below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_all_metadata_filter, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAllMetadataFilterBinding bind(@NonNull View rootView) {
        // Any id missing under rootView leaves its field null, since findViewById returns null;
        // rootView itself becomes the binding's root.
        RecyclerView documentAllMetadataFilterRecyclerView = rootView.findViewById(R.id.documentAllMetadataFilterRecyclerView);
        CheckBox documentFilterContent = rootView.findViewById(R.id.documentFilterContent);
        View documentFilterHeader = rootView.findViewById(R.id.documentFilterHeader);
        Button resetFiltersButton = rootView.findViewById(R.id.reset_filters_button);
        return new FragmentAllMetadataFilterBinding(rootView, documentAllMetadataFilterRecyclerView, documentFilterContent, documentFilterHeader, resetFiltersButton);
    }
}
