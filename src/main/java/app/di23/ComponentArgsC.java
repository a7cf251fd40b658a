/*
 * Mutable holder pairing an InjectorModule with a parent AppComponent; both fields start null.
 */
package app.di23;

import app.di19.AppComponent;
import injector.InjectorModule;

public final class ComponentArgsC {
    public InjectorModule module;
    public AppComponent parent;
}
