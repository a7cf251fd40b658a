/*
 * Event result that carries an unsaved count, held as a string, as its value. It reports
 * EVSARIA_UNSAVED_COUNT_UPDATE, and its metadata is always null.
 */
package app.cydelio;

import app.obleria.EvsariaEvent;
import app.obleria.EvsariaResponseMetadata;
import app.obleria.EvsariaStateSource;

public final class EvsariaUnsavedCountUpdate implements EvsariaStateSource {
    public String count;
    public final EvsariaResponseMetadata state = null;

    @Override
    public final Object getValue() {
        return this.count;
    }

    @Override
    public final EvsariaEvent getEvent() {
        return EvsariaEvent.EVSARIA_UNSAVED_COUNT_UPDATE;
    }

    @Override
    public final EvsariaResponseMetadata getMetadata() {
        return this.state;
    }
}
