/*
 * Dagger provider that builds one of two task objects from four injected providers, chosen by
 * variant. Variant 0 builds a LobbyTaskImpl and any other value builds a ProjectsTask. Each get
 * asks every provider once and returns a new object.
 */
package app.di18;

import app.auth3.AuthRepository;
import app.currentcontext.CurrentContext;
import app.events.EventPublisher;
import app.lobby.data.ZenviRia;
import app.projects.usecase.ProjectsTask;
import data.auth.mapper.UserMapper;

import com.oracle.aconex.data.utils.DataDeletionManager;
import com.oracle.aconex.data.utils.UrlProvider;

public final class ProviderSetFactory implements dagger.internal.Provider {

    /**
     * Selects the branch in get. create always passes 1, so objects made through it are
     * ProjectsTask instances.
     */
    public final int variant;
    /**
     * The four providers are read in field order in both branches, so what each must supply
     * depends on the variant. Here that is a ZenviRia in variant 0 and a CurrentContext otherwise;
     * any other type fails the cast with ClassCastException.
     */
    public final javax.inject.Provider urlProvider;
    public final javax.inject.Provider sessionProvider;
    public final javax.inject.Provider deletionProvider;
    public final javax.inject.Provider storeProvider;

    public ProviderSetFactory(dagger.internal.Provider p1, dagger.internal.Provider p2, dagger.internal.Provider p3, dagger.internal.Provider p4, int variant) {
        this.variant = variant;
        this.urlProvider = p1;
        this.sessionProvider = p2;
        this.deletionProvider = p3;
        this.storeProvider = p4;
    }

    public static ProviderSetFactory create(dagger.internal.Provider p1, dagger.internal.Provider p2, dagger.internal.Provider p3, dagger.internal.Provider p4) {
        return new ProviderSetFactory(p1, p2, p3, p4, 1);
    }

    @Override
    public final Object get() {
        switch (variant) {
            case 0: {
                ZenviRia zenviRia = (ZenviRia) urlProvider.get();
                UserMapper userMapper = (UserMapper) sessionProvider.get();
                UrlProvider urlProvider = (UrlProvider) deletionProvider.get();
                CurrentContext currentContext = (CurrentContext) storeProvider.get();
                return new LobbyTaskImpl(zenviRia, userMapper, urlProvider, currentContext);
            }

            // Any variant other than 0 lands here.
            default: {
                CurrentContext currentContextHolder = (CurrentContext) urlProvider.get();
                EventPublisher publisher = (EventPublisher) sessionProvider.get();
                DataDeletionManager deletionManager = (DataDeletionManager) deletionProvider.get();
                AuthRepository authRepository = (AuthRepository) storeProvider.get();
                return new ProjectsTask(currentContextHolder, publisher, deletionManager, authRepository);
            }
        }
    }
}
