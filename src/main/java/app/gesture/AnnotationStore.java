package app.gesture;

import app.annotation.AnnotationBadgeTool;
import app.annotation.ItemCallback;
import app.annotation.ListSupplier;

import com.oracle.aconex.drawing.DrawingController;
import com.soldebex.common.PDFNetException;
import com.soldebex.pdf.PDFViewCtrl;

import java.util.ArrayList;
import java.util.HashMap;

import q1.DuplicateAnnotationException;

/**
 * Holds the annotations on one PDFViewCtrl, keyed by tag, so each tag maps to at most one
 * annotation.
 */
public final class AnnotationStore implements ListSupplier {

    private static final String TAG = AnnotationStore.class.getSimpleName().toUpperCase();

    public final PDFViewCtrl viewCtrl;
    public final HashMap<String,AnnotationBadgeTool> items;

    public ViewerGestureListener current;
    public ItemCallback callback;
    public DrawingController.AnnotationAppearance style;

    public AnnotationStore(final PDFViewCtrl viewCtrl) {
        super();
        this.items = new HashMap<>();
        this.current = null;
        this.viewCtrl = viewCtrl;
    }

    /**
     * @return A listing of all of the stored annotations.
     */
    @Override
    public ArrayList<AnnotationBadgeTool> getItems() {
        // Returns a new list, so callers can't change the map through it; its order follows the
        // HashMap and is unspecified.
        return new ArrayList<>(this.items.values());
    }

    /**
     * Given a list of annotations, this method will add them to the current PDFViewControl.
     */
    public void addAnnotations(final ArrayList<AnnotationBadgeTool> annotations) throws DuplicateAnnotationException {
        // Every tag is checked before any is added, so a duplicate throws without adding part of
        // the batch. Only tags already stored are checked; two entries with one tag in the same
        // list both get an overlay, and the later one takes the map entry.
        for (AnnotationBadgeTool viewerPin : annotations) {
            if (this.items.containsKey(viewerPin.tag)) {
                throw new DuplicateAnnotationException();
            }
        }
        try {
            for (AnnotationBadgeTool annotation : annotations) {
                this.addAnnotation(annotation);
            }
            // d2(false) runs once after the whole batch rather than per annotation.
            this.viewCtrl.d2(false);
        } catch (PDFNetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Updates each annotation with the new AnnotationAppearance, assign and refresh the view.
     *
     * @param appearance The appearance to be used in each annotation.
     */
    public void updateAppearances(final DrawingController.AnnotationAppearance appearance) {
        // Every stored item gets a new handler from the same appearance, and d2(false) runs once
        // per item.
        this.style = appearance;
        for (String tag : this.items.keySet()) {
            AnnotationBadgeTool item = this.items.get(tag);
            if (item == null) {
                continue;
            }
            item.handler = appearance.createHandler(item);
            try {
                this.viewCtrl.d2(false);
            } catch (PDFNetException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Gives the annotation a new handler from the current appearance, if one was set, and redraws
     * the view.
     */
    public void refreshPin(final AnnotationBadgeTool pin) {
        if (this.style != null) {
            pin.handler = this.style.createHandler(pin);
        }
        try {
            this.viewCtrl.d2(false);
        } catch (PDFNetException e) {
            e.printStackTrace();
        }
    }

    public ArrayList<AnnotationBadgeTool> pinViews() {
        return getItems();
    }

    /**
     * @return The listener of the most recently added annotation, this may be null.
     */
    public ViewerGestureListener getCurrentAnnotation() {
        return (this.current != null) ? this.current : null;
    }

    /**
     * Clears all internal references to the existing annotations.
     *
     * This method essentially resets the `AnnotationStore` to an empty state.
     */
    public void clear() {
        // Only the map is emptied; current and overlays already attached to the view are left as
        // they are.
        this.items.clear();
    }

    /**
     * Wraps the annotation in a gesture listener, makes that listener the current one, attaches
     * the annotation's badge view to the view and stores the annotation.
     */
    public void addAnnotation(final AnnotationBadgeTool annotation) {
        // Each annotation gets its own listener, whose callback hands its gestures to the store's
        // item callback, and the last one added becomes current.
        ViewerGestureListener tap = new ViewerGestureListener(new AnnotationCallback() {
            @Override
            public void onTapped(AnnotationBadgeTool pin) {
                callback.onItemSelected(pin);
            }

            @Override
            public void onDragged(AnnotationBadgeTool pin) {
                callback.onItemChanged(AnnotationStore.this, pin);
            }
        });
        tap.viewerPin = annotation;
        this.current = tap;
        annotation.badgeView.initOverlay(tap, this.viewCtrl.getContext());
        // put replaces any stored annotation with the same tag.
        this.items.put(annotation.tag, annotation);
    }
}
