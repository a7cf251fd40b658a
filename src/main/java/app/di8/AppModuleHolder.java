/*
 * Plain mutable holder for a KeyboardUtils module and an AppComponent.
 */
package app.di8;

import app.callbacks.KeyboardUtils;
import app.di19.AppComponent;

public final class AppModuleHolder {
    public KeyboardUtils appModule;

    public AppComponent appComponent;
}
