/*
 * Carries the views of the signature editing screen, including a toolbar binding, the signee name
 * input, a drawing canvas and a clear button. It has no bind or inflate method, so whoever builds
 * it passes every view in. getRoot returns root, typed as LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.dashboard.inspections.SignatureMarkup;

/**
 * Views of edit_signature_layout, looked up by the signature screen itself.
 */
public final class EditSignatureLayoutBinding implements ViewBinding {
    public final LinearLayout root;
    public final ToolbarBinding2 toolbarBinding;
    public final EditText signeeNameEdit;
    public final LinearLayout imageLayout;
    public final LinearLayout borderLayout;
    /**
     * signatureCanvas is typed as SignatureMarkup rather than a general View, so callers can use
     * that class's own methods without a cast.
     */
    public final SignatureMarkup signatureCanvas;
    public final TextView clearButton;
    public final ImageView signatureImage;
    public final TextView signeeNameLabel;
    public final View signeeNameView;

    public EditSignatureLayoutBinding(LinearLayout root, ToolbarBinding2 toolbarBinding,
            EditText signeeNameEdit, LinearLayout imageLayout, LinearLayout borderLayout,
            SignatureMarkup signatureCanvas, TextView clearButton, ImageView signatureImage,
            TextView signeeNameLabel, View signeeNameView) {
        this.root = root;
        this.toolbarBinding = toolbarBinding;
        this.signeeNameEdit = signeeNameEdit;
        this.imageLayout = imageLayout;
        this.borderLayout = borderLayout;
        this.signatureCanvas = signatureCanvas;
        this.clearButton = clearButton;
        this.signatureImage = signatureImage;
        this.signeeNameLabel = signeeNameLabel;
        this.signeeNameView = signeeNameView;
    }

    /**
     * The LinearLayout return type lets callers skip a cast, and it still satisfies ViewBinding's
     * View getRoot.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
