/*
 * Inflates the issue error list layout and binds its toolbar and error list. The inflate overloads
 * converge on one form that adds the root to the parent only when asked. bind then looks the two
 * views up by id and passes them to the constructor.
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

public final class FragmentIssueErrorListBinding implements ViewBinding {
    public final View rootView;
    public final Toolbar errorToolbar;
    public final RecyclerView issueErrorListRecyclerview;

    public FragmentIssueErrorListBinding(View rootView, Toolbar errorToolbar,
            RecyclerView issueErrorListRecyclerview) {
        this.rootView = rootView;
        this.errorToolbar = errorToolbar;
        this.issueErrorListRecyclerview = issueErrorListRecyclerview;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIssueErrorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIssueErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // A null parent gives a false flag, avoiding a NullPointerException in addView.
        return inflate(inflater, parent, parent != null);
    }

    @NonNull
    public static FragmentIssueErrorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation with the parent supplied keeps the parent's layout params without
        // attaching early.
        View root = inflater.inflate(R.layout.fragment_issue_error_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIssueErrorListBinding bind(@NonNull View rootView) {
        // Returns null for an absent id, and the constructor stores it without checking.
        Toolbar errorToolbar = rootView.findViewById(R.id.errorToolbar);
        RecyclerView issueErrorListRecyclerview = rootView.findViewById(R.id.issueErrorListRecyclerview);
        return new FragmentIssueErrorListBinding(rootView, errorToolbar, issueErrorListRecyclerview);
    }
}
