/*
 * Inflates the drawing viewer screen and exposes its coordinator root, the erred-document banner,
 * the document toolbar, the empty-screen holder, the shadow view and the thumbnail slider. inflate
 * looks up each required child in turn and throws a NullPointerException naming the first missing
 * ID. The two included sub-layouts are turned into their own bindings through their bind methods
 * before the constructor runs. Those nested bindings wrap views inside this same tree; they are
 * not separate inflations.
 */
package app.ui.binding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.mvviewer.MVToolbar;
import com.soldebex.pdf.controls.ThumbnailSlider;

public final class DrawingContainerBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootLayout;

    /**
     * A nested binding over the included banner layout, built by ErredDocumentBinding.bind from
     * the view found in this tree.
     */
    @NonNull
    public final ErredDocumentBinding erredBanner;

    /**
     * The toolbar slot holds a DailyReportAdditionalViewBinding. Changing the included toolbar
     * layout means changing this field type and the bind call in inflate together.
     */
    @NonNull
    public final DailyReportAdditionalViewBinding toolbar;

    @NonNull
    public final FrameLayout emptyScreenHolder;

    @NonNull
    public final View shadow;

    @NonNull
    public final ThumbnailSlider thumbnailSlider;

    public DrawingContainerBinding(@NonNull CoordinatorLayout rootLayout, @NonNull ErredDocumentBinding erredBanner, @NonNull DailyReportAdditionalViewBinding toolbar, @NonNull FrameLayout emptyScreenHolder, @NonNull View shadow, @NonNull ThumbnailSlider thumbnailSlider) {
        this.rootLayout = rootLayout;
        this.erredBanner = erredBanner;
        this.toolbar = toolbar;
        this.emptyScreenHolder = emptyScreenHolder;
        this.shadow = shadow;
        this.thumbnailSlider = thumbnailSlider;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootLayout;
    }

    @SuppressLint("NonConstantResourceId")
    @NonNull
    public static DrawingContainerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup) {
        // Not attached to viewGroup: the caller adds getRoot() to its container, and viewGroup
        // only provides layout params.
        final var rootView = layoutInflater.inflate(R.layout.fragment_drawing_container, viewGroup, false);
        // app_bar must exist or inflation fails, yet no field exposes it. The same holds for
        // filter_container, filter_string, pdf_container and toolbar_layout_container below.
        final var appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, R.id.app_bar);
        if (appBar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.app_bar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The include is found as a plain View, and the null check must come before bind, which
        // takes it as its root.
        final var erred = ViewBindings.findChildViewById(rootView, R.id.document_detail_erred_banner_layout);
        if (erred == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.document_detail_erred_banner_layout);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var erredDocumentBinding = ErredDocumentBinding.bind(erred);
        // document_toolbar_ref is the include that becomes the toolbar binding, so its ID and the
        // toolbar layout must match.
        final var drawingToolbar = ViewBindings.findChildViewById(rootView, R.id.document_toolbar_ref);
        if (drawingToolbar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.document_toolbar_ref);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var drawingToolbarBinding = DailyReportAdditionalViewBinding.bind(drawingToolbar);
        // The cast to FrameLayout happens before the null check, so a view of another type under
        // this ID throws ClassCastException instead of the NullPointerException.
        final var emptyScreen = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.empty_screen_holder);
        if (emptyScreen == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.empty_screen_holder);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var filterContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.filter_container);
        if (filterContainer == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.filter_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var filterString = (TextView) ViewBindings.findChildViewById(rootView, R.id.filter_string);
        if (filterString == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.filter_string);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var pdfContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.pdf_container);
        if (pdfContainer == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.pdf_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
        if (shadow == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.shadow);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        final var thumbnailSlider = (ThumbnailSlider) ViewBindings.findChildViewById(rootView, R.id.thumbnailSlider);
        if (thumbnailSlider == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.thumbnailSlider);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // This is the last required check, so a layout missing only toolbar_layout_container gets
        // through every other lookup before failing here.
        final var mvToolbar = (MVToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar_layout_container);
        if (mvToolbar == null) {
            final var missingId = rootView.getResources().getResourceName(R.id.toolbar_layout_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast to CoordinatorLayout fails with ClassCastException if the layout's root
        // element changes type.
        return new DrawingContainerBinding((CoordinatorLayout) rootView, erredDocumentBinding, drawingToolbarBinding, emptyScreen, shadow, thumbnailSlider);

    }

}
