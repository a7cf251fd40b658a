package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class IssueStatusLayoutBinding implements ViewBinding {
    public final View rootView;
    public final TextView commentEditText;
    public final View panelView;
    public final View progressView;
    public final View statusView;

    public IssueStatusLayoutBinding(View rootView, TextView commentEditText, View panelView,
            View progressView, View statusView) {
        this.rootView = rootView;
        this.commentEditText = commentEditText;
        this.panelView = panelView;
        this.progressView = progressView;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
