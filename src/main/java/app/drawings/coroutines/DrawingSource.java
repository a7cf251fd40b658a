package app.drawings.coroutines;

import app.currentcontext.CurrentContext;

/**
 * Holds the context it was given. The field is never reassigned.
 */
public final class DrawingSource {
    public final CurrentContext repository;

    public DrawingSource(final CurrentContext repository) {
        this.repository = repository;
    }
}
