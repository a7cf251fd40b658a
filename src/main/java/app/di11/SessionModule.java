/*
 * Holds an AppComponent, a ViewModelScopes and a ViewFinder as plain mutable fields, with no
 * behaviour.
 */
package app.di11;

import app.callbacks.ViewFinder;

import app.di20.ViewModelScopes;

import attachment.dialog.AppComponent;

public final class SessionModule {
    public AppComponent appComponent;
    public ViewModelScopes sessionStore;
    public ViewFinder preconditions;
}
