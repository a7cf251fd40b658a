/*
 * Binds one row of the issue-filter custom field list. inflate creates the row from its layout,
 * checks each required child by ID, and passes the root RelativeLayout with the divider, label and
 * value views to the constructor. A missing child stops inflation with a NullPointerException that
 * names the resource, so a built binding never has null fields.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

public final class CustomFieldItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout itemLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView labelView;

    @NonNull
    public final TextView valueView;

    /**
     * The divider comes first and the root second, which is not the field order; the two TextViews
     * share a type, so only their position tells label from value.
     */
    public CustomFieldItemBinding(@NonNull View divider, @NonNull RelativeLayout itemLayout, @NonNull TextView labelView, @NonNull TextView valueView) {
        this.itemLayout = itemLayout;
        this.divider = divider;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.itemLayout;
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static CustomFieldItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // attachToRoot is false: viewGroup only supplies layout params, and the caller decides
        // when to add the row to a parent.
        final var rootView = layoutInflater.inflate(R.layout.issue_filter_custom_field_item_layout, viewGroup, false);
        // clickable_button_view is looked up only to confirm that the layout has it; the binding
        // keeps no reference to it.
        final var checkIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.clickable_button_view);
        if (checkIcon == null) {
            // getResourceName turns the int ID into its package:type/name form, so the message
            // says which view was absent.
            final var missingId = rootView.getResources().getResourceName(R.id.clickable_button_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var divider = ViewBindings.findChildViewById(rootView, R.id.custom_field_item_divider);
        if (divider == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.custom_field_item_divider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var labelView = (TextView) ViewBindings.findChildViewById(rootView, R.id.field_label);
        if (labelView == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.field_label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var valueView = (TextView) ViewBindings.findChildViewById(rootView, R.id.field_value);
        if (valueView == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.field_value);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException after
        // all the child checks have passed.
        return new CustomFieldItemBinding(divider, (RelativeLayout)rootView, labelView, valueView);
    }

}
