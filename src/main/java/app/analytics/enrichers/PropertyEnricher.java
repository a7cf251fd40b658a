/*
 * Single-method contract for code that adds properties to a PropertyHolder.
 */
package app.analytics.enrichers;

import app.analytics.events.PropertyHolder;

public abstract interface PropertyEnricher {
   public abstract void enrich(PropertyHolder propertyHolder);
}
