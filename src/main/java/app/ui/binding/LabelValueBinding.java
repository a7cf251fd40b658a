/*
 * Binds a pair of label and value text views inside a LinearLayout for three layouts. Two entry
 * points bind existing views and one inflates a layout, and each tags its result with a different
 * variant. Every path stores the root layout as both rootLayout and containerLayout, and a failure
 * throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.oracle.aconex.R;

import app.callbacks.ViewFinder;

public final class LabelValueBinding implements androidx.viewbinding.ViewBinding {
    // Selects which of the layouts sharing this class is bound.
    public final int variant;
    public final LinearLayout rootLayout;
    public final LinearLayout containerLayout;
    public final TextView labelText;
    public final TextView valueText;

    /**
     * bind passes variant 0 and bindSavedSearch passes 1.
     */
    public LabelValueBinding(final LinearLayout rootLayout, final LinearLayout containerLayout, final TextView labelText, final TextView valueText, final int variant) {
        this.variant = variant;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    /**
     * Only inflate uses this overload; it fixes variant to 2 and takes the label before the
     * container.
     */
    public LabelValueBinding(final LinearLayout rootLayout, final TextView labelText, final LinearLayout containerLayout, final TextView valueText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.valueText = valueText;
    }

    @Override
    public final View getRoot() {
        // Every branch returns rootLayout, so variant has no effect on the root.
        switch (this.variant) {
            default: {
                return this.rootLayout;
            }
            case 1: {
                return this.rootLayout;
            }
            case 0: {
                return this.rootLayout;
            }
        }
    }

    public static LabelValueBinding bind(final View rootView) {
        // The cast runs before any lookup, so a root of another type throws ClassCastException
        // even when both text views exist.
        final LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.fieldLabelText;
        final TextView labelText = (TextView) ViewFinder.findView(rootView, id);
        if (labelText != null) {
            id = R.id.fieldValueText;
            final TextView valueText = (TextView) ViewFinder.findView(rootView, id);
            if (valueText != null) {
                return new LabelValueBinding(linearLayout, linearLayout, labelText, valueText, 0);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Performs the same checks as bind, but for the saved-search label and value IDs and with
     * variant 1.
     */
    public static LabelValueBinding bindSavedSearch(final View rootView) {
        final LinearLayout linearLayout = (LinearLayout) rootView;
        int id = R.id.saved_search_label;
        final TextView labelText = (TextView) ViewFinder.findView(rootView, id);
        if (labelText != null) {
            id = R.id.saved_search_value;
            final TextView valueText = (TextView) ViewFinder.findView(rootView, id);
            if (valueText != null) {
                return new LabelValueBinding(linearLayout, linearLayout, labelText, valueText, 1);
            }
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The root is not attached to parent; the LinearLayout parameter type only narrows what may be
     * passed.
     */
    public static LabelValueBinding inflate(final LayoutInflater inflater, final LinearLayout parent) {
        final View inflate = inflater.inflate(R.layout.label_value_container, parent, false);
        int id = R.id.label;
        final TextView labelText = (TextView) ViewFinder.findView(inflate, id);
        if (labelText != null) {
            // Here the cast follows the label lookup, unlike in bind.
            final LinearLayout linearLayout = (LinearLayout)inflate;
            id = R.id.value;
            final TextView valueText = (TextView) ViewFinder.findView(inflate, id);
            if (valueText != null) {
                return new LabelValueBinding(linearLayout, labelText, linearLayout, valueText);
            }
        }
        final String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
