/*
 * Holds the views of an issue status layout: a CommentEditText plus panel, progress and status
 * views. The class offers only a constructor, so the caller finds each view and passes it in.
 * getRoot returns rootView unchanged.
 */
package app.ui.binding;

import android.view.View;
import com.oracle.aconex.issues.CommentEditText;

import androidx.viewbinding.ViewBinding;

public final class IssueStatusLayoutBinding implements ViewBinding {
    public final View rootView;
    public final CommentEditText commentEditText;
    public final View panelView;
    public final View progressView;
    public final View statusView;

    public IssueStatusLayoutBinding(View rootView, CommentEditText commentEditText, View panelView,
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
