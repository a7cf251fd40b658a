package app.view.compat;

/** A transition callback that does nothing until a subclass overrides what it needs. */
public abstract class TransitionListenerBase implements Transition2.TransitionCallback {
    @Override
    public void onTransitionEnd(Transition2 transition) {
    }

    @Override
    public void onTransitionCancel() {
    }

    @Override
    public void onTransitionPause() {
    }

    @Override
    public void onTransitionResume() {
    }
}
