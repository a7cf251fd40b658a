package app.inspections;

import app.di17.QueueFacade;

public final class ResourceHolder {
    /**
     * Holds the facade given at construction; it is never reassigned.
     */
    public final QueueFacade resource;

    public ResourceHolder(QueueFacade queueFacade) {
        this.resource = queueFacade;
    }
}
