/*
 * Collects the two inputs for AppComponent and builds it, creating an AppUtils when none was set
 * and checking the parent graph through ViewFinder.
 */
package app.di13;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;

public final class ComponentHolder {
    public AppUtils delegate;
    public app.di19.AppComponent dependencies;

    public final AppComponent build() {
        // The created delegate is stored, so later builds from this holder reuse it.
        if (this.delegate == null) {
            this.delegate = new AppUtils();
        }
        ViewFinder.checkNotNullWithType(app.di19.AppComponent.class, this.dependencies);
        return new AppComponent(this.delegate, this.dependencies);
    }
}
