/*
 * Plain mutable holder for coroutine, data, context and application modules and three module sets;
 * every field stays null until a caller assigns it.
 */
package app.di19;

import kotlinx.coroutines.CoroutineModule;

import app.di20.ApplicationModule;
import app.di20.DataManager;

import app.modules.ModuleSet;
import modules.AppContextModule;

public final class DependencyHolder {
    public CoroutineModule coroutineModule;
    public DataManager dataManager;
    public ModuleSet primaryModules;
    public ModuleSet secondaryModules;
    public ModuleSet extraModules;
    public AppContextModule contextModule;
    public ApplicationModule applicationModule;
}
