/*
 * Wires providers that pull dependencies out of an AppComponent and joins them into one cached
 * provider. Each nested provider keeps only the component and, on every get(), fetches one object
 * from it, passes it through ViewFinder.checkNotNull and returns it, so nothing is fetched until a
 * get() call. The initialize method groups these providers into a ProviderSwitchFactory and a
 * ProviderSetFactory and hands those to a MessagingFactory. That factory is wrapped in
 * DoubleCheck, so the graph built behind it is created on first use and then reused.
 */
package app.di3;

import app.rentania.LocalStorageRepository;
import app.auth3.AuthRepository;
import app.callbacks.ViewFinder;
import app.currentcontext.CurrentContext;
import app.events.EventPublisher;
import app.instances.InstancesTask;
import app.modules.ModuleSet;
import app.providers.MessagingFactory;
import app.di18.LoginTask;
import app.di18.ProviderSetFactory;
import app.di18.ProviderSwitchFactory;
import app.splash.SplashPresenter;
import com.oracle.aconex.data.utils.UrlProvider;
import data.auth.mapper.UserMapperProvider;
import zenviria.ZenviRiaImpl;

public final class ComponentGraph {
    public final attachment.dialog.AppComponent component;
    /**
     * Set once by the constructor, so it is never null after construction; because of DoubleCheck,
     * each get() after the first returns the same object.
     */
    public dagger.internal.Provider<SplashPresenter> provider;

    public ComponentGraph(ModuleSet appModule, attachment.dialog.AppComponent component){
        this.component = component;
        // The parameter is passed straight through, so initialize does not depend on the field
        // assignment above it.
        initialize(appModule, component);
    }

    private void initialize(ModuleSet moduleSet, attachment.dialog.AppComponent component){
        // Creating these providers calls nothing on the component; the component's getters run
        // only when a provider's get() is called.
        SessionProvider availableSessionProvider = new SessionProvider(component);
        ProfileProvider profileProvider = new ProfileProvider(component);
        AnalyticsProvider analyticsProvider = new AnalyticsProvider(component);
        ConfigProvider configProvider = new ConfigProvider(component);
        // Receives the auth repository, event publisher and local storage repository providers, in
        // that order, with switch id 0.
        ProviderSwitchFactory viewModelSwitchProvider = new ProviderSwitchFactory(profileProvider,
                analyticsProvider, configProvider, 0);
        ResourceProvider resourceProvider = new ResourceProvider(component);
        ClientProvider clientProvider = new ClientProvider(component);
        UrlProviderHolder urlProviderProvider = new UrlProviderHolder(component);
        StorageProvider storageProvider = new StorageProvider(component);
        // A shared singleton instance rather than a new provider bound to this component.
        UserMapperProvider userProvider = UserMapperProvider.InstanceHolder.INSTANCE;
        // Receives the ZenviRiaImpl, user mapper, UrlProvider and CurrentContext providers, in
        // that order, with switch id 0.
        ProviderSetFactory ecmProvider = new ProviderSetFactory(clientProvider, userProvider,
                urlProviderProvider, storageProvider, 0);
        // MessagingFactory gets the module set, the login task provider, the two grouped factories
        // and the InstancesTask provider, with switch id 5.
        this.provider = dagger.internal.DoubleCheck.provider(new MessagingFactory(moduleSet,
                availableSessionProvider,
                viewModelSwitchProvider,
                resourceProvider,
                ecmProvider,
                5));
    }

    /**
     * Returns the component's LoginTask; holding no cache, it asks the component again on each
     * call.
     */
    public static final class SessionProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public SessionProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            LoginTask loginTask = component.loginTask();
            ViewFinder.checkNotNull(loginTask);
            return loginTask;
        }
    }

    /**
     * Returns the component's AuthRepository and does no caching.
     */
    public static final class ProfileProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public ProfileProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            AuthRepository authRepository = component.getAuthRepository();
            ViewFinder.checkNotNull(authRepository);
            return authRepository;
        }
    }

    /**
     * Returns the component's EventPublisher and does no caching.
     */
    public static final class AnalyticsProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public AnalyticsProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            EventPublisher eventPublisher = component.getEventPublisher();
            ViewFinder.checkNotNull(eventPublisher);
            return eventPublisher;
        }
    }

    /**
     * Returns the component's LocalStorageRepository and does no caching.
     */
    public static final class ConfigProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public ConfigProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            LocalStorageRepository localStorageRepository = component.localStorageRepository();
            ViewFinder.checkNotNull(localStorageRepository);
            return localStorageRepository;
        }
    }

    /**
     * Returns the component's InstancesTask and does no caching.
     */
    public static final class ResourceProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public ResourceProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            InstancesTask instancesTask = component.getInstancesTask();
            ViewFinder.checkNotNull(instancesTask);
            return instancesTask;
        }
    }

    /**
     * Supplies the ZenviRiaImpl from component on every get().
     */
    public static final class ClientProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public ClientProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            ZenviRiaImpl zenviRia = component.getZenviRiaImpl();
            ViewFinder.checkNotNull(zenviRia);
            return zenviRia;
        }
    }

    /**
     * Returns the component's UrlProvider and does no caching.
     */
    public static final class UrlProviderHolder implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public UrlProviderHolder(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            UrlProvider urlProvider = component.urlProvider();
            ViewFinder.checkNotNull(urlProvider);
            return urlProvider;
        }
    }

    /**
     * Returns the component's CurrentContext and does no caching.
     */
    public static final class StorageProvider implements dagger.internal.Provider {
        public final attachment.dialog.AppComponent component;

        public StorageProvider(attachment.dialog.AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            CurrentContext currentContext = component.currentContext();
            ViewFinder.checkNotNull(currentContext);
            return currentContext;
        }
    }
}
