/*
 * Inflates the layout for moving issues and binds its empty-state layout, list and progress bar.
 * The inflate overloads funnel into one method that inflates, attaches when asked, and calls bind.
 * bind then looks the three views up under the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentMoveIssuesFromEvsariaBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout evsaRiaEmptyLayout;
    public final RecyclerView evsariaListRecyclerview;
    public final ProgressBar progressBar;

    public FragmentMoveIssuesFromEvsariaBinding(View rootView, LinearLayout evsaRiaEmptyLayout,
            RecyclerView evsariaListRecyclerview, ProgressBar progressBar) {
        this.rootView = rootView;
        this.evsaRiaEmptyLayout = evsaRiaEmptyLayout;
        this.evsariaListRecyclerview = evsariaListRecyclerview;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoveIssuesFromEvsariaBinding inflate(@NonNull LayoutInflater inflater) {
        // Neither a parent nor attachment: the root is built without parent layout params and left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMoveIssuesFromEvsariaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Derives the attach flag from the parent, true for any non-null parent and false for
        // null.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentMoveIssuesFromEvsariaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for layout params here; the explicit addView below attaches.
        // Passing true with a null parent throws a NullPointerException there.
        View root = inflater.inflate(R.layout.fragment_move_issues_from_evsaria, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoveIssuesFromEvsariaBinding bind(@NonNull View rootView) {
        // Lookups return null for ids not in the layout, and the constructor stores such nulls
        // unchanged.
        LinearLayout evsaRiaEmptyLayout = rootView.findViewById(R.id.evsaRiaEmptyLayout);
        RecyclerView evsariaListRecyclerview = rootView.findViewById(R.id.evsariaListRecyclerview);
        ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
        return new FragmentMoveIssuesFromEvsariaBinding(rootView, evsaRiaEmptyLayout, evsariaListRecyclerview, progressBar);
    }
}
