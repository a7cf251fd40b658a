/*
 * Holds, as final public fields, the views of one form screen together with five other binding
 * objects, so callers reach each widget without looking it up again. Every reference comes in
 * through the constructor, which does no lookup or checking of its own. getRoot hands back the
 * stored root layout as the view to attach or display.
 */
package app.ui.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final RelativeLayout rootLayout;
    public final ImageView iconImage;
    public final TextInputEditText inputText;
    public final TextInputEditText secondaryInputText;
    public final TextInputLayout inputLayout;
    public final TextInputLayout secondaryInputLayout;
    public final TextInputLayout dropdownLayout;
    public final AutoCompleteTextView autoCompleteView;
    public final ImageView endIcon;
    public final View divider;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final TextView messageText;
    public final ScrollView scrollArea;

    /**
     * Arguments are positional and several share a type, so their order matters. inputText comes
     * before inputLayout, while secondaryInputLayout comes before secondaryInputText. Pairs such
     * as titleText and messageText, or progressBinding and detailsBinding, can be swapped without
     * a compile error. No argument is checked for null, so a null reaches its field unchanged.
     */
    public FormBinding(
            RelativeLayout rootLayout,
            ImageView iconImage,
            TextInputEditText inputText,
            TextInputLayout inputLayout,
            ImageView endIcon,
            View divider,
            LinearLayout contentLayout,
            RelativeLayout headerLayout,
            ProgressBar progressBar,
            TextInputLayout secondaryInputLayout,
            TextInputEditText secondaryInputText,
            TextView titleText,
            ScrollView scrollArea,
            TextView messageText,
            LobbyOrSectionBinding toolbarBinding,
            LobbyBinding progressBinding,
            ItemViewBinding itemViewBinding,
            TextInputLayout dropdownLayout,
            AutoCompleteTextView autoCompleteView,
            ConfigurableItemBinding dropdownBinding,
            LobbyBinding detailsBinding) {

        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.inputText = inputText;
        this.inputLayout = inputLayout;
        this.endIcon = endIcon;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.progressBar = progressBar;
        this.secondaryInputLayout = secondaryInputLayout;
        this.secondaryInputText = secondaryInputText;
        this.titleText = titleText;
        this.scrollArea = scrollArea;
        this.messageText = messageText;
        this.toolbarBinding = toolbarBinding;
        this.progressBinding = progressBinding;
        this.itemViewBinding = itemViewBinding;
        this.dropdownLayout = dropdownLayout;
        this.autoCompleteView = autoCompleteView;
        this.dropdownBinding = dropdownBinding;
        this.detailsBinding = detailsBinding;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }

    /**
     * These fields are declared after the constructor that assigns them. Java allows this because
     * a final field only needs its value by the end of construction.
     */
    public final LobbyOrSectionBinding toolbarBinding;
    public final LobbyBinding progressBinding;
    public final ItemViewBinding itemViewBinding;
    public final ConfigurableItemBinding dropdownBinding;
    public final LobbyBinding detailsBinding;
}
