package app.di;

import app.callbacks.ViewFinder;

import app.core.ApplicationComponent;

public final class ComponentBuilder {
    public ViewFinder cacheA;
    public ViewFinder cacheB;
    public ApplicationComponent parentComponent;

    public ComponentBuilder() {
    }

    /**
     * Missing modules are created once and stored, so repeated build() calls share the same
     * instances; set parentComponent before calling.
     */
    public final AppComponent build() {
        ViewFinder moduleA = this.cacheA;
        if (moduleA == null) {
            moduleA = new ViewFinder();
            cacheA = moduleA;
        }
        ViewFinder moduleB = this.cacheB;
        if (moduleB == null) {
            moduleB = new ViewFinder();
            cacheB = moduleB;
        }
        ApplicationComponent parent = this.parentComponent;
        ViewFinder.checkBuilderRequirement(ApplicationComponent.class, parent);
        return new AppComponent(moduleA, moduleB, parent);
    }
}
