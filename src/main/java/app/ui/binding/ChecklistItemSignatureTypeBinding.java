/*
 * Bundles the views of a checklist signature item, with its texts, images and two Groups, plus a
 * nested InspectionItemExtrasBinding. The constructor stores each reference once in a final field,
 * and nothing here changes them afterwards. Callers read the fields directly, and getRoot reports
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.databinding.InspectionItemExtrasBinding;

public final class ChecklistItemSignatureTypeBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView hintSignature;
    public final TextView holdPointLevel;
    public final TextView holdPointLevelMsg;
    /**
     * extras is itself a binding, so its views are reached through extras and are not held as
     * fields of this class.
     */
    public final InspectionItemExtrasBinding extras;
    /**
     * root2 is a second ConstraintLayout kept beside root; getRoot returns root, not root2.
     */
    public final ConstraintLayout root2;
    public final ImageView ivSignature;
    /**
     * layoutSignature and signatureClickView are ConstraintLayout Groups, so one visibility change
     * on either applies to every view it references at once.
     */
    public final Group layoutSignature;
    public final ImageView profilePic;
    public final ImageView reqSignatureType;
    public final Group signatureClickView;
    public final TextView signatureDateTime;
    public final TextView signatureHeading;
    public final TextView signatureItemNumber;
    public final TextView signeeName;

    public ChecklistItemSignatureTypeBinding(ConstraintLayout root, TextView hintSignature,
            TextView holdPointLevel, TextView holdPointLevelMsg, InspectionItemExtrasBinding extras,
            ConstraintLayout root2, ImageView ivSignature, Group layoutSignature, ImageView profilePic,
            ImageView reqSignatureType, Group signatureClickView, TextView signatureDateTime,
            TextView signatureHeading, TextView signatureItemNumber, TextView signeeName) {
        this.root = root;
        this.hintSignature = hintSignature;
        this.holdPointLevel = holdPointLevel;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.extras = extras;
        this.root2 = root2;
        this.ivSignature = ivSignature;
        this.layoutSignature = layoutSignature;
        this.profilePic = profilePic;
        this.reqSignatureType = reqSignatureType;
        this.signatureClickView = signatureClickView;
        this.signatureDateTime = signatureDateTime;
        this.signatureHeading = signatureHeading;
        this.signatureItemNumber = signatureItemNumber;
        this.signeeName = signeeName;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
