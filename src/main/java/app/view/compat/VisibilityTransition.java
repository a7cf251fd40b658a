package app.view.compat;

/** A transition that shows or hides views. */
public abstract class VisibilityTransition extends Transition2 {
}
