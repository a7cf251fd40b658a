/*
 * Mutable holder pairing a ViewModelScopes value with an AppComponent, with no behaviour of its
 * own.
 */
package app.di22;

import app.di19.AppComponent;
import app.di20.ViewModelScopes;

public final class RepositoryModule {
    public ViewModelScopes repositoryFactory;
    public AppComponent appComponent;
}
