/*
 * Mutable pair of a ModuleSet and an AppComponent; both stay null until assigned.
 */
package app.di23;

import app.di19.AppComponent;

import app.modules.ModuleSet;

public final class ConfigHolder {
    public ModuleSet configProvider;
    public AppComponent appComponent;
}
