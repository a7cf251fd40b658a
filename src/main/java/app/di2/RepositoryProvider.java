/*
 * Builds a lazily created, memoized InspectionPhotoPageFragmentPresenter provider from an
 * AppComponent. The constructor creates three nested Provider adapters. Each adapter pulls one
 * dependency (PhotoDialogTask, PreviewRepository or NetworkMonitor) from the component on every
 * get() call and rejects null through ViewFinder.checkNotNull. ProviderUtil.createWithPreview
 * wraps the PreviewRepository adapter. All three then feed a SwitchingProvider built with the
 * argument 6, and DoubleCheck wraps that provider so its result is created once and reused.
 */
package app.di2;

import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;

import app.common.NetworkMonitor;

import app.di19.AppComponent;

import app.di24.SwitchingProvider;

import app.dailyreports.util.ProviderUtil;

import app.inspection.photo.InspectionPhotoPageFragmentPresenter;

import app.preview2.PreviewRepository;

import inspections.PhotoDialogTask;

public final class RepositoryProvider {
    public ConfigProvider configProvider;
    public final AppComponent component;
    public dagger.internal.Provider<InspectionPhotoPageFragmentPresenter> repositoryProvider;

    public RepositoryProvider(AppUtils utils, AppComponent component) {
        this.component = component;

        // The same instance is stored in the field and passed to the SwitchingProvider as dep3, so
        // both share one adapter.
        configProvider = new ConfigProvider(this.component);
        ProviderUtil dep1 = ProviderUtil.createWithPreview(new DatabaseProvider(this.component));
        ServiceProvider dep2 = new ServiceProvider(this.component);
        ConfigProvider dep3 = configProvider;
        // DoubleCheck.provider caches the first value produced, so later get() calls return that
        // same object instead of building a new one.
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(
                new SwitchingProvider(utils, dep3, dep1, dep2, 6)
        );
    }

    public static final class ConfigProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            // Nothing is cached here; every get() call asks the component again.
            PhotoDialogTask p = this.component.getPhotoDialogTask();
            ViewFinder.checkNotNull(p);
            return p;
        }
    }

    public static final class DatabaseProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public DatabaseProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            PreviewRepository p = this.component.getPreviewRepository();
            ViewFinder.checkNotNull(p);
            return p;
        }
    }

    public static final class ServiceProvider implements dagger.internal.Provider {
        public final AppComponent component;

        public ServiceProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            NetworkMonitor n = this.component.getNetworkMonitor();
            ViewFinder.checkNotNull(n);
            return n;
        }
    }
}
