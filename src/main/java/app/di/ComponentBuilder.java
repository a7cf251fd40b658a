/*
 * Collects two ViewFinder modules and a parent component, then creates an AppComponent. build()
 * fills any unset module with a new ViewFinder and stores it back, so later builds reuse it. The
 * parent has no default and goes through ViewFinder.checkBuilderRequirement first.
 */
package app.di;

import app.callbacks.ViewFinder;


public final class ComponentBuilder {
    public ViewFinder cacheA;
    public ViewFinder cacheB;
    public attachment.dialog.AppComponent parentComponent;

    public ComponentBuilder() {
    }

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
        attachment.dialog.AppComponent parent = this.parentComponent;
        ViewFinder.checkBuilderRequirement(attachment.dialog.AppComponent.class, parent);
        return new AppComponent(moduleA, moduleB, parent);
    }
}
