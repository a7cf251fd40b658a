/*
 * Manages a view placed in a scene root's overlay during a visibility transition. It removes the
 * view when the transition pauses or ends, and puts it back on resume. On end it also clears the
 * saved-overlay tag on the tag view and unregisters itself, so the end handling runs once per
 * registration.
 */
package app.view.compat;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import com.oracle.aconex.R;

import java.util.ArrayList;

public final class OverlayTransitionListener extends TransitionListenerBase {
    public final VisibilityTransition transition;
    public final ViewGroup sceneRoot;
    public final View overlayView;
    public final View tagView;

    public OverlayTransitionListener(VisibilityTransition visibilityTransition, ViewGroup viewGroup, View view, View view2) {
        this.transition = visibilityTransition;
        this.sceneRoot = viewGroup;
        this.overlayView = view;
        this.tagView = view2;
    }

    @Override
    public final void onTransitionEnd(Transition2 transition) {
        this.tagView.setTag(R.id.save_overlay_view, null);
        ViewGroupOverlay overlayHolder = this.sceneRoot.getOverlay();
        overlayHolder.remove(this.overlayView);
        transition.removeListener(this);
    }

    @Override
    public final void onTransitionPause() {
        ViewGroupOverlay overlayHolder = this.sceneRoot.getOverlay();
        overlayHolder.remove(this.overlayView);
    }

    @Override
    public final void onTransitionResume() {
        View view = this.overlayView;
        if (view.getParent() != null) {
            // The view is attached elsewhere: cancel the transition instead of re-adding it.
            VisibilityTransition visibilityTransition = this.transition;
            ArrayList<Animator> arrayList = visibilityTransition.animators;
            // Animators are cancelled from the last index down to 0, with the count read once
            // before the loop.
            int size = arrayList.size();
            while (true) {
                size--;
                if (size < 0) {
                    break;
                }
                arrayList.get(size).cancel();
            }
            ArrayList<Transition2.TransitionCallback> arrayList2 = visibilityTransition.listeners;
            if (arrayList2 != null && arrayList2.size() > 0) {
                // Listeners are notified from a cloned list, so a listener that removes itself
                // inside onTransitionCancel does not disturb the loop.
                ArrayList arrayList3 = (ArrayList) visibilityTransition.listeners.clone();
                int size2 = arrayList3.size();
                for (int i = 0; i < size2; i++) {
                    ((Transition2.TransitionCallback) arrayList3.get(i)).onTransitionCancel();
                }
            }
            return;
        }
        ViewGroupOverlay overlayHolder = this.sceneRoot.getOverlay();
        // Reached only when the view has no parent. It is re-added to the same overlay it was
        // removed from on pause.
        overlayHolder.add(view);
    }
}
