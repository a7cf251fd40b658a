/*
 * Mutable holder for two ViewFinder values and an AppComponent, the argument types
 * FeatureComponent's constructor takes.
 */
package app.di6;

import app.callbacks.ViewFinder;
import attachment.dialog.AppComponent;

public final class ProviderBindings {
    public ViewFinder contextFactory;
    public ViewFinder sessionFactory;
    public AppComponent parentFactory;
}
