package app.di19;

import kotlinx.coroutines.g0_2;

import app.di20.ApplicationModule;
import app.di20.DataManager;
import app.di20.ViewModelScopes;

import app.modules.ModuleSet;

/**
 * Plain mutable holder. Every field is public, non-final and null until assigned.
 */
public final class DependencyHolder {
    public g0_2 scope;
    public DataManager dataManager;
    public ModuleSet logger;
    public ModuleSet dispatcher;
    public ModuleSet cache;
    public ViewModelScopes settings;
    public ApplicationModule applicationModule;
}
