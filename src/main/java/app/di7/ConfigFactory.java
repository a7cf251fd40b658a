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

/**
 * Always builds a LoginPresenter from fifteen typed providers. There is no kind switch. The field
 * names do not follow the types they hold, so go by the type argument: appConfigProvider yields a
 * LoginTask and documentProvider an AppConfigTask.
 */
public final class ConfigFactory implements rn.b_2 {
    public final InjectorModule module;
    public final zn.a_2<LoginTask> appConfigProvider;
    public final zn.a_2<InstancesTask> deviceInfoProvider;

    public final zn.a_2<SharedPreferences> preferencesProvider;

    public final zn.a_2<UrlProvider> urlProviderSource;
    public final zn.a_2<NetworkMonitor> userContextProvider;
    public final zn.a_2<ProjectsTask> networkProvider;
    public final zn.a_2<UserDataFetcher> sessionStoreProvider;
    public final zn.a_2<FieldMetaDataTask> tokenProvider;
    public final zn.a_2<IssueRemoteSource> sessionComponentProvider;
    public final zn.a_2<SoltaLioRequestBuilder> lifecycleProvider;
    public final zn.a_2<InspectionListTask> dbProvider;
    public final zn.a_2<DailyReportsTask> filterProvider;
    public final zn.a_2<ShortcutManagerImpl> httpProvider;
    public final zn.a_2<AppConfigTask> documentProvider;
    public final zn.a_2<InspectionEnqueueHelper> modelProvider;

    /**
     * The parameters are untyped, so a provider of the wrong type is not caught here. It fails at
     * get(), where assigning into the typed local throws ClassCastException.
     */
    public ConfigFactory(
            InjectorModule module,
            rn.b_2 appConfigProvider,
            rn.b_2 deviceInfoProvider,
            rn.b_2 preferencesProvider,
            rn.b_2 urlProviderSource,
            rn.b_2 userContextProvider,
            rn.b_2 networkProvider,
            rn.b_2 sessionStoreProvider,
            rn.b_2 tokenProvider,
            rn.b_2 sessionComponentProvider,
            rn.b_2 lifecycleProvider,
            rn.b_2 dbProvider,
            rn.b_2 filterProvider,
            rn.b_2 httpProvider,
            rn.b_2 documentProvider,
            rn.b_2 modelProvider) {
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
        // Providers are asked once each per call, in constructor order. Their results go to
        // LoginPresenter in the same order, so adding or moving a dependency means changing the
        // constructor, fields and this list together.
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
        // A null module throws NullPointerException only after all fifteen providers have been
        // asked.
        module.getClass();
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
