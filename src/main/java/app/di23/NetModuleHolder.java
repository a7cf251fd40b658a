/*
 * Plain holder for an ActivityNavigator and a parent component; both public fields start null.
 */
package app.di23;

import app.callbacks.ActivityNavigator;
import app.di19.AppComponent;

/**
 * Holder for module
 */
public final class NetModuleHolder {

    public NetModuleHolder() {
    }

    public ActivityNavigator appModule;

    public AppComponent component;
}
