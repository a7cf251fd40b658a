/*
 * Holds one queue facade, given at construction, in a public final field.
 */
package app.inspections;

import app.di17.AconexQueueFacade;

public final class ResourceHolder {
    public final AconexQueueFacade resource;

    public ResourceHolder(AconexQueueFacade queueFacade) {
        this.resource = queueFacade;
    }
}
