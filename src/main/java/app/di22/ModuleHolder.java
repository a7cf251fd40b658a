/*
 * Mutable holder pairing a ModuleSet with an AppComponent, with no behaviour of its own.
 */
package app.di22;

import app.di19.AppComponent;
import app.modules.ModuleSet;

public final class ModuleHolder {
    public ModuleSet module;
    public AppComponent appComponent;
}
