/*
 * Supplies a LobbyMigrationTask to the dependency graph. get() asks each of the seven providers
 * once, casts the results to the types the task's constructor takes, checks that the module is
 * non-null and passes them on in order, with the CoroutineDispatcher last.
 */
package app.lobbyfactories;

import app.core.SessionRepository;
import app.core.TextMeasurer;
import app.modules.LobbyMigrationTask;
import app.remote.RemoteLookup;
import app.repository.DailyReportRepository;
import app.settings2.SettingsSource;
import app.util.AppUtils;

import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mail.realm.MailDataSource;

/**
 * Builds the lobby migration task from six repositories and the dispatcher its work runs on. Each
 * get() builds a new task.
 */
public final class MigrationDependencies implements Provider {
    public final int kind;
    public final AppUtils module;
    public final Provider issuesProvider;
    public final Provider mailProvider;
    public final Provider inspectionsProvider;
    public final Provider sessionProvider;
    public final Provider drawingsProvider;
    public final Provider reportsProvider;
    public final Provider dispatcherProvider;

    public MigrationDependencies(AppUtils module, Provider issuesProvider, Provider mailProvider,
            Provider inspectionsProvider, Provider sessionProvider, Provider drawingsProvider, Provider reportsProvider,
            Provider dispatcherProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.issuesProvider = issuesProvider;
        this.mailProvider = mailProvider;
        this.inspectionsProvider = inspectionsProvider;
        this.sessionProvider = sessionProvider;
        this.drawingsProvider = drawingsProvider;
        this.reportsProvider = reportsProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public Object get() {
        // Field names and cast types differ: issuesProvider supplies a TextMeasurer,
        // inspectionsProvider a SettingsSource and drawingsProvider a RemoteLookup. The casts
        // decide what each provider must return, and a mismatch throws ClassCastException.
        TextMeasurer issues = (TextMeasurer) issuesProvider.get();
        MailDataSource mail = (MailDataSource) mailProvider.get();
        SettingsSource inspections = (SettingsSource) inspectionsProvider.get();
        SessionRepository session = (SessionRepository) sessionProvider.get();
        RemoteLookup drawings = (RemoteLookup) drawingsProvider.get();
        DailyReportRepository reports = (DailyReportRepository) reportsProvider.get();
        CoroutineDispatcher dispatcher = (CoroutineDispatcher) dispatcherProvider.get();
        // getClass() throws NullPointerException when module is null, after all seven providers
        // have been asked.
        module.getClass();
        // The arguments follow the order of the provider fields.
        return new LobbyMigrationTask(issues, mail, inspections, session, drawings, reports, dispatcher);
    }
}
