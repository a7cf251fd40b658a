package app.common;

/**
 * Implemented by screens that intercept the back press. The boolean result goes back to the
 * caller.
 */
public interface BackPressListener {
    public boolean onBackPressed();
}
