/*
 * Inflates the document list layout and gathers its list, refresh, progress, retry, attach and
 * toolbar views, plus an optional help layout and a nested upload banner binding. The two-argument
 * inflate never adds the root to the given parent; only the three-argument form with true does
 * that. bind resolves every id and builds the nested banner binding only when the banner view is
 * present. A shorter constructor serves callers with no help layout or banner.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class FragmentDocumentListBinding implements ViewBinding {
    public final View rootView;
    public final TextView attachButton;
    public final TextView attachCountText;
    public final LinearLayout attachLayout;
    public final RecyclerView documentsRecyclerView;
    public final View errorView;
    public final LinearLayout listContainer;
    public final ProgressBar progressBar;
    public final Button retryButton;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final LinearLayout toolbarLayout;
    public final RelativeLayout helpLayout;
    public final DocumentUploadBannerBinding uploadBanner;

    /**
     * Delegates to the full constructor with helpLayout and uploadBanner set to null, so code
     * reading those two fields must handle null.
     */
    public FragmentDocumentListBinding(View rootView, TextView attachButton, TextView attachCountText, LinearLayout attachLayout,
            RecyclerView documentsRecyclerView, View errorView, LinearLayout listContainer,
            ProgressBar progressBar, Button retryButton, SwipeRefreshLayout swipeRefreshLayout,
            LinearLayout toolbarLayout) {
        this(rootView, attachButton, attachCountText, attachLayout, documentsRecyclerView, errorView, listContainer,
                progressBar, retryButton, swipeRefreshLayout, toolbarLayout, null, null);
    }

    public FragmentDocumentListBinding(View rootView, TextView attachButton, TextView attachCountText, LinearLayout attachLayout,
            RecyclerView documentsRecyclerView, View errorView, LinearLayout listContainer,
            ProgressBar progressBar, Button retryButton, SwipeRefreshLayout swipeRefreshLayout,
            LinearLayout toolbarLayout, RelativeLayout helpLayout, DocumentUploadBannerBinding uploadBanner) {
        this.rootView = rootView;
        this.attachButton = attachButton;
        this.attachCountText = attachCountText;
        this.attachLayout = attachLayout;
        this.documentsRecyclerView = documentsRecyclerView;
        this.errorView = errorView;
        this.listContainer = listContainer;
        this.progressBar = progressBar;
        this.retryButton = retryButton;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbarLayout = toolbarLayout;
        this.helpLayout = helpLayout;
        this.uploadBanner = uploadBanner;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and a detached root.
        return inflate(inflater, null, false);
    }

    /**
     * Passes false whatever the parent is, so a non-null parent only supplies layout params; to
     * attach as well, call the three-argument form with true.
     */
    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A fragment's view: the fragment manager attaches it to the container
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentDocumentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only shapes layout params here; attachment happens through
        // addView, so it follows attachToParent exactly.
        View root = inflater.inflate(R.layout.fragment_document_list, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDocumentListBinding bind(@NonNull View rootView) {
        // Each lookup returns null for an id missing from the layout. Only the banner lookup is
        // guarded, so any other field is simply null in that case.
        TextView attachButton = rootView.findViewById(R.id.attachButton);
        TextView attachCountText = rootView.findViewById(R.id.attachCountText);
        LinearLayout attachLayout = rootView.findViewById(R.id.attachLayout);
        RecyclerView documentsRecyclerView = rootView.findViewById(R.id.documentsRecyclerView);
        View errorView = rootView.findViewById(R.id.errorView);
        LinearLayout listContainer = rootView.findViewById(R.id.listContainer);
        ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
        Button retryButton = rootView.findViewById(R.id.retryButton);
        SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        LinearLayout toolbarLayout = rootView.findViewById(R.id.toolbar_layout);
        RelativeLayout helpLayout = rootView.findViewById(R.id.helpLayout);
        // Kept as a plain View because it is wrapped in its own binding rather than stored
        // directly. A missing banner yields a null uploadBanner field instead of calling
        // DocumentUploadBannerBinding.bind with null.
        View uploadBanner = rootView.findViewById(R.id.uploadBanner);
        return new FragmentDocumentListBinding(rootView, attachButton, attachCountText, attachLayout, documentsRecyclerView, errorView, listContainer, progressBar, retryButton, swipeRefreshLayout, toolbarLayout,
                helpLayout, uploadBanner != null ? DocumentUploadBannerBinding.bind(uploadBanner) : null);
    }
}
