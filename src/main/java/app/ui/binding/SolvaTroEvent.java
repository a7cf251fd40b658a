/*
 * Implements ViewBinding over three plain Views: a root, a progress view and a status view, each
 * set once in the constructor. getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SolvaTroEvent implements ViewBinding {
    public final View rootView;
    public final View progressView;
    public final View statusView;

    public SolvaTroEvent(View rootView, View progressView, View statusView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.statusView = statusView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
