/*
 * Declares the accessors through which code outside the dependency graph pulls shared objects:
 * repositories, tasks, network and preference helpers, coroutine scopes, and the Android
 * Application and Context. The implementing class decides how each object is built and whether
 * repeated calls return one instance. inject works on the passed fragment instead of returning a
 * value, and release takes no arguments and returns nothing. The default methods at the end add
 * aliases that forward to the matching getter, so they agree with it unless an implementation
 * overrides them.
 */
package app.di19;

import app.home.settings.SettingsTask;
import app.pin.queue.UploadQueueManager;
import tasks.TaskManager;
import app.currentcontext.CurrentContext;
import app.di18.LoginTask;
import app.common.NetworkMonitor;
import app.network.RequestContext;
import app.di18.UserDataFetcher;
import app.pins.PinsRepository;
import app.rentania.LocalStorageRepository;
import app.auth3.AuthRepository;
import app.network.TaskCountTask;
import app.mail.MailThreadTask;
import app.inspection2.InspectionRepository;
import app.documents.task.DocumentTask;
import tracking.ScreenViewTrackingTask;
import com.oracle.aconex.data.RestfulAPI;
import app.documents.repository.DocumentMetaDataRepository;
import app.model.repository.ModelRepository;
import pins.PinTask;
import app.instances.InstancesTask;
import inspections.InspectionListTask;
import app.documents.repository.DocumentsRepository;
import inspections.PhotoDialogTask;
import app.mail.MailAttachmentTaskFactory;
import app.mail.SoltaLioRequestBuilder;
import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import android.content.SharedPreferences;
import com.oracle.aconex.data.utils.UrlProvider;
import app.common.AconexSharedPreferenceManager;
import com.oracle.aconex.itp.ui.LinkedDocumentsFragment2;
import app.issues2.IssueRemoteSource;
import app.dalvetro.DalvefenTask;
import com.oracle.aconex.utils.FileUtils;
import app.base.AconexCoroutineScopes;
import fieldmetadata2.FieldMetaDataTask;
import zenviria.ZenviRiaImpl;
import com.oracle.aconex.data.utils.DataDeletionManager;
import app.mail.MailRepositoryImpl;
import dailyreports.DailyReportsTask;
import android.app.Application;
import android.content.Context;
import drawings.repository.DrawingsRepository;
import app.di18.LobbyTaskImpl;
import app.issues2.IssueTaskGateway;
import app.issues.query.IssuesRepository;
import app.mail.GlobalDirectoryTask;
import app.mail.MailDraftDeleteTask;
import app.preview2.PreviewRepository;
import app.events.EventPublisher;
import drawings.repository.KeepOnDeviceRepository;
import app.sync.AppConfigCache;
import app.rentania.FileRepository;
import app.mail.ProjectDirectoryTask;
import app.base.SettingsHolder;
import app.issues.ui.IssueSyncHelper;
import com.oracle.aconex.utils.AppUtils;
import app.dailyreports6.DailyReportMapper;
import app.mail.MailAttachmentTask;
import app.mail.attachments.MailRequestHelper;
import com.oracle.aconex.data.gson.Link;

public interface AppComponent {

    SettingsTask getSettingsTask();

    UploadQueueManager getUploadQueueManager();

    TaskManager getTaskManager();

    /**
     * getCurrentContext and getCurrentContext2 share the CurrentContext type, so callers cannot
     * tell them apart by type; which object each yields is up to the implementation.
     */
    CurrentContext getCurrentContext();

    CurrentContext getCurrentContext2();

    LoginTask getLoginTask();

    NetworkMonitor getNetworkMonitor();

    RequestContext getRequestContext();

    UserDataFetcher getUserDataFetcher();

    PinsRepository getPinsRepository();

    LocalStorageRepository getLocalStorageRepository();

    AuthRepository getAuthRepository();

    TaskCountTask getTaskCountTask();

    MailThreadTask getMailThreadTask();

    InspectionRepository getInspectionRepository();

    DocumentTask getDocumentTask();

    ScreenViewTrackingTask getScreenViewTrackingTask();

    RestfulAPI getRestfulApi();

    DocumentMetaDataRepository getDocumentMetaDataRepository();

    ModelRepository getModelRepository();

    PinTask getPinTask();

    InstancesTask getInstancesTask();

    InspectionListTask getInspectionListTask();

    DocumentsRepository getDocumentsRepository();

    PhotoDialogTask getPhotoDialogTask();

    MailAttachmentTaskFactory getMailAttachmentTaskFactory();

    SoltaLioRequestBuilder getSoltaLioRequestBuilder();

    DailyReportsRepository getDailyReportsRepository();

    SharedPreferences getSharedPreferences();

    UrlProvider getUrlProvider();

    AconexSharedPreferenceManager getAconexSharedPreferenceManager();

    /**
     * This is the one member that takes an argument and returns nothing: it acts on the given
     * fragment instead of producing a dependency.
     */
    void inject(final LinkedDocumentsFragment2 fragment);

    IssueRemoteSource getIssueRemoteSource();

    DalvefenTask getDalvefenTask();

    FileUtils getFileUtils();

    AconexCoroutineScopes getAconexCoroutineScopes();

    FieldMetaDataTask getFieldMetaDataTask();

    ZenviRiaImpl getZenviRiaImpl();

    DataDeletionManager getDataDeletionManager();

    /**
     * This returns app.mail.repository2.MailRepositoryImpl, a different class from the imported
     * app.mail.MailRepositoryImpl that getMailRepository returns. The fully qualified name is
     * needed because the import already takes the short name.
     */
    app.mail.repository2.MailRepositoryImpl getMailStore();

    DailyReportsTask getDailyReportsTask();

    /**
     * Application is itself a Context, so getApplication and getContext may be backed by the same
     * object; the implementation decides.
     */
    Application getApplication();

    Context getContext();

    DrawingsRepository getDrawingsRepository();

    LobbyTaskImpl getLobbyTaskImpl();

    IssueTaskGateway getIssueTaskGateway();

    IssuesRepository getIssuesRepository();

    GlobalDirectoryTask getGlobalDirectoryTask();

    MailDraftDeleteTask getMailDraftDeleteTask();

    PreviewRepository getPreviewRepository();

    EventPublisher getEventPublisher();

    void release();

    KeepOnDeviceRepository getKeepOnDeviceRepository();

    AppConfigCache getAppConfigCache();

    FileRepository getFileRepository();

    ProjectDirectoryTask getProjectDirectoryTask();

    SettingsHolder getSettingsHolder();

    IssueSyncHelper getIssueSyncHelper();

    /**
     * The name reads like an interface accessor, but it returns the concrete MailRepositoryImpl. A
     * caller therefore depends on that class, as with getZenviRiaImpl and getLobbyTaskImpl.
     */
    MailRepositoryImpl getMailRepository();

    AppUtils getAppUtils();

    DailyReportMapper getDailyReportMapper();

    MailAttachmentTask getMailAttachmentTask();

    MailRequestHelper getMailRequestHelper();

    Link getLink();

    /** The same bindings under the names the detail screens read them by. */
    default UrlProvider urlProvider() { return getUrlProvider(); }

    /**
     * loginTask and instancesTask only forward to their get-prefixed getters, so an implementation
     * supplies the getters alone.
     */
    default LoginTask loginTask() { return getLoginTask(); }

    default InstancesTask instancesTask() { return getInstancesTask(); }

    default AconexSharedPreferenceManager sharedPreferenceManager() { return getAconexSharedPreferenceManager(); }

    /**
     * Both this and sharedPreferenceManager delegate to getAconexSharedPreferenceManager, so they
     * return the same object unless an implementation overrides one of them.
     */
    default AconexSharedPreferenceManager getSharedPreferenceManager() { return getAconexSharedPreferenceManager(); }
}
