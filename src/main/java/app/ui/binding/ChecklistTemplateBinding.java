/*
 * Pairs a checklist template's root view with the RecyclerView that lists its content, named
 * expandableList; both are fixed at construction, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ChecklistTemplateBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView expandableList;

    public ChecklistTemplateBinding(View rootView, RecyclerView expandableList) {
        this.rootView = rootView;
        this.expandableList = expandableList;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
