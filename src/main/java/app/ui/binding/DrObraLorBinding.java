/*
 * Inflates the dr_obra_lor layout, or wraps an existing root, and collects a RecyclerView, an
 * empty view, a button and a progress bar. Every inflate overload ends in the three-argument form.
 * That form inflates without attaching, adds the root to the parent when asked, then calls bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class DrObraLorBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView drMediaRv;
    public final View emptyView;
    public final Button button;
    public final ProgressBar progressBar;

    public DrObraLorBinding(View rootView, RecyclerView drMediaRv, View emptyView, Button button, ProgressBar progressBar) {
        this.rootView = rootView;
        this.drMediaRv = drMediaRv;
        this.emptyView = emptyView;
        this.button = button;
        this.progressBar = progressBar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DrObraLorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-parent overload attaches only when parent is non-null.
     */
    @NonNull
    public static DrObraLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static DrObraLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater give the root layout params
        // from the parent, while addView below does the actual attaching.
        View root = inflater.inflate(R.layout.dr_obra_lor, parent, false);
        // Callers setting attachToParent must pass a non-null parent, which then receives the root
        // through addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DrObraLorBinding bind(@NonNull View rootView) {
        // Each lookup returns null when its id is absent under rootView.
        RecyclerView drMediaRv = rootView.findViewById(R.id.drMediaRv);
        View emptyView = rootView.findViewById(R.id.empty_view);
        Button button = rootView.findViewById(R.id.button);
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        return new DrObraLorBinding(rootView, drMediaRv, emptyView, button, progressBar);
    }
}
