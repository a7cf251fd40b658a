/*
 * Inflates the mail attachment list layout and resolves its toolbar, tab strip, list, list parent,
 * floating-button view and error views into final fields. Both shorter inflate overloads end in
 * the three-argument form. That form inflates without attaching, adds the root to the parent only
 * when asked, and then calls bind. bind can also be called on its own for a view inflated
 * elsewhere. Fields are set once in the constructor, so a binding reflects the view tree as it was
 * when bind ran.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;

public final class FragmentCreateMailAttachmentListBinding implements ViewBinding {
    public final View rootView;
    public final RecyclerView createMailAttachmentRecyclerview;
    public final View createMailAttachmentRvParent;
    public final TabLayout createMailAttachmentTabLayout;
    public final View createMailFab;
    public final LinearLayout errorLayout;
    public final LinearLayout mailAttachmentErrorFixTheFieldsBannerLayout;
    public final Toolbar mailCreationAttachmentToolbar;

    public FragmentCreateMailAttachmentListBinding(View rootView,
            RecyclerView createMailAttachmentRecyclerview, View createMailAttachmentRvParent,
            TabLayout createMailAttachmentTabLayout, View createMailFab, LinearLayout errorLayout,
            LinearLayout mailAttachmentErrorFixTheFieldsBannerLayout, Toolbar mailCreationAttachmentToolbar) {
        this.rootView = rootView;
        this.createMailAttachmentRecyclerview = createMailAttachmentRecyclerview;
        this.createMailAttachmentRvParent = createMailAttachmentRvParent;
        this.createMailAttachmentTabLayout = createMailAttachmentTabLayout;
        this.createMailFab = createMailFab;
        this.errorLayout = errorLayout;
        this.mailAttachmentErrorFixTheFieldsBannerLayout = mailAttachmentErrorFixTheFieldsBannerLayout;
        this.mailCreationAttachmentToolbar = mailCreationAttachmentToolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // Attaches exactly when a parent is given, so a null parent never reaches addView in the
        // three-argument form.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentCreateMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params suited to that
        // parent, while attachment waits for the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_create_mail_attachment_list, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateMailAttachmentListBinding bind(@NonNull View rootView) {
        // findViewById searches the root and its descendants and returns null for an absent id.
        // bind does not check, so any field can be null if the layout lacks its id. A view of
        // another type under an id fails the assignment with ClassCastException.
        RecyclerView createMailAttachmentRecyclerview = rootView.findViewById(R.id.createMailAttachmentRecyclerview);
        View createMailAttachmentRvParent = rootView.findViewById(R.id.createMailAttachmentRvParent);
        TabLayout createMailAttachmentTabLayout = rootView.findViewById(R.id.createMailAttachmentTabLayout);
        View createMailFab = rootView.findViewById(R.id.createMailFab);
        LinearLayout errorLayout = rootView.findViewById(R.id.error_layout);
        LinearLayout mailAttachmentErrorFixTheFieldsBannerLayout = rootView.findViewById(R.id.mailAttachmentErrorFixTheFieldsBannerLayout);
        Toolbar mailCreationAttachmentToolbar = rootView.findViewById(R.id.mailCreationAttachmentToolbar);
        // Arguments are positional; createMailAttachmentRvParent and createMailFab are both plain
        // View, so swapping them would compile and bind the wrong views.
        return new FragmentCreateMailAttachmentListBinding(rootView, createMailAttachmentRecyclerview, createMailAttachmentRvParent, createMailAttachmentTabLayout, createMailFab, errorLayout, mailAttachmentErrorFixTheFieldsBannerLayout, mailCreationAttachmentToolbar);
    }
}
