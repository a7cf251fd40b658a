/*
 * Binds the checklist multiple-select item: hold-point texts, an extras sub-binding, the selection
 * icons, and the heading, number and selected-item texts. Four constructors accept different
 * widget types for the same fields, so most fields are declared as View, ViewGroup or Object, and
 * each constructor stamps a fixed variant. getRoot reads that variant to decide whether the root
 * is a LinearLayout (variant 1) or a RelativeLayout (0, 2, 3). inflate builds the tree without a
 * parent, looks up every child, wraps the extras view in an ItemCommentsBinding and always ends in
 * the variant 1 constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.oracle.aconex.R;

public final class ChecklistMultiSelectItemBinding implements ViewBinding {
    // Tells which constructor built this binding.
    public final int variant;

    /**
     * Declared as ViewGroup because variant 1 stores a LinearLayout and the others a
     * RelativeLayout; read it through getRoot or getRelativeRoot rather than casting it directly.
     */
    public final ViewGroup rootView;

    public final ViewGroup layoutMultiselect;

    public final ImageView reqMultiErrorTypeMsg;

    public final View selectSingleMultiSelect;

    public final View tvMultiSelectItemNumberText;

    public final View tvMultiSelectHeadingText;

    public final View tvSelectedItemTextMultiple;

    public final TextView holdPointLevel;

    public final TextView holdPointLevelMsg;

    /**
     * Holds an ItemCommentsBinding for variants 0 and 1 and a plain View for variants 2 and 3, so
     * callers must check variant before casting.
     */
    public final Object extras;

    /**
     * Used by inflate, whose argument order matches this parameter list; changing either side can
     * send the call to another overload or stop it compiling.
     */
    public ChecklistMultiSelectItemBinding(
            LinearLayout rootView,
            TextView holdPointLevel,
            TextView holdPointLevelMsg,
            ItemCommentsBinding extras,
            LinearLayout layoutMultiselect,
            ImageView reqMultiErrorTypeMsg,
            ImageView selectSingleMultiSelect,
            TextView tvMultiSelectItemNumberText,
            TextView tvMultiSelectHeadingText,
            TextView tvSelectedItemTextMultiple) {
        this.variant = 1;
        this.rootView = rootView;
        this.holdPointLevel = holdPointLevel;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.extras = extras;
        this.layoutMultiselect = layoutMultiselect;
        this.reqMultiErrorTypeMsg = reqMultiErrorTypeMsg;
        this.selectSingleMultiSelect = selectSingleMultiSelect;
        this.tvMultiSelectItemNumberText = tvMultiSelectItemNumberText;
        this.tvMultiSelectHeadingText = tvMultiSelectHeadingText;
        this.tvSelectedItemTextMultiple = tvSelectedItemTextMultiple;
    }

    public ChecklistMultiSelectItemBinding(
            RelativeLayout rootView,
            ImageView reqMultiErrorTypeMsg,
            TextView holdPointLevel,
            RelativeLayout layoutMultiselect,
            TextView holdPointLevelMsg,
            TextView tvMultiSelectItemNumberText,
            ItemCommentsBinding extras,
            ImageView selectSingleMultiSelect,
            TextView tvMultiSelectHeadingText,
            TextView tvSelectedItemTextMultiple) {
        this.variant = 0;
        this.rootView = rootView;
        this.reqMultiErrorTypeMsg = reqMultiErrorTypeMsg;
        this.holdPointLevel = holdPointLevel;
        this.layoutMultiselect = layoutMultiselect;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.tvMultiSelectItemNumberText = tvMultiSelectItemNumberText;
        this.extras = extras;
        this.selectSingleMultiSelect = selectSingleMultiSelect;
        this.tvMultiSelectHeadingText = tvMultiSelectHeadingText;
        this.tvSelectedItemTextMultiple = tvSelectedItemTextMultiple;
    }

    /**
     * The widget types stored here differ from variants 0 and 1: tvSelectedItemTextMultiple takes
     * a ProgressBar, and tvMultiSelectItemNumberText and tvMultiSelectHeadingText take
     * RelativeLayouts.
     */
    public ChecklistMultiSelectItemBinding(
            RelativeLayout rootView,
            RelativeLayout layoutMultiselect,
            RelativeLayout tvMultiSelectItemNumberText,
            ImageView reqMultiErrorTypeMsg,
            TextView holdPointLevel,
            TextView holdPointLevelMsg,
            ImageView selectSingleMultiSelect,
            RelativeLayout tvMultiSelectHeadingText,
            ProgressBar tvSelectedItemTextMultiple,
            View extras) {
        this.variant = 2;
        this.rootView = rootView;
        this.layoutMultiselect = layoutMultiselect;
        this.tvMultiSelectItemNumberText = tvMultiSelectItemNumberText;
        this.reqMultiErrorTypeMsg = reqMultiErrorTypeMsg;
        this.holdPointLevel = holdPointLevel;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.selectSingleMultiSelect = selectSingleMultiSelect;
        this.tvMultiSelectHeadingText = tvMultiSelectHeadingText;
        this.tvSelectedItemTextMultiple = tvSelectedItemTextMultiple;
        this.extras = extras;
    }

    /**
     * Like variant 2, but selectSingleMultiSelect and tvMultiSelectHeadingText take LinearLayouts
     * and tvSelectedItemTextMultiple takes a FrameLayout.
     */
    public ChecklistMultiSelectItemBinding(
            RelativeLayout rootView,
            TextView holdPointLevel,
            RelativeLayout layoutMultiselect,
            LinearLayout selectSingleMultiSelect,
            TextView holdPointLevelMsg,
            TextView tvMultiSelectItemNumberText,
            LinearLayout tvMultiSelectHeadingText,
            ImageView reqMultiErrorTypeMsg,
            FrameLayout tvSelectedItemTextMultiple,
            View extras) {
        this.variant = 3;
        this.rootView = rootView;
        this.holdPointLevel = holdPointLevel;
        this.layoutMultiselect = layoutMultiselect;
        this.selectSingleMultiSelect = selectSingleMultiSelect;
        this.holdPointLevelMsg = holdPointLevelMsg;
        this.tvMultiSelectItemNumberText = tvMultiSelectItemNumberText;
        this.tvMultiSelectHeadingText = tvMultiSelectHeadingText;
        this.reqMultiErrorTypeMsg = reqMultiErrorTypeMsg;
        this.tvSelectedItemTextMultiple = tvSelectedItemTextMultiple;
        this.extras = extras;
    }

    @Override
    public final View getRoot() {
        // Only variant 1 was built with a LinearLayout root; variants 0, 2 and 3 all go to the
        // RelativeLayout cast.
        switch (variant) {
            case 1:
                return (LinearLayout) rootView;
            default:
                return getRelativeRoot();
        }
    }

    /**
     * Valid only for variants 0, 2 and 3; for variant 1 the root is a LinearLayout, and this cast
     * throws ClassCastException.
     */
    public final RelativeLayout getRelativeRoot() {
        return (RelativeLayout) rootView;
    }

    public static ChecklistMultiSelectItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and no attachment, the root gets no layout parameters from a
        // container, and the caller decides where it is placed.
        View rootView = inflater.inflate(R.layout.checklist_mutiple_select_item_layout, null, false);
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        missingId: {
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

            id = R.id.inspection_item_extras;
            View inspectionItemExtras = app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (inspectionItemExtras == null) {
                break missingId;
            }
            // The extras child is wrapped in its own binding only after the null check above, so
            // bind is never handed null.
            ItemCommentsBinding extras = ItemCommentsBinding.bind(inspectionItemExtras);

            id = R.id.layout_multiselect;
            LinearLayout layoutMultiselect = (LinearLayout) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (layoutMultiselect == null) {
                break missingId;
            }

            id = R.id.req_multi_error_type_msg;
            ImageView reqMultiErrorTypeMsg = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (reqMultiErrorTypeMsg == null) {
                break missingId;
            }

            id = R.id.select_single_multi_select;
            ImageView selectSingleMultiSelect = (ImageView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (selectSingleMultiSelect == null) {
                break missingId;
            }

            id = R.id.tv_multiSelect_item_number_text;
            TextView tvMultiSelectItemNumberText = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (tvMultiSelectItemNumberText == null) {
                break missingId;
            }

            id = R.id.tv_multipleSelectHeading_text;
            TextView tvMultiSelectHeadingText = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (tvMultiSelectHeadingText == null) {
                break missingId;
            }

            id = R.id.tv_selectedItem_text_multiple;
            TextView tvSelectedItemTextMultiple = (TextView) app.callbacks.ViewFinder.findChildViewById(rootView, id);
            if (tvSelectedItemTextMultiple == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so this layout's top element must be a
            // LinearLayout. The argument types select the variant 1 constructor, which gives
            // getRoot its LinearLayout path.
            return new ChecklistMultiSelectItemBinding((LinearLayout) rootView, holdPointLevel,
                    holdPointLevelMsg, extras, layoutMultiselect, reqMultiErrorTypeMsg,
                    selectSingleMultiSelect, tvMultiSelectItemNumberText, tvMultiSelectHeadingText,
                    tvSelectedItemTextMultiple);
        }
        // id still holds the ID whose lookup failed. For example, if hold_point_level is found and
        // hold_point_level_msg is not, the message names hold_point_level_msg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
