/*
 * Binds an already inflated app bar hierarchy by finding each required view in a fixed order and
 * wrapping the results, including two nested bindings for the drawing toolbars. Each lookup runs
 * only if the one before it succeeded. The first view that comes back null ends the chain, and its
 * resource name is reported in a NullPointerException. Some views are only checked for presence
 * and are not stored in the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;
import com.oracle.aconex.R;
import com.oracle.aconex.mvviewer.MVToolbar;
import com.soldebex.pdf.controls.ThumbnailSlider;

import app.callbacks.ViewFinder;

public final class AppBarBinding implements androidx.viewbinding.ViewBinding {
    public final AppBarLayout appBarLayout;
    /**
     * Built by passing the drawingToolbar view to DailyReportAdditionalViewBinding.bind, so any
     * exception from that call leaves bind before the later lookups run.
     */
    public final DailyReportAdditionalViewBinding drawingToolbarBinding;
    public final LinearLayout filterContainer;
    public final TextView filterString;
    public final LinearLayout rootLayout;
    /**
     * Wraps the itp_drawingToolbar Toolbar together with its title and its two navigation image
     * views.
     */
    public final DocumentFilterBinding itpDrawingToolbarBinding;
    public final ThumbnailSlider thumbnailSlider;
    /**
     * Performs no checks itself; bind supplies only views it has already found to be non-null.
     */
    public AppBarBinding(final LinearLayout rootLayout, final AppBarLayout appBarLayout, final DailyReportAdditionalViewBinding drawingToolbarBinding, final LinearLayout filterContainer, final TextView filterString, final DocumentFilterBinding itpDrawingToolbarBinding, final ThumbnailSlider thumbnailSlider) {
        this.rootLayout = rootLayout;
        this.appBarLayout = appBarLayout;
        this.drawingToolbarBinding = drawingToolbarBinding;
        this.filterContainer = filterContainer;
        this.filterString = filterString;
        this.itpDrawingToolbarBinding = itpDrawingToolbarBinding;
        this.thumbnailSlider = thumbnailSlider;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }

    public static AppBarBinding bind(final View rootView) {
        // id always holds the ID being looked up, so the lookup that fails is the one named in the
        // exception at the end.
        int id = R.id.app_bar;
        final AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findView(rootView, id);
        // The assignment inside the condition records the next ID before it is searched. Generated
        // resource IDs are nonzero, so the comparison itself passes.
        if (appBarLayout != null && (id = R.id.drawingToolbar) != 0) {
            final View drawingToolbar = ViewFinder.findView(rootView, id);
            if (drawingToolbar != null) {
                final DailyReportAdditionalViewBinding drawingToolbarBinding = DailyReportAdditionalViewBinding.bind(drawingToolbar);
                id = R.id.filter_container;
                final LinearLayout filterContainer = (LinearLayout) ViewFinder.findView(rootView, id);
                if (filterContainer != null && (id = R.id.filter_string) != 0) {
                    final TextView filterString = (TextView) ViewFinder.findView(rootView, id);
                    if (filterString != null && (id = R.id.itp_drawingToolbar) != 0) {
                        final View layout = ViewFinder.findView(rootView, id);
                        if (layout != null) {
                            // These three children are searched within layout, not rootView, and
                            // are tracked in id2 so that a miss names the child's ID.
                            int id2 = R.id.itp_linked_doc_title_center;
                            final TextView itpDrawingTitle = (TextView) ViewFinder.findView(layout, id2);
                            if (itpDrawingTitle != null) {
                                id2 = R.id.next_linked_doc;
                                final ImageView nextLinkedDoc = (ImageView) ViewFinder.findView(layout, id2);
                                if (nextLinkedDoc != null) {
                                    id2 = R.id.prev_linked_doc;
                                    final ImageView prevLinkedDoc = (ImageView) ViewFinder.findView(layout, id2);
                                    if (prevLinkedDoc != null) {
                                        // The cast expects the itp_drawingToolbar view to be a
                                        // Toolbar; any other type throws ClassCastException rather
                                        // than the missing-view exception.
                                        final Toolbar toolbar = (Toolbar) layout;
                                        // The same toolbar is passed both as the root and as the
                                        // toolbar field.
                                        final DocumentFilterBinding itpDrawingToolbarBinding = new DocumentFilterBinding(toolbar, itpDrawingTitle, nextLinkedDoc, prevLinkedDoc, toolbar, 5);
                                        id = R.id.parent_container;
                                        // parent_container and pdf_container are only checked for
                                        // presence and are not stored, but the casts still require
                                        // them to be FrameLayouts.
                                        if ((FrameLayout) ViewFinder.findView(rootView, id) != null && (id = R.id.pdf_container) != 0 && (FrameLayout) ViewFinder.findView(rootView, id) != null && (id = R.id.thumbnailSlider) != 0) {
                                            final ThumbnailSlider thumbnailSlider = (ThumbnailSlider) ViewFinder.findView(rootView, id);
                                            if (thumbnailSlider != null && (id = R.id.toolbar_layout_container) != 0) {
                                                // toolbar_layout_container is likewise required but
                                                // is not kept in the binding.
                                                if ((MVToolbar) ViewFinder.findView(rootView, id) != null) {
                                                    // rootView itself becomes the binding's root, so it
                                                    // has to be a LinearLayout.
                                                    return new AppBarBinding((LinearLayout)rootView, appBarLayout, drawingToolbarBinding, filterContainer, filterString, itpDrawingToolbarBinding, thumbnailSlider);
                                                }
                                            }
                                        }
                                        // Views below the toolbar are looked up in the root view, so report against it.
                                        final String resourceName = rootView.getResources().getResourceName(id);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                    }
                                }
                            }
                            // Reached only when one of the three toolbar children is missing; id2
                            // then names that child.
                            final String layoutResourceName = layout.getResources().getResourceName(id2);
                            throw new NullPointerException("Missing required view with ID: ".concat(layoutResourceName));
                        }
                    }
                }
            }
        }
        // Reached for any miss before the toolbar children. Example: if filter_string is absent,
        // id was set to R.id.filter_string just before its lookup, so that name is reported.
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
