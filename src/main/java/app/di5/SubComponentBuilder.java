/*
 * Same builder pattern for AppComponent2: a missing storageModule becomes a new InjectorModule,
 * and parent is mandatory.
 */
package app.di5;

import dagger.internal.Preconditions;
import injector.InjectorModule;

public final class SubComponentBuilder {
    public InjectorModule storageModule;
    public attachment.dialog.AppComponent parent;

    public final AppComponent2 build() {
        if (storageModule == null) {
            storageModule = new InjectorModule();
        }
        Preconditions.checkBuilderRequirement(parent, attachment.dialog.AppComponent.class);
        return new AppComponent2(storageModule,
                parent);
    }
}
