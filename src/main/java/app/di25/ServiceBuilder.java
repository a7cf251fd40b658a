/*
 * Plain holder of an AppComponent and a ViewFinder; no behavior.
 */
package app.di25;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;

public final class ServiceBuilder {
    public AppComponent coreComponent;
    public ViewFinder network;
}
