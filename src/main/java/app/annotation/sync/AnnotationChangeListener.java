/*
 * Listens to annotation events from a PDF tool manager, records added, modified and removed
 * annotations in one AnnotationsDto, and passes each batch to an optional AnnotationSetListener.
 * The constructor registers the instance for both modification and basic annotation callbacks, so
 * creating it is enough to start tracking. The add, modify and remove handlers share one shape:
 * they take the key set of the event map, update the tracker lists, then notify the listener.
 * Several callbacks are empty, and the two intercept hooks return false.
 */
package app.annotation.sync;

import android.app.AlertDialog;
import android.os.Bundle;

import annotations.AnnotationsDto;
import app.annotation.AnnotationSetListener;

import com.soldebex.pdf.Annot;
import com.soldebex.pdf.tools.ToolManager;

import java.util.Map;
import java.util.Set;

public final class AnnotationChangeListener
        implements ToolManager.AnnotationModificationListener, ToolManager.BasicAnnotationListener {
    /**
     * Optional and mutable. Every notification checks it for null, so events that arrive with no
     * listener still update the tracker.
     */
    public AnnotationSetListener selectionListener;
    /**
     * Accumulates changes from all callbacks for the life of this object, and nothing in this
     * class clears it.
     */
    public final AnnotationsDto changeTracker;
    public final ToolManagerHolder toolManager;

    public AnnotationChangeListener(ToolManagerHolder toolManagerHolder) {
        this.toolManager = toolManagerHolder;
        toolManagerHolder.getMToolManager().addAnnotationModificationListener(this);
        toolManagerHolder.getMToolManager().setBasicAnnotationListener(this);
        this.changeTracker = new AnnotationsDto();
    }

    @Override
    public final void annotationsCouldNotBeAdded(String str) {
    }

    @Override
    public final void onAnnotationSelected(Annot annot, int i) {
        AnnotationSetListener annotationSetListener = this.selectionListener;
        if (annotationSetListener != null) {
            annotationSetListener.onSelectionCleared();
        }
    }

    @Override
    public final void onAnnotationUnselected() {
    }

    @Override
    public final void onAnnotationsAdded(Map<Annot, Integer> map) {
        // A null map gives a null set. The tracker is then left alone, but the listener still
        // receives that null.
        Set<Annot> keySet;
        if (map != null) {
            keySet = map.keySet();
        } else {
            keySet = null;
        }
        if (keySet != null) {
            this.changeTracker.getAddedList().addAll(keySet);
        }
        AnnotationSetListener annotationSetListener = this.selectionListener;
        if (annotationSetListener != null) {
            annotationSetListener.onAnnotationsModified(keySet);
        }
    }

    @Override
    public final void onAnnotationsModified(Map<Annot, Integer> map, Bundle bundle) {
        Set<Annot> keySet;
        if (map != null) {
            keySet = map.keySet();
        } else {
            keySet = null;
        }
        if (keySet != null) {
            AnnotationsDto annotationsDto = this.changeTracker;
            // An annotation reported as modified is dropped from the non-modified list, and
            // removal does the same. Additions only append to the added list.
            annotationsDto.getModified().addAll(keySet);
            annotationsDto.getNonModifiedAnnotations().removeAll(keySet);
        }
        AnnotationSetListener annotationSetListener = this.selectionListener;
        if (annotationSetListener != null) {
            annotationSetListener.onAnnotationsModified(keySet);
        }
    }

    @Override
    public final void onAnnotationsPreModify(Map<Annot, Integer> map) {
    }

    @Override
    public final void onAnnotationsPreRemove(Map<Annot, Integer> map) {
    }

    @Override
    public final void onAnnotationsRemoved(Map<Annot, Integer> map) {
        Set<Annot> keySet;
        if (map != null) {
            keySet = map.keySet();
        } else {
            keySet = null;
        }
        if (keySet != null) {
            AnnotationsDto annotationsDto = this.changeTracker;
            annotationsDto.getDeletedList().addAll(keySet);
            annotationsDto.getNonModifiedAnnotations().removeAll(keySet);
        }
        AnnotationSetListener annotationSetListener = this.selectionListener;
        if (annotationSetListener != null) {
            annotationSetListener.onAnnotationsSelected(keySet);
        }
    }

    @Override
    public final void onAnnotationsRemovedOnPage(int i) {
    }

    @Override
    public final boolean onInterceptAnnotationHandling(Annot annot, Bundle bundle,
                                                       ToolManager.ToolMode toolMode) {
        // Returning false leaves annotation handling and dialogs to the tool manager.
        return false;
    }

    @Override
    public final boolean onInterceptDialog(AlertDialog alertDialog) {
        return false;
    }
}
