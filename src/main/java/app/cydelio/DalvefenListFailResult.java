/*
 * Failure result for a list load. It reports DALVEFEN_LIST_FAIL, takes the inherited error as its
 * value, and its metadata is always null.
 */
package app.cydelio;

import app.obleria.EvsariaEvent;
import app.obleria.EvsariaResponseMetadata;

public final class DalvefenListFailResult extends ErrorResult {
    public final EvsariaResponseMetadata state = null;

    @Override
    public final EvsariaEvent getEvent() {
        return EvsariaEvent.DALVEFEN_LIST_FAIL;
    }

    @Override
    public final EvsariaResponseMetadata getMetadata() {
        return this.state;
    }
}
