package app.ui;

/** The motion layout's transitions, as its helpers hear of them. */
public final class ComponentBuilder {
    private ComponentBuilder() {
    }

    /** Told when a transition starts and when it ends. */
    public interface TransitionListener {
        void onTransitionStart();

        void onTransitionEnd();
    }
}
