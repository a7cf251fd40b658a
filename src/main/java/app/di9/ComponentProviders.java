/*
 * Builds a set of providers that read dependencies from an AppComponent and combines them into one
 * memoized ObraLorPresenter provider. The constructor creates six nested providers and hands them,
 * with the ModuleSet, to a DailyReportsProviderSwitch. It then wraps that switch in DoubleCheck,
 * so the switch is asked for its value at most once and that instance is reused. Only the document
 * and viewer providers stay reachable through fields. The other four exist only inside the switch,
 * and ConfigProvider reaches it through ProviderUtil.wrap.
 */
package app.di9;

import app.callbacks.ViewFinder;
import app.di19.AppComponent;
import app.di24.DailyReportsProviderSwitch;
import app.dailyreports.util.ProviderUtil;
import app.modules.ModuleSet;
import obralor.ObraLorPresenter;

/**
 * Each nested provider reads one dependency from the component on every get() and passes it
 * through ViewFinder.checkNotNull before returning it.
 */
public final class ComponentProviders {

    public final AppComponent component;

    public DocumentProvider documentProvider;
    public ViewerProvider viewerProvider;
    /**
     * Every get() on this provider returns the same presenter, created lazily on the first call by
     * the wrapped switch.
     */
    public dagger.internal.Provider<ObraLorPresenter> appProvider;

    public ComponentProviders(ModuleSet moduleSet, AppComponent component) {
        this.component = component;

        this.documentProvider = new DocumentProvider(component);
        this.viewerProvider = new ViewerProvider(component);

        // These four are locals, so once the constructor returns only the switch holds references
        // to them.
        ConfigProvider configProvider = new ConfigProvider(component);
        StorageProvider storageProvider = new StorageProvider(component);
        SyncProvider syncProvider = new SyncProvider(component);
        PreferencesProvider preferencesProvider = new PreferencesProvider(component);

        DocumentProvider document = documentProvider;
        ViewerProvider viewer = viewerProvider;
        ProviderUtil util = ProviderUtil.wrap(configProvider);
        // The switch receives its providers by position, so this argument order has to match its
        // constructor.
        DailyReportsProviderSwitch switch_ = new DailyReportsProviderSwitch(
                moduleSet, document, viewer, util, storageProvider, syncProvider, preferencesProvider, 2);

        this.appProvider = dagger.internal.DoubleCheck.provider(switch_);
    }

    /**
     * Despite its name, this supplies the component's IssueRemoteSource. The raw Provider type
     * makes get() return Object, so consumers must cast.
     */
    public static final class DocumentProvider
            implements dagger.internal.Provider {

        public final AppComponent component;

        public DocumentProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.issues2.IssueRemoteSource result = this.component.getIssueRemoteSource();
            ViewFinder.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the component's InspectionListTask on each call, without caching.
     */
    public static final class ViewerProvider
            implements dagger.internal.Provider {

        public final AppComponent component;

        public ViewerProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            inspections.InspectionListTask result = this.component.getInspectionListTask();
            ViewFinder.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the component's PreviewRepository; the constructor passes it to the switch only
     * through ProviderUtil.wrap.
     */
    public static final class ConfigProvider
            implements dagger.internal.Provider {

        public final AppComponent component;

        public ConfigProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.preview2.PreviewRepository result = this.component.getPreviewRepository();
            ViewFinder.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the component's CurrentContext, not a storage object.
     */
    public static final class StorageProvider
            implements dagger.internal.Provider {

        public final AppComponent component;

        public StorageProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.currentcontext.CurrentContext result = this.component.getCurrentContext();
            ViewFinder.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the component's shared-preference manager on each call.
     */
    public static final class SyncProvider
            implements dagger.internal.Provider {

        public final AppComponent component;

        public SyncProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.common.AconexSharedPreferenceManager result = this.component.getAconexSharedPreferenceManager();
            ViewFinder.checkNotNull(result);
            return result;
        }
    }

    /**
     * Supplies the component's IssueTaskGateway rather than a preferences object.
     */
    public static final class PreferencesProvider
            implements dagger.internal.Provider {

        public final AppComponent component;

        public PreferencesProvider(AppComponent component) {
            this.component = component;
        }

        @Override
        public final Object get() {
            app.issues2.IssueTaskGateway result = this.component.getIssueTaskGateway();
            ViewFinder.checkNotNull(result);
            return result;
        }
    }
}
