/*
 * Builds a drawing task or one of several view models from up to six providers, chosen by
 * switchId. Ids 0 and 1 use the general constructor, and id 1 can also be made through
 * forIssueAttachments; each of these branches casts module to its own module type. Id 2 comes from
 * the seven-provider constructor or of(). get() builds id 2 itself and forwards every other id to
 * create(), whose default builds the MailThreadViewModel.
 */
package app.di24;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.di22.AppModule;
import app.callbacks.ViewFinder;
import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel2;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dailyreports.DailyReportMapper;
import documents.mapping.DocumentResponseMapper;
import app.documents.metadata.DocumentMetaDataTask;
import app.drawings.coroutines.DrawingTask;
import drawings.repository.DrawingsRepository;
import app.events.EventPublisher;
import app.rentania.FileRepository;
import dagger.internal.Provider;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.issues.viewmodels.IssueAttachmentViewModel;
import app.mail.MailDraftDeleteTask;
import app.mail.MailFormDbTask;
import app.mail.MailThreadTask;
import viewmodels.MailThreadViewModel;
import app.preview3.PhotoPreviewLoader;
import app.di17.AconexQueueFacade;
import app.repository.DailyReportRepository;
import app.di20.ViewModelScopes;
import app.dailyreports.util.ProviderUtil;
import app.sync.AppConfigCache;

public final class ReportProviderSwitch implements Provider {
    /**
     * The first constructor could also be given 2. In that case module must still be a Provider
     * yielding a DocumentMetaDataTask, or the cast in get() throws ClassCastException.
     */
    public final int switchId;
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    public final Provider sixthProvider;

    /**
     * Stores all arguments unchanged, with the id last and unchecked. Ids other than 0, 1 and 2
     * reach create()'s default and need an AppModule there.
     */
    public ReportProviderSwitch(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider,
                                Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, int id) {
        this.switchId = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    /**
     * Fixes switchId at 2 and stores a provider, not a module, in module. get() casts it to
     * Provider and calls it to obtain the DocumentMetaDataTask. Note that this argument list
     * puts module last.
     */
    public ReportProviderSwitch(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
                                Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider module) {
        this.switchId = 2;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.module = module;
    }

    /**
     * Always yields id 1. The ProviderUtil is passed as the sixth provider, which type-checks only
     * because ProviderUtil is assignable to Provider; create() later reads a PhotoPreviewLoader
     * from it.
     */
    public static ReportProviderSwitch forIssueAttachments(ViewFinder module, Provider firstProvider, Provider secondProvider,
                                                           Provider thirdProvider, Provider fourthProvider, Provider fifthProvider,
                                                           ProviderUtil sixthProvider) {
        return new ReportProviderSwitch(module, firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, 1);
    }

    /**
     * Same argument order as the seven-provider constructor, module last, so every instance it
     * returns has switchId 2.
     */
    public static ReportProviderSwitch of(Provider firstProvider, Provider secondProvider, Provider thirdProvider,
                                          Provider fourthProvider, Provider fifthProvider, Provider sixthProvider, Provider module) {
        return new ReportProviderSwitch(firstProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider, module);
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return create();
            case 1:
                return create();
            // This case has no getClass() check. A null module fails with NullPointerException
            // only when its get() is called, after the six other providers have already run.
            case 2: {
                DrawingsRepository drawingsRepository = (DrawingsRepository) firstProvider.get();
                AppConfigCache appConfigCache = (AppConfigCache) secondProvider.get();
                FileRepository fileRepository = (FileRepository) thirdProvider.get();
                CurrentContext currentContext = (CurrentContext) fourthProvider.get();
                DocumentResponseMapper documentResponseMapper = (DocumentResponseMapper) fifthProvider.get();
                EventPublisher eventPublisher = (EventPublisher) sixthProvider.get();
                DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask) ((Provider) module).get();
                // The metadata task is obtained last, so the providers are called from first to
                // sixth and then the one held in module.
                return new DrawingTask(drawingsRepository, fileRepository, currentContext, documentResponseMapper, eventPublisher, documentMetaDataTask);
            }
            // Every id other than 2 goes to create(). Ids 0 and 1 have cases there, and any other
            // id, for example 3, builds a MailThreadViewModel.
            default:
                return create();
        }
    }

    /**
     * Must not be reached with id 2. That id's module is a Provider, and the default would cast it
     * to AppModule, throwing ClassCastException unless the object is both. get() never forwards 2.
     */
    public final ViewModel create() {
        switch (switchId) {
            case 0: {
                // Here module must be a ViewModelScopes; a null one passes the cast and fails at
                // getClass() below.
                ViewModelScopes viewModelScopes = (ViewModelScopes) module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                DailyReportMapper dailyReportMapper = (DailyReportMapper) thirdProvider.get();
                AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) fourthProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) fifthProvider.get();
                CurrentContext currentContext = (CurrentContext) sixthProvider.get();
                viewModelScopes.getClass();
                return new DailyReportListViewModel2(application, dailyReportRepository, dailyReportMapper, aconexQueueFacade, networkMonitor);
            }
            case 1: {
                ViewFinder viewFinder = (ViewFinder) module;
                Application application = (Application) firstProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) secondProvider.get();
                CurrentContext currentContext = (CurrentContext) thirdProvider.get();
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) fourthProvider.get();
                IssueTaskGateway issueTaskGateway = (IssueTaskGateway) fifthProvider.get();
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) sixthProvider.get();
                viewFinder.getClass();
                // The constructor takes the first five values in provider order, from the
                // Application to the IssueTaskGateway.
                return new IssueAttachmentViewModel(application, networkMonitor, currentContext, issueRemoteSource, issueTaskGateway);
            }
            default: {
                AppModule module = (AppModule) this.module;
                MailThreadTask mailThreadTask = (MailThreadTask) firstProvider.get();
                Application application = (Application) secondProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                MailFormDbTask mailFormDbTask = (MailFormDbTask) fourthProvider.get();
                MailDraftDeleteTask mailDraftDeleteTask = (MailDraftDeleteTask) fifthProvider.get();
                AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) sixthProvider.get();
                module.getClass();
                // All six values go through in provider order. MailThreadTask comes first and
                // Application second, the reverse of the other view model cases in this class.
                return new MailThreadViewModel(mailThreadTask, application, networkMonitor, mailFormDbTask, mailDraftDeleteTask, aconexQueueFacade);
            }
        }
    }
}
