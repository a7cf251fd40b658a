/*
 * Callbacks for a badge tool being selected and for its change within an AnnotationStore.
 */
package app.annotation;

import app.gesture.AnnotationStore;

public interface ItemCallback {
    void onItemSelected(AnnotationBadgeTool annotationBadgeTool);

    void onItemChanged(AnnotationStore store, AnnotationBadgeTool annotationBadgeTool);
}
