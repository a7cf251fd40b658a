package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class SearchViewBinding implements ViewBinding {
    public final View rootView;
    public final View searchField;

    public SearchViewBinding(View rootView, View searchField) {
        this.rootView = rootView;
        this.searchField = searchField;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
