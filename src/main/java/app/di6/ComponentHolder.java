/*
 * Mutable holder for the Flags and AppComponent pair that ViewModelBindings' constructor takes.
 */
package app.di6;

import attachment.dialog.AppComponent;
import app.di.feature.Flags;

public final class ComponentHolder {
    public Flags factory;
    public AppComponent parent;
}
