/*
 * Mutable holder pairing a HiddenFlag module with a parent AppComponent; both fields start null.
 */
package app.di23;

import app.di19.AppComponent;
import dailyreports.wiring.HiddenFlag;

public final class ComponentArgs {
    public HiddenFlag module;
    public AppComponent parent;
}
