/*
 * Supplies a new LoginPresenter on every get() from fifteen typed providers and an InjectorModule.
 * There is no kind switch: get() reads each provider once in field order into a local of the
 * provider's type, checks the module for null, and passes the fifteen values to LoginPresenter in
 * that same order. The field names do not describe their contents; each field's type parameter
 * does, so appConfigProvider yields a LoginTask and documentProvider an AppConfigTask.
 */
package app.di7;

import android.content.SharedPreferences;

import app.di18.LoginTask;
import app.di18.UserDataFetcher;
import com.oracle.aconex.data.utils.UrlProvider;
import app.common.NetworkMonitor;
import app.provider.AppConfigTask;
import dailyreports.DailyReportsTask;
import app.inspection.InspectionEnqueueHelper;
import fieldmetadata2.FieldMetaDataTask;
import injector.InjectorModule;
import inspections.InspectionListTask;
import app.instances.InstancesTask;
import app.issues2.IssueRemoteSource;
import app.login.LoginPresenter;
import app.mail.SoltaLioRequestBuilder;
import app.projects.usecase.ProjectsTask;
import app.qrcodescan.ShortcutManagerImpl;

public final class ConfigFactory implements dagger.internal.Provider {
    public final InjectorModule module;
    /**
     * Field order matters: it matches both the constructor's parameter order and the
     * LoginPresenter argument order, so adding a dependency means changing all three in step.
     */
    public final javax.inject.Provider<LoginTask> appConfigProvider;
    public final javax.inject.Provider<InstancesTask> deviceInfoProvider;

    /**
     * Yields the platform SharedPreferences directly, and get() passes that object on as the third
     * argument.
     */
    public final javax.inject.Provider<SharedPreferences> preferencesProvider;

    public final javax.inject.Provider<UrlProvider> urlProviderSource;
    public final javax.inject.Provider<NetworkMonitor> userContextProvider;
    public final javax.inject.Provider<ProjectsTask> networkProvider;
    public final javax.inject.Provider<UserDataFetcher> sessionStoreProvider;
    public final javax.inject.Provider<FieldMetaDataTask> tokenProvider;
    public final javax.inject.Provider<IssueRemoteSource> sessionComponentProvider;
    public final javax.inject.Provider<SoltaLioRequestBuilder> lifecycleProvider;
    public final javax.inject.Provider<InspectionListTask> dbProvider;
    public final javax.inject.Provider<DailyReportsTask> filterProvider;
    public final javax.inject.Provider<ShortcutManagerImpl> httpProvider;
    public final javax.inject.Provider<AppConfigTask> documentProvider;
    public final javax.inject.Provider<InspectionEnqueueHelper> modelProvider;

    /**
     * Accepts untyped dagger.internal.Provider values and assigns them to the typed fields without
     * checking element types; a provider of the wrong type is only detected when get() assigns its
     * result and the implicit cast throws ClassCastException.
     */
    public ConfigFactory(
            InjectorModule module,
            dagger.internal.Provider appConfigProvider,
            dagger.internal.Provider deviceInfoProvider,
            dagger.internal.Provider preferencesProvider,
            dagger.internal.Provider urlProviderSource,
            dagger.internal.Provider userContextProvider,
            dagger.internal.Provider networkProvider,
            dagger.internal.Provider sessionStoreProvider,
            dagger.internal.Provider tokenProvider,
            dagger.internal.Provider sessionComponentProvider,
            dagger.internal.Provider lifecycleProvider,
            dagger.internal.Provider dbProvider,
            dagger.internal.Provider filterProvider,
            dagger.internal.Provider httpProvider,
            dagger.internal.Provider documentProvider,
            dagger.internal.Provider modelProvider) {
        // Only assigns; no provider is read until get().
        this.module = module;
        this.appConfigProvider = appConfigProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.preferencesProvider = preferencesProvider;
        this.urlProviderSource = urlProviderSource;
        this.userContextProvider = userContextProvider;
        this.networkProvider = networkProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.tokenProvider = tokenProvider;
        this.sessionComponentProvider = sessionComponentProvider;
        this.lifecycleProvider = lifecycleProvider;
        this.dbProvider = dbProvider;
        this.filterProvider = filterProvider;
        this.httpProvider = httpProvider;
        this.documentProvider = documentProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public Object get() {
        // All fifteen provider calls have run by the time a null module throws at getClass below.
        LoginTask loginTask = appConfigProvider.get();
        InstancesTask instancesTask = deviceInfoProvider.get();
        SharedPreferences preferences = preferencesProvider.get();
        UrlProvider urlProvider = urlProviderSource.get();
        NetworkMonitor networkMonitor = userContextProvider.get();
        ProjectsTask projectsTask = networkProvider.get();
        UserDataFetcher userDataFetcher = sessionStoreProvider.get();
        FieldMetaDataTask fieldMetaDataTask = tokenProvider.get();
        IssueRemoteSource issueRemoteSource = sessionComponentProvider.get();
        SoltaLioRequestBuilder soltaLioRequestBuilder = lifecycleProvider.get();
        InspectionListTask inspectionListTask = dbProvider.get();
        DailyReportsTask dailyReportsTask = filterProvider.get();
        ShortcutManagerImpl shortcutManager = httpProvider.get();
        AppConfigTask appConfigTask = documentProvider.get();
        InspectionEnqueueHelper inspectionEnqueueHelper = modelProvider.get();
        // getClass on a null module throws NullPointerException; on a non-null one the call has no
        // effect on the result.
        module.getClass();
        // For example, the value from lifecycleProvider, a SoltaLioRequestBuilder, is the tenth
        // read and the tenth argument.
        return new LoginPresenter(
                loginTask,
                instancesTask,
                preferences,
                urlProvider,
                networkMonitor,
                projectsTask,
                userDataFetcher,
                fieldMetaDataTask,
                issueRemoteSource,
                soltaLioRequestBuilder,
                inspectionListTask,
                dailyReportsTask,
                shortcutManager,
                appConfigTask,
                inspectionEnqueueHelper
        );
    }
}
