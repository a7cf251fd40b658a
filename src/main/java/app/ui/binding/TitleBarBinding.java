/*
 * Keeps a title bar's root and its title view, both plain Views set once by the constructor;
 * getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class TitleBarBinding implements ViewBinding {
    public final View rootView;
    public final View titleView;

    public TitleBarBinding(View rootView, View titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
