/*
 * Event result that carries a saved list name as its value and reports EVSARIA_SAVED_LIST_UPDATE.
 * Its metadata is always null, and the value stays null until savedListName is set.
 */
package app.cydelio;

import app.obleria.EvsariaEvent;
import app.obleria.EvsariaResponseMetadata;
import app.obleria.EvsariaStateSource;

public final class EvsariaSavedListUpdate implements EvsariaStateSource {
    public String savedListName;
    public final EvsariaResponseMetadata state = null;

    @Override
    public final Object getValue() {
        return this.savedListName;
    }

    @Override
    public final EvsariaEvent getEvent() {
        return EvsariaEvent.EVSARIA_SAVED_LIST_UPDATE;
    }

    @Override
    public final EvsariaResponseMetadata getMetadata() {
        return this.state;
    }
}
