/*
 * Supplies either an InspectionEnqueueHelper (kind 0) or a ProjectListViewModel (any other kind)
 * from five providers and an InjectorModule. The providers are stored by position, so what each
 * yields depends on kind: dbProvider gives an InspectionRepository for kind 0 and a LoginTask
 * otherwise. Each get() reads all five providers in field order, then checks the module for null,
 * then builds a new object.
 */
package app.di7;

import android.app.Application;

import app.di18.LoginTask;
import app.auth3.AuthRepository;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.inspection.InspectionEnqueueHelper;
import injector.InjectorModule;
import app.inspection2.InspectionRepository;
import inspections.InspectionListTask;
import app.issues2.IssueTaskGateway;
import app.login.ProjectListViewModel;
import app.di17.AconexQueueFacade;
import app.qrcodescan.ShortcutManagerImpl;

public final class AuthServiceFactory implements dagger.internal.Provider {
    public final InjectorModule module;
    public final javax.inject.Provider dbProvider;
    public final javax.inject.Provider contextProvider;
    public final javax.inject.Provider prefsProvider;
    public final javax.inject.Provider netProvider;
    public final javax.inject.Provider sessionProvider;
    /**
     * 0 selects the InspectionEnqueueHelper branch; every other value, negative ones included,
     * selects ProjectListViewModel.
     */
    public final int kind;

    public AuthServiceFactory(
            InjectorModule module,
            dagger.internal.Provider db,
            dagger.internal.Provider context,
            dagger.internal.Provider prefs,
            dagger.internal.Provider net,
            dagger.internal.Provider session,
            int kind) {
        this.module = module;
        this.dbProvider = db;
        this.contextProvider = context;
        this.prefsProvider = prefs;
        this.netProvider = net;
        this.sessionProvider = session;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                // Each cast checks the provider order the caller used; a provider wired into the
                // wrong slot fails here with ClassCastException, before the module check.
                InspectionRepository inspectionRepository = (InspectionRepository) dbProvider.get();
                AuthRepository authRepository = (AuthRepository) contextProvider.get();
                InspectionListTask inspectionListTask = (InspectionListTask) prefsProvider.get();
                IssueTaskGateway issueTaskGateway = (IssueTaskGateway) netProvider.get();
                AconexQueueFacade queueFacade = (AconexQueueFacade) sessionProvider.get();
                // A null module throws NullPointerException here, after all five providers have
                // already been called.
                module.getClass();
                return new InspectionEnqueueHelper(
                        inspectionRepository,
                        authRepository,
                        inspectionListTask,
                        queueFacade
                );
            }
            default: {
                LoginTask loginTask = (LoginTask) dbProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) contextProvider.get();
                Application application = (Application) prefsProvider.get();
                AconexSharedPreferenceManager preferences = (AconexSharedPreferenceManager) netProvider.get();
                ShortcutManagerImpl shortcutManager = (ShortcutManagerImpl) sessionProvider.get();
                // Same null check as the other branch, again run only after every provider has
                // been read.
                module.getClass();
                return new ProjectListViewModel(application);
            }
        }
    }
}
