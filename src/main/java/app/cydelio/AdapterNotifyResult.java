/*
 * Event result with no payload. It reports EVSARIA_NOTIFY_ADAPTER, and both its value and its
 * metadata are always null.
 */
package app.cydelio;

import app.obleria.EvsariaEvent;
import app.obleria.EvsariaResponseMetadata;
import app.obleria.EvsariaStateSource;

public final class AdapterNotifyResult implements EvsariaStateSource {
    public final EvsariaResponseMetadata state = null;

    @Override
    public final Object getValue() {
        return null;
    }

    @Override
    public final EvsariaEvent getEvent() {
        return EvsariaEvent.EVSARIA_NOTIFY_ADAPTER;
    }

    @Override
    public final EvsariaResponseMetadata getMetadata() {
        return this.state;
    }
}
