/*
 * Mutable pair of AppComponent and AppModule, the two types ServiceComponent's constructor takes.
 */
package app.di23;

import app.di22.AppModule;

import app.di19.AppComponent;

public final class StorageHolder {
    public AppComponent appComponent;

    public AppModule storageConfig;
}
