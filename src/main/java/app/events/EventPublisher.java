/*
 * Publishes an event by handing its PropertyHolder to the wrapped PropertyEnricher's enrich call
 * and does nothing else.
 */
package app.events;

import app.analytics.enrichers.PropertyEnricher;
import app.analytics.events.PropertyHolder;

public final class EventPublisher {
    public final PropertyEnricher delegate;

    public EventPublisher(PropertyEnricher propertyEnricher) {
        this.delegate = propertyEnricher;
    }

    public final void publish(PropertyHolder propertyHolder) {
        this.delegate.enrich(propertyHolder);
    }
}
