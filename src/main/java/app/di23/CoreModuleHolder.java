/*
 * Plain holder for a parent component and a ModuleSet; both fields start null.
 */
package app.di23;

import app.di19.AppComponent;

import app.modules.ModuleSet;

/**
 * Module holder
 */
public final class CoreModuleHolder {

    public CoreModuleHolder() {
    }

    public AppComponent component;

    public ModuleSet moduleSet;
}
