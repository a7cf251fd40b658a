/*
 * One view-binding class serves several layouts by storing eight views in generic slots, with
 * layoutVariant recording which layout filled them. Each specialised constructor fixes the variant
 * and decides which concrete view goes into which slot. getRoot and the typed getters cast slots
 * back according to that variant. inflate builds only the item-detail comments layout, which is
 * variant 5.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;
import com.oracle.aconex.search.AconexSearchView;

public final class MaterialUpdateTextFieldBinding implements ViewBinding {

    /**
     * Chooses how getRoot and getLinearLayout read the slots. It is 2, 3, 4 or 5 from the typed
     * constructors, or any value passed to the general constructor.
     */
    public final int layoutVariant;
    @NonNull
    public final ViewGroup root;
    public final View commentsContainer;
    public final View commentsTextInput;
    /**
     * Declared as Object because variant 4 stores a ToolbarBinding2 here rather than a View.
     */
    public final Object bodyLayout;
    public final View chevronDivider;
    public final View mandatoryImage;
    public final View headerText;
    public final View headerContainer;

    /**
     * The caller supplies the variant, and it must match the real view types. For example, passing
     * 0 requires root to be a FrameLayout, or getRoot throws ClassCastException.
     */
    public MaterialUpdateTextFieldBinding(@NonNull ViewGroup root, @NonNull View commentsContainer, @NonNull View commentsTextInput, @NonNull View bodyLayout, @NonNull View chevronDivider, @NonNull View mandatoryImage, @NonNull View headerText, @NonNull View headerContainer, int i) {
        this.layoutVariant = i;
        this.root = root;
        this.commentsContainer = commentsContainer;
        this.commentsTextInput = commentsTextInput;
        this.bodyLayout = bodyLayout;
        this.chevronDivider = chevronDivider;
        this.mandatoryImage = mandatoryImage;
        this.headerText = headerText;
        this.headerContainer = headerContainer;
    }

    /**
     * Variant 2: the checkbox goes into headerContainer, and the plain View goes into
     * chevronDivider.
     */
    public MaterialUpdateTextFieldBinding(@NonNull RelativeLayout relativeLayout, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull AppCompatCheckBox appCompatCheckBox, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View view) {
        layoutVariant = 2;
        this.root = relativeLayout;
        this.commentsContainer = relativeLayout2;
        this.commentsTextInput = relativeLayout3;
        this.bodyLayout = relativeLayout4;
        this.headerContainer = appCompatCheckBox;
        this.mandatoryImage = imageView;
        this.headerText = textView;
        this.chevronDivider = view;
    }

    /**
     * Casts root without checking the variant, so it only succeeds for variants whose root is a
     * RelativeLayout.
     */
    public @NonNull RelativeLayout getRelativeLayout() {
        RelativeLayout relativeLayout = (RelativeLayout) this.root;
        return relativeLayout;
    }

    /**
     * Variant 5, used by inflate; the same LinearLayout may arrive as both linearLayout and
     * bodyLayout.
     */
    public MaterialUpdateTextFieldBinding(@NonNull LinearLayout linearLayout, @NonNull View itemDetailChevronDivider, @NonNull LinearLayout itemDetailCommentsContainer, @NonNull EditText itemDetailCommentsTextInputEditText, @NonNull TextView itemDetailHeader, @NonNull LinearLayout bodyLayout, @NonNull RelativeLayout itemDetailHeaderContainer, @NonNull ImageView mandatoryImage) {
        this.layoutVariant = 5;
        this.root = linearLayout;
        this.chevronDivider = itemDetailChevronDivider;
        this.commentsContainer = itemDetailCommentsContainer;
        this.commentsTextInput = itemDetailCommentsTextInputEditText;
        this.headerText = itemDetailHeader;
        this.bodyLayout = bodyLayout;
        this.headerContainer = itemDetailHeaderContainer;
        this.mandatoryImage = mandatoryImage;
    }

    /**
     * Variant 4 keeps its LinearLayout in commentsContainer, so it is read there; for example,
     * variant 4 returns the passed linearLayout, while variant 5 returns root.
     */
    public @NonNull LinearLayout getLinearLayout() {
        LinearLayout linearLayout;
        switch (layoutVariant) {
            case 4:
                linearLayout = (LinearLayout) this.commentsContainer;
                break;
            default:
                linearLayout = (LinearLayout) this.root;
                break;
        }
        return linearLayout;
    }

    /**
     * Variant 4: root holds the FrameLayout, but getRoot reports commentsContainer, the outer
     * LinearLayout.
     */
    public MaterialUpdateTextFieldBinding(@NonNull LinearLayout linearLayout, @NonNull AconexSearchView aconexSearchView, @NonNull ToolbarBinding2 toolbarBinding2, @NonNull FrameLayout frameLayout, @NonNull RelativeLayout relativeLayout, @NonNull FrameLayout frameLayout2, @NonNull LinearLayout linearLayout2, @NonNull FrameLayout frameLayout3) {
        layoutVariant = 4;
        this.commentsContainer = linearLayout;
        this.commentsTextInput = aconexSearchView;
        this.bodyLayout = toolbarBinding2;
        this.root = frameLayout;
        this.chevronDivider = relativeLayout;
        this.mandatoryImage = frameLayout2;
        this.headerText = linearLayout2;
        this.headerContainer = frameLayout3;
    }

    /**
     * Variant 3: every slot except root and mandatoryImage holds a TextView.
     */
    public MaterialUpdateTextFieldBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView, @NonNull ImageView imageView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        layoutVariant = 3;
        this.root = constraintLayout;
        this.headerText = textView;
        this.mandatoryImage = imageView;
        this.headerContainer = textView2;
        this.commentsContainer = textView3;
        this.commentsTextInput = textView4;
        this.bodyLayout = textView5;
        this.chevronDivider = textView6;
    }

    /**
     * Variants 1 and 2 return root as a RelativeLayout, 0 as a FrameLayout, and 3 as a
     * ConstraintLayout. Every other value goes through getLinearLayout. So variant 4 yields
     * commentsContainer rather than the FrameLayout in root.
     */
    @Override
    public @NonNull View getRoot() {
        switch (layoutVariant) {
            case 0:
                return (View) ((FrameLayout) this.root);
            case 2:
                return (View) getRelativeLayout();
            case 1:
                return (View) getRelativeLayout();
            case 3:
                return (View) ((ConstraintLayout) this.root);
            case 5:
                return (View) getLinearLayout();
            default:
                return (View) getLinearLayout();
        }
    }

    /**
     * Inflates without attaching to parent, then looks up each required child in turn. Before each
     * lookup, id is set to the view being sought. As a result, the first missing view is the one
     * named in the exception, and any later ones are not checked.
     */
    public static @NonNull MaterialUpdateTextFieldBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.material_update_text_field_layout, parent, false);
        int id = R.id.item_detail_chevron_divider;
        View chevronDivider = ViewBindings.findChildViewById(rootView, R.id.item_detail_chevron_divider);
        if (chevronDivider != null) {
            id = R.id.item_detail_comments_container;
            LinearLayout commentsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.item_detail_comments_container);
            if (commentsContainer != null) {
                id = R.id.item_detail_comments_text_input_edit_text;
                EditText commentsTextInput = (EditText) ViewBindings.findChildViewById(rootView, R.id.item_detail_comments_text_input_edit_text);
                if (commentsTextInput != null) {
                    id = R.id.item_detail_header;
                    TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, R.id.item_detail_header);
                    if (headerText != null) {
                        // The inflated root itself is the body LinearLayout, passed as both root
                        // and bodyLayout; a different root type throws ClassCastException here.
                        LinearLayout bodyLayout = (LinearLayout) rootView;
                        id = R.id.item_detail_header_container;
                        RelativeLayout headerContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.item_detail_header_container);
                        if (headerContainer != null) {
                            id = R.id.mandatory_image;
                            ImageView mandatoryImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.mandatory_image);
                            if (mandatoryImage != null) {
                                return new MaterialUpdateTextFieldBinding(bodyLayout, chevronDivider, commentsContainer, commentsTextInput, headerText, bodyLayout, headerContainer, mandatoryImage);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the saved id into a
        // readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
