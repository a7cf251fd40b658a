package app.dialog;

/**
 * Common type of the listeners a DialogBuilder hands to its dialog; each builder casts it to the kind its dialog calls.
 */
public interface DialogListener {
}
