/*
 * Extends app.di19.AppComponent with default methods that only forward to its getters, so an
 * implementation has to supply just the parent's getters for these names to work. Each forwarder
 * returns exactly what its getter returns, with no caching or null check of its own. Several names
 * reach one getter: getNetworkChecker, networkChecker and networkMonitor all call
 * getNetworkMonitor. Two forwarders cast the getter's result to a narrower type and throw
 * ClassCastException when the bound object is of another class.
 */
package attachment.dialog;

import app.common.AconexSharedPreferenceManager;
import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.di18.LoginTask;
import app.documents.repository.DocumentsRepository;
import app.inspection2.InspectionRepository;
import app.instances.InstancesTask;
import app.issues.query.IssuesRepository;
import app.issues2.InspectionIssuesTask;
import app.issues2.IssueRemoteSource;
import app.issues2.IssuesTask;
import app.mail.MailRepositoryImpl;
import app.mail.ProjectDirectoryTask;
import app.base.AconexCoroutineScopes;
import app.base.SettingsHolder;
import app.dalvetro.DalvefenTask;
import app.documents.task.DocumentTask;
import app.mail.GlobalDirectoryTask;
import app.mail.MailAttachmentTask;
import app.mail.MailAttachmentTaskFactory;
import app.mail.MailDraftDeleteTask;
import app.mail.MailThreadTask;
import app.mail.SoltaLioRequestBuilder;
import app.mail.attachments.MailRequestHelper;
import app.model.repository.ModelRepository;
import app.network.RequestContext;
import app.rentania.FileRepository;
import app.pin.queue.UploadQueueManager;
import app.rentania.LocalStorageRepository;
import app.sync.AppConfigCache;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.utils.FileUtils;
import dailyreports.DailyReportsTask;
import drawings.repository.DrawingsRepository;
import inspections.InspectionListTask;
import pins.PinTask;
import tracking.ScreenViewTrackingTask;

/**
 * The application component as the Application holds it (AconexApplication.applicationComponent), built by
 * app.di19.AppComponentImpl. Its bindings are those of app.di19.AppComponent; the other names its callers use for
 * them are the same bindings.
 */
public interface AppComponent extends app.di19.AppComponent {

    /**
     * initialize runs release() and nothing else, so the two calls have the same effect on the
     * component.
     */
    default void initialize() { release(); }

    /**
     * getEventBus and loginTask both return getLoginTask(), so either name gives a LoginTask.
     */
    default LoginTask getEventBus() { return getLoginTask(); }

    default NetworkMonitor getNetworkChecker() { return getNetworkMonitor(); }

    default InstancesTask getProjects() { return getInstancesTask(); }

    default DocumentsRepository getCache() { return getDocumentsRepository(); }

    default DrawingsRepository getSettings() { return getDrawingsRepository(); }

    /**
     * createCoroutineHelper creates nothing: like sharedPreferenceManager and
     * aconexSharedPreferenceManager, it returns getAconexSharedPreferenceManager().
     */
    default AconexSharedPreferenceManager createCoroutineHelper() { return getAconexSharedPreferenceManager(); }

    default LoginTask loginTask() { return getLoginTask(); }

    default NetworkMonitor networkChecker() { return getNetworkMonitor(); }

    default NetworkMonitor networkMonitor() { return getNetworkMonitor(); }

    default ScreenViewTrackingTask screenViewTrackingTask() { return getScreenViewTrackingTask(); }

    default UrlProvider urlProvider() { return getUrlProvider(); }

    default UploadQueueManager uploadQueueManager() { return getUploadQueueManager(); }

    default CurrentContext currentContext() { return getCurrentContext(); }

    /**
     * currentContext, sessionRepository, trackingHelper and getWarehouseProvider each amount to
     * one call of getCurrentContext().
     */
    default CurrentContext sessionRepository() { return getCurrentContext(); }

    default CurrentContext trackingHelper() { return getCurrentContext(); }

    default AconexSharedPreferenceManager sharedPreferenceManager() { return getAconexSharedPreferenceManager(); }

    default AconexSharedPreferenceManager aconexSharedPreferenceManager() { return getAconexSharedPreferenceManager(); }

    default MailRepositoryImpl mailRepository() { return getMailRepository(); }

    default InspectionRepository inspectionRepository() { return getInspectionRepository(); }

    default LocalStorageRepository localStorageRepository() { return getLocalStorageRepository(); }

    default IssuesRepository issuesRepository() { return getIssuesRepository(); }

    default DrawingsRepository drawingsRepository() { return getDrawingsRepository(); }

    default DailyReportsTask dailyReportsTask() { return getDailyReportsTask(); }

    default DailyReportsRepository dailyReportsRepository() { return getDailyReportsRepository(); }

    default AppConfigCache appConfigCache() { return getAppConfigCache(); }

    default FileUtils fileUtils() { return getFileUtils(); }

    default PinTask getSyncTask() { return getPinTask(); }

    default InspectionListTask getChecklistTask() { return getInspectionListTask(); }

    default AconexCoroutineScopes getDataStore() { return getAconexCoroutineScopes(); }

    /**
     * The cast narrows getIssueTaskGateway()'s result to InspectionIssuesTask. If the component
     * binds an object of another class, this call throws ClassCastException, while a null result
     * passes the cast and comes back null.
     */
    default InspectionIssuesTask getSyncRepository() { return (InspectionIssuesTask) getIssueTaskGateway(); }

    /**
     * Here getIssueRemoteSource() is cast to IssuesTask, whereas issuesTask() below returns it
     * uncast as IssueRemoteSource. A caller that needs only IssueRemoteSource methods avoids the
     * cast by using the latter.
     */
    default IssuesTask getIssueTask() { return (IssuesTask) getIssueRemoteSource(); }

    default IssueRemoteSource issuesTask() { return getIssueRemoteSource(); }

    /**
     * getAnalyticsTracker returns getMailRepository(), the getter that mailRepository() also
     * calls.
     */
    default MailRepositoryImpl getAnalyticsTracker() { return getMailRepository(); }

    default DailyReportsTask getFlagsRemoteTask() { return getDailyReportsTask(); }

    default ModelRepository getUserFactory() { return getModelRepository(); }

    default FileRepository getAttachmentDownloadController() { return getFileRepository(); }

    default CurrentContext getWarehouseProvider() { return getCurrentContext(); }

    /**
     * From here on the return type, not the name, tells what a caller gets: getAttachmentWorker
     * gives a DalvefenTask, getAttachmentRepository a GlobalDirectoryTask and
     * getAttachmentDownloader a ProjectDirectoryTask.
     */
    default DalvefenTask getAttachmentWorker() { return getDalvefenTask(); }

    default DocumentTask getAttachmentFileRepositoryProvider() { return getDocumentTask(); }

    default MailRequestHelper getAttachmentCacheHelper() { return getMailRequestHelper(); }

    default GlobalDirectoryTask getAttachmentRepository() { return getGlobalDirectoryTask(); }

    default SoltaLioRequestBuilder getFilterQueryHelper() { return getSoltaLioRequestBuilder(); }

    default MailAttachmentTaskFactory getAttachmentPreviewStore() { return getMailAttachmentTaskFactory(); }

    default MailThreadTask getProjectFactory() { return getMailThreadTask(); }

    default MailDraftDeleteTask getFactoryCreator() { return getMailDraftDeleteTask(); }

    default MailAttachmentTask getAttachmentFileUtility() { return getMailAttachmentTask(); }

    default RequestContext getResponseMapper() { return getRequestContext(); }

    default SettingsHolder getAutoSyncProvider() { return getSettingsHolder(); }

    default ProjectDirectoryTask getAttachmentDownloader() { return getProjectDirectoryTask(); }
}
