/*
 * Binds the checklist signature item: hint and hold-point texts, the signature image and its
 * container, the profile picture, the requirement and dialog icons, and the date, heading, number
 * and signee texts. Three constructors fill the same fields with different widget types, and each
 * records a variant. getRoot uses that variant to return either rootView (variants 0 and 1) or
 * layoutSignature (variant 2). inflate builds the tree without a parent, resolves thirteen
 * children in a fixed order, reports the first missing one by its resource name, and always ends
 * in the variant 0 constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class ChecklistSignatureTypeBinding implements ViewBinding {
    // Tells which constructor built this binding.
    public final int variant;

    /**
     * Always a LinearLayout, but for variant 2 it is not the view that getRoot returns.
     */
    public final LinearLayout rootView;

    public final ImageView ivSignature;

    /**
     * Typed as View because it holds a LinearLayout in variant 0, any View in variant 1, and the
     * RelativeLayout root in variant 2.
     */
    public final View layoutSignature;

    public final ImageView profilePic;

    public final ImageView reqSignatureType;

    /**
     * Holds an ImageView in variant 0, a ContentLoadingProgressBar in variant 1, and any View in
     * variant 2.
     */
    public final View showSignatureDialog;

    public final TextView holdPointLevel;

    public final TextView holdPointLevelMsg;

    public final TextView tvSignatureDateTime;

    public final TextView tvSignatureHeading;

    /**
     * Holds a TextView in variants 0 and 1 and a RelativeLayout in variant 2.
     */
    public final View tvSignatureItemNumberText;

    /**
     * Holds a TextView in variant 0, any View in variant 1, and a ContentLoadingProgressBar in
     * variant 2.
     */
    public final View tvSigneeName;

    public final TextView hintSignature;

    public final LinearLayout inspectionSignatureLayout;

    /**
     * Variant 1 differs from variant 0 in parameter order and in taking a
     * ContentLoadingProgressBar for showSignatureDialog. Because its fourth parameter is a
     * LinearLayout, inflate's call cannot match it.
     */
    public ChecklistSignatureTypeBinding(
            LinearLayout rootView,
            TextView hintSignature,
            TextView holdPointLevel,
            LinearLayout inspectionSignatureLayout,
            TextView holdPointLevelMsg,
            TextView tvSignatureDateTime,
            ImageView ivSignature,
            View layoutSignature,
            TextView tvSignatureHeading,
            TextView tvSignatureItemNumberText,
            View tvSigneeName,
            ImageView profilePic,
            ImageView reqSignatureType,
            ContentLoadingProgressBar showSignatureDialog) {
        this.variant = 1;
        this.rootView = rootView;
        this.hintSignature = hintSignature;
        this.holdPointLevel = holdPointLevel;
        this.inspectionSignatureLayout = inspectionSignatureLayout;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.tvSignatureDateTime = tvSignatureDateTime;
        this.ivSignature = ivSignature;
        this.layoutSignature = layoutSignature;
        this.tvSignatureHeading = tvSignatureHeading;
        this.tvSignatureItemNumberText = tvSignatureItemNumberText;
        this.tvSigneeName = tvSigneeName;
        this.profilePic = profilePic;
        this.reqSignatureType = reqSignatureType;
        this.showSignatureDialog = showSignatureDialog;
    }

    /**
     * Used by inflate: every parameter type matches that call in order, so overload resolution
     * picks this constructor and getRoot later returns rootView.
     */
    public ChecklistSignatureTypeBinding(
            LinearLayout rootView,
            TextView hintSignature,
            TextView holdPointLevel,
            TextView holdPointLevelMsg,
            LinearLayout inspectionSignatureLayout,
            ImageView ivSignature,
            LinearLayout layoutSignature,
            ImageView profilePic,
            ImageView reqSignatureType,
            ImageView showSignatureDialog,
            TextView tvSignatureDateTime,
            TextView tvSignatureHeading,
            TextView tvSignatureItemNumberText,
            TextView tvSigneeName) {
        this.variant = 0;
        this.rootView = rootView;
        this.hintSignature = hintSignature;
        this.holdPointLevel = holdPointLevel;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.inspectionSignatureLayout = inspectionSignatureLayout;
        this.ivSignature = ivSignature;
        this.layoutSignature = layoutSignature;
        this.profilePic = profilePic;
        this.reqSignatureType = reqSignatureType;
        this.showSignatureDialog = showSignatureDialog;
        this.tvSignatureDateTime = tvSignatureDateTime;
        this.tvSignatureHeading = tvSignatureHeading;
        this.tvSignatureItemNumberText = tvSignatureItemNumberText;
        this.tvSigneeName = tvSigneeName;
    }

    /**
     * The first parameter is a RelativeLayout that becomes layoutSignature and later the value
     * getRoot returns, while rootView arrives eighth. A LinearLayout first argument, as in
     * inflate, can never match here.
     */
    public ChecklistSignatureTypeBinding(
            RelativeLayout layoutSignature,
            ImageView ivSignature,
            ImageView profilePic,
            TextView hintSignature,
            TextView holdPointLevel,
            RelativeLayout tvSignatureItemNumberText,
            ImageView reqSignatureType,
            LinearLayout rootView,
            LinearLayout inspectionSignatureLayout,
            TextView holdPointLevelMsg,
            TextView tvSignatureDateTime,
            TextView tvSignatureHeading,
            ContentLoadingProgressBar tvSigneeName,
            View showSignatureDialog) {
        this.variant = 2;
        this.layoutSignature = layoutSignature;
        this.ivSignature = ivSignature;
        this.profilePic = profilePic;
        this.hintSignature = hintSignature;
        this.holdPointLevel = holdPointLevel;
        this.tvSignatureItemNumberText = tvSignatureItemNumberText;
        this.reqSignatureType = reqSignatureType;
        this.rootView = rootView;
        this.inspectionSignatureLayout = inspectionSignatureLayout;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.tvSignatureDateTime = tvSignatureDateTime;
        this.tvSignatureHeading = tvSignatureHeading;
        this.tvSigneeName = tvSigneeName;
        this.showSignatureDialog = showSignatureDialog;
    }

    @Override
    public final View getRoot() {
        // Variants 0 and 1 share the rootView path; only variant 2 reaches the default branch.
        switch (variant) {
            case 0:
            case 1:
                return rootView;
            default:
                // In this variant the relative layout is the root.
                return (RelativeLayout) layoutSignature;
        }
    }

    public static ChecklistSignatureTypeBinding inflate(LayoutInflater inflater) {
        // Null parent and no attachment, so the caller decides where the returned root is placed.
        View rootView = inflater.inflate(R.layout.checklist_item_signature_type, null, false);
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.hint_signature;
            TextView hintSignature = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (hintSignature == null) {
                break missingId;
            }

            id = R.id.hold_point_level;
            TextView holdPointLevel = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (holdPointLevel == null) {
                break missingId;
            }

            id = R.id.hold_point_level_msg;
            TextView holdPointLevelMsg = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (holdPointLevelMsg == null) {
                break missingId;
            }

            id = R.id.inspection_signature_layout;
            LinearLayout inspectionSignatureLayout = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (inspectionSignatureLayout == null) {
                break missingId;
            }

            id = R.id.iv_signature;
            ImageView ivSignature = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (ivSignature == null) {
                break missingId;
            }

            id = R.id.layout_signature;
            LinearLayout layoutSignature = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (layoutSignature == null) {
                break missingId;
            }

            id = R.id.profile_pic;
            ImageView profilePic = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (profilePic == null) {
                break missingId;
            }

            id = R.id.req_signature_type;
            ImageView reqSignatureType = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (reqSignatureType == null) {
                break missingId;
            }

            id = R.id.show_signature_dialog;
            ImageView showSignatureDialog = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (showSignatureDialog == null) {
                break missingId;
            }

            id = R.id.tv_signature_date_time;
            TextView tvSignatureDateTime = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (tvSignatureDateTime == null) {
                break missingId;
            }

            id = R.id.tv_signature_heading;
            TextView tvSignatureHeading = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (tvSignatureHeading == null) {
                break missingId;
            }

            id = R.id.tv_signature_item_number_text;
            TextView tvSignatureItemNumberText = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (tvSignatureItemNumberText == null) {
                break missingId;
            }

            id = R.id.tv_signee_name;
            TextView tvSigneeName = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (tvSigneeName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so this layout's top element must be one; any
            // other root type throws ClassCastException after all thirteen lookups succeed.
            return new ChecklistSignatureTypeBinding((LinearLayout) rootView, hintSignature, holdPointLevel,
                    holdPointLevelMsg, inspectionSignatureLayout, ivSignature, layoutSignature, profilePic, reqSignatureType, showSignatureDialog, tvSignatureDateTime, tvSignatureHeading, tvSignatureItemNumberText, tvSigneeName);
        }
        // Each lookup overwrites id before its null check, so the message names exactly the first
        // absent child in the order above. For example, it names show_signature_dialog when the
        // eight lookups before it succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
