/*
 * Builds app.di22.AppComponent, a different type from the app.di19.AppComponent it requires. An
 * unset serviceModule gets a new FileExtensions stored back, so later build() calls reuse it;
 * appComponent and networkModule must be checked through ViewFinder.checkBuilderRequirement.
 */
package app.di22;

import app.callbacks.FileExtensions;
import app.callbacks.ViewFinder;
import app.di14.DataProvider;
import app.di19.AppComponent;

public final class ServiceModuleBuilder {
    public FileExtensions serviceModule;
    public AppComponent appComponent;
    public DataProvider networkModule;

    public final app.di22.AppComponent build() {
        if (this.serviceModule == null) {
            this.serviceModule = new FileExtensions();
        }
        ViewFinder.checkBuilderRequirement(AppComponent.class, this.appComponent);
        ViewFinder.checkBuilderRequirement(DataProvider.class, this.networkModule);
        return new app.di22.AppComponent(this.serviceModule, this.appComponent, this.networkModule);
    }
}
