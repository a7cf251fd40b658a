/*
 * Inflates the text-answer checklist row and collects its views into final fields that the row's
 * code can fill in. The static inflate method looks up seven required children in a fixed order.
 * It wraps the inspection_item_extras child in its own nested binding and only then calls the
 * constructor. The first lookup that returns null ends the chain with a NullPointerException
 * naming that id. getRoot returns the ConstraintLayout root of the inflated row.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.oracle.aconex.R;

public final class ChecklistItemTextTypeBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Holds the answerView_text child, the editable answer field.
     */
    public final EditText answerView;

    public final TextView holdPointLevel;

    public final TextView holdPointLevelMsg;
    /**
     * Nested binding built from the inspection_item_extras child, so that binding's own checks
     * also run while this row is inflated.
     */
    public final InspectionCommentsBinding inspectionItemExtras;

    public final TextView itemNumberText;
    public final TextView questionText;
    public final ImageView requirementTypeView;

    public final ConstraintLayout root;

    /**
     * Parameter order differs from field order: textView3 becomes itemNumberText and textView4
     * becomes questionText, so callers must pass the views in this order.
     */
    public ChecklistItemTextTypeBinding(ConstraintLayout constraintLayout, EditText editText, TextView textView, TextView textView2, InspectionCommentsBinding inspectionCommentsBinding, ImageView imageView, TextView textView3, TextView textView4) {
        this.root = constraintLayout;
        this.answerView = editText;
        this.holdPointLevel = textView;
        this.holdPointLevelMsg = textView2;
        this.inspectionItemExtras = inspectionCommentsBinding;
        this.requirementTypeView = imageView;
        this.itemNumberText = textView3;
        this.questionText = textView4;
    }

    public static ChecklistItemTextTypeBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflated against viewGroup so layout params resolve, but with attach set to false,
        // leaving attachment to the caller.
        View inflate = layoutInflater.inflate(R.layout.rv_checklist_item_text_type, viewGroup, false);
        // Tracks the id being checked and is updated before each lookup, so a failure names the
        // exact view. For example, a missing hold_point_level_msg leaves this equal to
        // R.id.hold_point_level_msg.
        int childViewById = R.id.answerView_text;
        EditText editText = (EditText) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.answerView_text);
        if (editText != null) {
            childViewById = R.id.hold_point_level;
            TextView textView = (TextView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.hold_point_level);
            if (textView != null) {
                childViewById = R.id.hold_point_level_msg;
                TextView textView2 = (TextView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.hold_point_level_msg);
                if (textView2 != null) {
                    childViewById = R.id.inspection_item_extras;
                    View findChildViewById = app.callbacks.ViewFinder.findChildViewById(inflate, R.id.inspection_item_extras);
                    if (findChildViewById != null) {
                        InspectionCommentsBinding bind = InspectionCommentsBinding.bind(findChildViewById);
                        childViewById = R.id.req_text_view_type;
                        ImageView imageView = (ImageView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.req_text_view_type);
                        if (imageView != null) {
                            childViewById = R.id.tv_item_number_text;
                            TextView textView3 = (TextView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.tv_item_number_text);
                            if (textView3 != null) {
                                childViewById = R.id.tv_questionView_text;
                                TextView textView4 = (TextView) app.callbacks.ViewFinder.findChildViewById(inflate, R.id.tv_questionView_text);
                                if (textView4 != null) {
                                    return new ChecklistItemTextTypeBinding(
                                            (ConstraintLayout) inflate, editText, textView,
                                            textView2, bind, imageView, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the exception message carries the full
        // resource name of the missing view.
        String missingId = inflate.getResources().getResourceName(childViewById);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
