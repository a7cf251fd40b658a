package app.di;

import kotlinx.coroutines.g0_2;

import app.callbacks.ViewFinder;


import app.di22.ReportComponent;

public final class CoroutineModuleBuilder {
    public g0_2 scope;
    public attachment.dialog.AppComponent parent;

    public CoroutineModuleBuilder() {
    }

    /**
     * The scope is created only if none was set and is stored, so later build() calls reuse it;
     * parent must be set first.
     */
    public final ReportComponent build() {
        if (this.scope == null) {
            g0_2 scopeHolder = new g0_2();
            this.scope = scopeHolder;
        }
        attachment.dialog.AppComponent component = this.parent;
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, component);
        return new ReportComponent(this.scope, component);
    }
}
