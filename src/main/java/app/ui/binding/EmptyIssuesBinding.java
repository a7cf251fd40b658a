/*
 * Holds the views of an empty-state layout: a title, a description, an image, three buttons and a
 * LinearLayout named emptyStateEvsaria, all set once by the constructor. getRoot returns rootView,
 * the outer LinearLayout, so the empty state is attached or shown through it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class EmptyIssuesBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * actionButton, editActionButton and noInternetScreenActionButtonEvsaria are separate fields,
     * so callers can set each button's listener and visibility on its own.
     */
    public final Button actionButton;
    public final Button editActionButton;
    public final LinearLayout emptyStateEvsaria;
    public final TextView description;
    public final TextView title;
    public final Button noInternetScreenActionButtonEvsaria;
    public final ImageView noItemsImageEvsaria;

    public EmptyIssuesBinding(LinearLayout rootView, Button actionButton, Button editActionButton,
            LinearLayout emptyStateEvsaria, TextView description, TextView title,
            Button noInternetScreenActionButtonEvsaria, ImageView noItemsImageEvsaria) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.editActionButton = editActionButton;
        this.emptyStateEvsaria = emptyStateEvsaria;
        this.description = description;
        this.title = title;
        this.noInternetScreenActionButtonEvsaria = noInternetScreenActionButtonEvsaria;
        this.noItemsImageEvsaria = noItemsImageEvsaria;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
