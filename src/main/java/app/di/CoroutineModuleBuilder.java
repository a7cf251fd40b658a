/*
 * Creates a ReportComponent from a CoroutineModule and a parent component. build() makes and keeps
 * a new CoroutineModule when none is set, so repeated builds share it. The parent gets no default
 * and is passed through ViewFinder.checkBuilderRequirement.
 */
package app.di;

import kotlinx.coroutines.CoroutineModule;

import app.callbacks.ViewFinder;


import app.di22.ReportComponent;

public final class CoroutineModuleBuilder {
    public CoroutineModule scope;
    public attachment.dialog.AppComponent parent;

    public CoroutineModuleBuilder() {
    }

    public final ReportComponent build() {
        if (this.scope == null) {
            CoroutineModule scopeHolder = new CoroutineModule();
            this.scope = scopeHolder;
        }
        attachment.dialog.AppComponent component = this.parent;
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, component);
        return new ReportComponent(this.scope, component);
    }
}
