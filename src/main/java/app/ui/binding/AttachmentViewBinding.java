/*
 * Holds six views stored as passed, with getRoot returning rootView; fileView and pdfView are
 * plain Views, so callers see no widget-specific API on them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class AttachmentViewBinding implements ViewBinding {
    public final View rootView;
    public final ImageView fileIcon;
    public final View fileView;
    public final Button openButton;
    public final View pdfView;
    public final LinearLayout toolbarLayout;

    /**
     * fileView and pdfView share the type View with rootView, so swapping any two of these three
     * arguments still compiles but binds the wrong views.
     */
    public AttachmentViewBinding(View rootView, ImageView fileIcon, View fileView, Button openButton,
            View pdfView, LinearLayout toolbarLayout) {
        this.rootView = rootView;
        this.fileIcon = fileIcon;
        this.fileView = fileView;
        this.openButton = openButton;
        this.pdfView = pdfView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
