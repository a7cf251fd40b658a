/*
 * Supplies a LobbyMigrationViewModel to the dependency graph. get() asks its three providers once
 * each, casts the results to the view model constructor's types, checks that the module is
 * non-null and passes them on in order.
 */
package app.lobbyfactories;

import app.auth.SessionState;
import app.modules.ModuleProvider;
import app.qrcodescan.ShortcutManagerImpl;
import app.util.AppUtils;

import com.oracle.aconex.splash.LobbyMigrationViewModel;

import dagger.internal.Provider;

/**
 * Builds the lobby migration view model from the migration task, the shortcut manager and the
 * session state. Each get() builds a new view model.
 */
public final class MigrationFactory implements Provider {
    public final int kind;
    public final AppUtils module;
    public final Provider migrationProvider;
    public final Provider shortcutsProvider;
    public final Provider sessionStateProvider;

    public MigrationFactory(AppUtils module, Provider migrationProvider, Provider shortcutsProvider,
            Provider sessionStateProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.migrationProvider = migrationProvider;
        this.shortcutsProvider = shortcutsProvider;
        this.sessionStateProvider = sessionStateProvider;
    }

    @Override
    public Object get() {
        // The cast requires migrationProvider to yield a ModuleProvider; any other type throws
        // ClassCastException here.
        ModuleProvider migration = (ModuleProvider) migrationProvider.get();
        ShortcutManagerImpl shortcuts = (ShortcutManagerImpl) shortcutsProvider.get();
        SessionState sessionState = (SessionState) sessionStateProvider.get();
        // Throws NullPointerException when module is null, after the providers have been asked.
        module.getClass();
        return new LobbyMigrationViewModel(migration, shortcuts, sessionState);
    }
}
