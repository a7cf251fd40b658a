/*
 * Binds an empty-state layout that carries two sets of title, description and action button (plain
 * and Evsaria-suffixed), plus a no-internet action button and an image. inflate only inflates the
 * layout and delegates to bind, so both entry points run the same checks, and bind can also wrap a
 * view inflated elsewhere. Each required child is looked up in turn, and the first missing one
 * throws a NullPointerException naming its resource.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.oracle.aconex.R;

public final class EmptyScreenBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final Button emptyScreenActionButton;

    /**
     * The Evsaria variants sit in emptyStateEvsaria next to the plain ones; bind requires both
     * sets, whichever one the caller shows.
     */
    @NonNull
    public final Button emptyScreenActionButtonEvsaria;

    @NonNull
    public final LinearLayout emptyStateEvsaria;

    /**
     * When built by bind this is the same RelativeLayout as rootLayout, so changes made through
     * either field affect one view.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView noDrawingsDescription;

    @NonNull
    public final TextView noDrawingsDescriptionEvsaria;

    @NonNull
    public final TextView noDrawingsTitle;

    @NonNull
    public final TextView noDrawingsTitleEvsaria;

    @NonNull
    public final Button noInternetScreenActionButton;

    @NonNull
    public final ImageView noItemsImage;

    public EmptyScreenBinding(@NonNull RelativeLayout rootLayout, @NonNull Button emptyScreenActionButton, @NonNull Button emptyScreenActionButtonEvsaria, @NonNull LinearLayout emptyStateEvsaria, @NonNull RelativeLayout mainLayout, @NonNull TextView noDrawingsDescription, @NonNull TextView noDrawingsDescriptionEvsaria, @NonNull TextView noDrawingsTitle, @NonNull TextView noDrawingsTitleEvsaria, @NonNull Button noInternetScreenActionButton, @NonNull ImageView noItemsImage) {
        this.rootLayout = rootLayout;
        this.emptyScreenActionButton = emptyScreenActionButton;
        this.emptyScreenActionButtonEvsaria = emptyScreenActionButtonEvsaria;
        this.emptyStateEvsaria = emptyStateEvsaria;
        this.mainLayout = mainLayout;
        this.noDrawingsDescription = noDrawingsDescription;
        this.noDrawingsDescriptionEvsaria = noDrawingsDescriptionEvsaria;
        this.noDrawingsTitle = noDrawingsTitle;
        this.noDrawingsTitleEvsaria = noDrawingsTitleEvsaria;
        this.noInternetScreenActionButton = noInternetScreenActionButton;
        this.noItemsImage = noItemsImage;
    }

    /**
     * Returns the root already typed as RelativeLayout, which saves callers the cast that
     * getRoot's View type would need.
     */
    @NonNull
    public final RelativeLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static EmptyScreenBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // attachToRoot is false, so the caller is responsible for adding the root to viewGroup;
        // viewGroup only provides layout params.
        final var rootView = layoutInflater.inflate(R.layout.component_empty_screen, viewGroup, false);
        return bind(rootView);
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static EmptyScreenBinding bind(@NonNull final View rootView2) {
        // The first three lookups use the uncast View. The cast below does not change the object,
        // so they find the same children as the later lookups on the cast root.
        final var emptyScreenActionButton = (Button) ViewBindings.findChildViewById(rootView2, R.id.empty_screen_action_button);
        if (emptyScreenActionButton == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.empty_screen_action_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var emptyScreenActionButtonEvsaria = (Button) ViewBindings.findChildViewById(rootView2, R.id.empty_screen_action_button_evsaria);
        if (emptyScreenActionButtonEvsaria == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.empty_screen_action_button_evsaria);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var emptyStateEvsaria = (LinearLayout) ViewBindings.findChildViewById(rootView2, R.id.empty_state_evsaria);
        if (emptyStateEvsaria == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.empty_state_evsaria);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a RelativeLayout throws ClassCastException here, after the first
        // three checks have already passed.
        final var rootView = (RelativeLayout) rootView2;
        final var noDrawingsDescription = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_drawings_description);
        if (noDrawingsDescription == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.no_drawings_description);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var noDrawingsDescriptionEvsaria = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_drawings_description_evsaria);
        if (noDrawingsDescriptionEvsaria == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.no_drawings_description_evsaria);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var noDrawingsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_drawings_title);
        if (noDrawingsTitle == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.no_drawings_title);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var noDrawingsTitleEvsaria = (TextView) ViewBindings.findChildViewById(rootView, R.id.no_drawings_title_evsaria);
        if (noDrawingsTitleEvsaria == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.no_drawings_title_evsaria);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The no-internet button is required even though the layout's other two buttons also carry
        // actions; bind fails if any of the three is absent.
        final var noInternetScreenActionButton = (Button) ViewBindings.findChildViewById(rootView, R.id.no_internet_screen_action_button);
        if (noInternetScreenActionButton == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.no_internet_screen_action_button);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var noItemsImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.no_items_image);
        if (noItemsImage == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.no_items_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // bind also fails when no_items_image_evsaria is missing.
        final var noItemsImageEvsaria = (ImageView) ViewBindings.findChildViewById(rootView, R.id.no_items_image_evsaria);
        if (noItemsImageEvsaria == null) {
            final var missingId = rootView2.getResources().getResourceName(R.id.no_items_image_evsaria);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        // rootView is passed for both rootLayout and mainLayout. noItemsImageEvsaria passes its
        // check above but is not handed to the constructor, so no field holds it.
        return new EmptyScreenBinding(rootView, emptyScreenActionButton, emptyScreenActionButtonEvsaria, emptyStateEvsaria, rootView, noDrawingsDescription, noDrawingsDescriptionEvsaria, noDrawingsTitle, noDrawingsTitleEvsaria, noInternetScreenActionButton, noItemsImage);
    }
}
