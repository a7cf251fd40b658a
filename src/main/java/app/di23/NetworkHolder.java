/*
 * Mutable pair of AppComponent and FileExtensions, the two types ReportModule's constructor takes.
 */
package app.di23;

import app.callbacks.FileExtensions;

import app.di19.AppComponent;

public final class NetworkHolder {
    public AppComponent appComponent;

    public FileExtensions networkConfig;
}
