/*
 * Mutable pair of AppComponent and AppUtils, the two types CoreComponent's constructor takes.
 */
package app.di23;

import app.callbacks.AppUtils;

import app.di19.AppComponent;

public final class SyncHolder {
    public AppComponent appComponent;

    public AppUtils syncConfig;
}
