package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.oracle.aconex.R;

public final class FragmentMailAttachmentListBinding implements ViewBinding {
    public final View rootView;
    public final LinearLayout errorLayout;
    public final View mailAttachmentAppBar;
    public final View mailAttachmentRvParent;
    public final TabLayout mailAttachmentTabLayout;

    public FragmentMailAttachmentListBinding(View rootView, LinearLayout errorLayout,
            View mailAttachmentAppBar, View mailAttachmentRvParent, TabLayout mailAttachmentTabLayout) {
        this.rootView = rootView;
        this.errorLayout = errorLayout;
        this.mailAttachmentAppBar = mailAttachmentAppBar;
        this.mailAttachmentRvParent = mailAttachmentRvParent;
        this.mailAttachmentTabLayout = mailAttachmentTabLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentMailAttachmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mail_attachment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMailAttachmentListBinding bind(@NonNull View rootView) {
        LinearLayout errorLayout = rootView.findViewById(R.id.error_layout);
        View mailAttachmentAppBar = rootView.findViewById(R.id.mail_attachment_app_bar);
        View mailAttachmentRvParent = rootView.findViewById(R.id.mailAttachmentRvParent);
        TabLayout mailAttachmentTabLayout = rootView.findViewById(R.id.mailAttachmentTabLayout);
        return new FragmentMailAttachmentListBinding(rootView, errorLayout, mailAttachmentAppBar, mailAttachmentRvParent, mailAttachmentTabLayout);
    }
}
