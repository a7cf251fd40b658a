/*
 * Caches one DocumentActivityHolder produced by an InstanceProvider built on FileExtensions, so
 * every get() after the first returns that same holder. The constructor stores appComponent
 * alongside it.
 */
package app.di23;

import dagger.internal.DoubleCheck;
import app.callbacks.FileExtensions;

import app.di19.AppComponent;

import app.di20.InstanceProvider;

import app.document.background.DocumentActivityHolder;

import dagger.internal.Provider;


public final class ReportModule {

    public final AppComponent appComponent;

    public Provider<DocumentActivityHolder> reportProvider;

    public ReportModule(FileExtensions fileExtensions, AppComponent appComponent) {
        this.appComponent = appComponent;
        this.reportProvider = DoubleCheck.provider(new InstanceProvider(fileExtensions, 4));
    }
}
