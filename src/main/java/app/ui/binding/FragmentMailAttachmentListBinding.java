/*
 * Inflates the mail attachment list layout and collects its views into one immutable object. Every
 * inflate overload ends in the three-argument form. That form always inflates without attaching,
 * adds the result to the parent itself when asked, and then passes the root to bind. bind can also
 * be called directly on a view inflated elsewhere. The toolbar part is wrapped in its own binding,
 * built from the view found under its id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;

public final class FragmentMailAttachmentListBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout errorLayout;
    public final AttachmentToolbarBinding mailAttachmentAppBar;
    public final View mailAttachmentRvParent;
    public final TabLayout mailAttachmentTabLayout;
    public final RecyclerView recyclerView;
    public final View loadingView;
    public final View emptyView;

    public FragmentMailAttachmentListBinding(View rootView, LinearLayout errorLayout,
            AttachmentToolbarBinding mailAttachmentAppBar, View mailAttachmentRvParent, TabLayout mailAttachmentTabLayout,
            RecyclerView recyclerView, View loadingView, View emptyView) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.mailAttachmentAppBar = mailAttachmentAppBar;
        this.mailAttachmentRvParent = mailAttachmentRvParent;
        this.mailAttachmentTabLayout = mailAttachmentTabLayout;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given: a non-null parent gives true and null gives
        // false.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach set to false lets the inflater build layout params suited
        // to that parent, while leaving the add to the next step. If attachToParent is true and
        // parent is null, parent.addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_mail_attachment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMailAttachmentListBinding bind(@NonNull View rootView) {
        // Each lookup searches rootView and its descendants. An id absent from the layout yields
        // null, which is stored without a check.
        LinearLayout errorLayout = rootView.findViewById(R.id.error_layout);
        AttachmentToolbarBinding mailAttachmentAppBar =
                AttachmentToolbarBinding.bind(rootView.findViewById(R.id.mail_attachment_app_bar));
        View mailAttachmentRvParent = rootView.findViewById(R.id.mailAttachmentRvParent);
        TabLayout mailAttachmentTabLayout = rootView.findViewById(R.id.mailAttachmentTabLayout);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        View loadingView = rootView.findViewById(R.id.loading_view);
        View emptyView = rootView.findViewById(R.id.empty_view);
        return new FragmentMailAttachmentListBinding(rootView, errorLayout, mailAttachmentAppBar, mailAttachmentRvParent, mailAttachmentTabLayout,
                recyclerView, loadingView, emptyView);
    }
}
