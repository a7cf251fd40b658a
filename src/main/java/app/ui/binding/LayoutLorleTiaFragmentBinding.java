/*
 * Inflates the layout_lorle_tia_fragment resource and keeps references to its RecyclerView, its
 * SwipeRefreshLayout and a state view. Each inflate overload ends in the three-argument form,
 * which inflates and then calls bind. bind looks up the three children by id under the given root
 * and passes them with it to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class LayoutLorleTiaFragmentBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView inspectionsAttachmentRv;
    public final SwipeRefreshLayout lorleTiaListSwipeContainer;
    public final View stateView;

    public LayoutLorleTiaFragmentBinding(View rootView, RecyclerView inspectionsAttachmentRv,
            SwipeRefreshLayout lorleTiaListSwipeContainer, View stateView) {
        this.rootView = rootView;
        this.inspectionsAttachmentRv = inspectionsAttachmentRv;
        this.lorleTiaListSwipeContainer = lorleTiaListSwipeContainer;
        this.stateView = stateView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutLorleTiaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutLorleTiaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is supplied. To get the parent's layout parameters
        // without adding the view, call the three-argument form with false.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static LayoutLorleTiaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With a null parent the inflater ignores the root's own layout_ attributes. With a
        // parent, the parent is used only to build layout parameters, because attaching is done by
        // the explicit addView.
        View root = inflater.inflate(R.layout.layout_lorle_tia_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutLorleTiaFragmentBinding bind(@NonNull View rootView) {
        // The lookups are unchecked: an id absent from the inflated layout leaves its field null,
        // and no error is raised here.
        RecyclerView inspectionsAttachmentRv = rootView.findViewById(R.id.inspectionsAttachmentRv);
        SwipeRefreshLayout lorleTiaListSwipeContainer = rootView.findViewById(R.id.lorleTiaListSwipeContainer);
        View stateView = rootView.findViewById(R.id.stateView);
        return new LayoutLorleTiaFragmentBinding(rootView, inspectionsAttachmentRv, lorleTiaListSwipeContainer, stateView);
    }
}
