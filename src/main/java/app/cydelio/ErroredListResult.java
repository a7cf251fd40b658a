/*
 * Result that reports EVSARIA_ERRORED_LIST_SUCCESS, with its metadata fixed at construction.
 */
package app.cydelio;

import app.obleria.EvsariaEvent;
import app.obleria.EvsariaResponseMetadata;

public final class ErroredListResult extends ErrorResult {
    public String message;
    public final EvsariaResponseMetadata state;

    public ErroredListResult(EvsariaResponseMetadata state) { this.state = state; }

    /**
     * Returns the message, not the inherited error. The value is null until message is set.
     */
    @Override
    public final Object getValue() {
        return this.message;
    }

    @Override
    public final EvsariaEvent getEvent() {
        return EvsariaEvent.EVSARIA_ERRORED_LIST_SUCCESS;
    }

    @Override
    public final EvsariaResponseMetadata getMetadata() {
        return this.state;
    }
}
