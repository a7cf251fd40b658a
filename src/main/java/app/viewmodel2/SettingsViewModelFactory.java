/*
 * Creates either an ItpFilterViewModel2 (variant 0) or an ItpActivityViewModel (any other variant)
 * on each get call, from an application provider plus three more slots. In variant 0 the slots
 * yield coroutine scopes, the ItpService and the session. In the other variant they yield the
 * ItpService, the session and a NetworkMonitor. Every slot except the application one therefore
 * changes type, and the wiring must follow the variant.
 */
package app.viewmodel2;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;
import app.common.NetworkMonitor;
import app.core.SessionRepository;
import injector.InjectorModule;
import app.itp.viewmodel.ItpActivityViewModel;
import app.itp.viewmodel.ItpFilterViewModel2;
import app.itp2.ItpService;

public final class SettingsViewModelFactory implements dagger.internal.Provider {
    public final InjectorModule module;
    public final int variant;

    public final javax.inject.Provider applicationProvider;
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    // Constructor that takes all dependencies
    public SettingsViewModelFactory(InjectorModule providerModule, dagger.internal.Provider firstProvider, dagger.internal.Provider secondProvider, dagger.internal.Provider thirdProvider, dagger.internal.Provider fourthProvider, int index) {
        this.variant = index;
        this.module = providerModule;
        // Each provider argument moves one slot down, so the fourth argument becomes
        // thirdProvider.
        this.applicationProvider = firstProvider;
        this.firstProvider = secondProvider;
        this.secondProvider = thirdProvider;
        this.thirdProvider = fourthProvider;
    }

    public ViewModel createViewModel() {
        switch (variant) {
            case 0:
                {
                    Application application = (Application) applicationProvider.get();
                    // resolved but not passed to the view model
                    AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes) firstProvider.get();
                    ItpService itpService = (ItpService) secondProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) thirdProvider.get();
                    return new ItpFilterViewModel2(application, itpService, sessionRepository);
                }

            default:
                {
                    Application application = (Application) applicationProvider.get();
                    // Here the first slot must yield the ItpService, whereas variant 0 expects
                    // coroutine scopes there; a wrong provider fails at this cast with a
                    // ClassCastException.
                    ItpService itpService = (ItpService) firstProvider.get();
                    SessionRepository sessionRepository = (SessionRepository) secondProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                    return new ItpActivityViewModel(application, itpService, sessionRepository, networkMonitor);
                }

        }
    }

    @Override
    public Object get() {
        // Both arms call createViewModel, which chooses by variant; for example, variant 1 builds
        // ItpActivityViewModel.
        return switch (variant) {
            case 0 -> createViewModel();
            default -> createViewModel();
        };
    }
}
