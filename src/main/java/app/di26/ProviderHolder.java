/*
 * Plain mutable holder pairing an app component with an injector module.
 */
package app.di26;

import injector.InjectorModule;

import app.di19.AppComponent;

public final class ProviderHolder {

    public AppComponent     appComponent;
    public InjectorModule   networkModule;
}
