/*
 * Groups the views of an attachment screen (description label and editor, file icon, preview, open
 * button, toolbar and a few plain views), all handed to the constructor, with getRoot returning
 * the first argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ItpViewEditAttachmentBinding implements ViewBinding {
    public final View rootView;
    /**
     * Held as a plain View, as are focusView, notDownloadedView and previewView, so text or widget
     * methods need a cast to the class the layout really uses.
     */
    public final View descriptionEdit;
    public final TextView descriptionLabel;
    public final ImageView fileIcon;
    public final View focusView;
    public final View notDownloadedView;
    public final Button openButton;
    public final View previewView;
    public final Toolbar toolbar;

    public ItpViewEditAttachmentBinding(View rootView, View descriptionEdit, TextView descriptionLabel,
            ImageView fileIcon, View focusView, View notDownloadedView, Button openButton, View previewView,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.descriptionEdit = descriptionEdit;
        this.descriptionLabel = descriptionLabel;
        this.fileIcon = fileIcon;
        this.focusView = focusView;
        this.notDownloadedView = notDownloadedView;
        this.openButton = openButton;
        this.previewView = previewView;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
