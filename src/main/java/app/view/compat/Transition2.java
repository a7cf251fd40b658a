package app.view.compat;

import android.animation.Animator;

import java.util.ArrayList;

/** A transition: the animators it runs and the callbacks told of its course. */
public abstract class Transition2 {
    public final ArrayList<Animator> animators = new ArrayList<>();
    public ArrayList<TransitionCallback> listeners;

    public Transition2 addListener(TransitionCallback listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
        return this;
    }

    public Transition2 removeListener(TransitionCallback listener) {
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                listeners = null;
            }
        }
        return this;
    }

    /** Told when a transition ends, is cancelled, paused or resumed. */
    public interface TransitionCallback {
        void onTransitionEnd(Transition2 transition);

        void onTransitionCancel();

        void onTransitionPause();

        void onTransitionResume();
    }
}
