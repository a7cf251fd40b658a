/*
 * Builds repositories, tasks and view models from one module and five providers, choosing the
 * constructor by switchId. get() builds the DailyReportsRepository for id 3 and the
 * MailAttachmentTask for id 4 itself. It passes every other id, unlisted ones included, to
 * create(), which returns ViewModel. Every branch casts module to the type it expects, calls all
 * five providers in field order, null-checks the module through getClass() and then constructs,
 * storing nothing between calls.
 */
package app.di24;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;
import app.callbacks.ActivityNavigator;
import app.callbacks.FileExtensions;
import com.oracle.aconex.data.dailyReports.repository.DRLocalDataSource;
import com.oracle.aconex.data.dailyReports.repository.DRRemoteDatasource;
import com.oracle.aconex.data.dailyReports.repository.DailyReportsRepository;
import com.oracle.aconex.data.utils.UrlProvider;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dailyreports.DailyReportMapper;
import dailyreports.viewmodel.DailyReportSummaryViewModel;
import app.documents.task.DocumentTask;
import app.drawings.coroutines.OfflineDownloadService;
import app.rentania.FileRepository;
import app.rentania.FileRepositoryApi;
import dagger.internal.Provider;
import injector.InjectorModule;
import app.inspections.attachment2.InspectionFileListViewModel;
import inspections.PhotoDialogTask;
import app.itp.viewmodel.StorageViewModel;
import app.mail.MailAttachmentTask;
import app.mail.repository2.MailRepositoryImpl;
import app.modules.ModuleSet;
import app.preview3.PhotoPreviewLoader;
import app.preview2.PreviewRepository;
import app.evsaria.ui.EvsariaExportViewModel;
import app.dalvefen.data.EvsariaRepository;
import app.di17.AconexQueueFacade;
import app.dashboard.documents.QueueResponseHandler;
import app.repository.DailyReportRepository;
import app.di20.ViewModelScopes;

public final class RepositoryProviderSwitch implements Provider {
    /**
     * Read by get() and, for forwarded ids, again by create(). Ids 3 and 4 must stay in get(),
     * because create() has no cases for them.
     */
    public final int switchId;
    /**
     * The expected type by id is ViewModelScopes for 0, ActivityNavigator for 1, FileExtensions
     * for 2, InjectorModule for 5, and ModuleSet for 3, 4 and every other id.
     */
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    /**
     * Stores the arguments as given. Since the id is unchecked, an unknown value reaches get()'s
     * default and then create()'s default.
     */
    public RepositoryProviderSwitch(Object module, Provider firstProvider, Provider secondProvider, Provider thirdProvider,
                                    Provider fourthProvider, Provider fifthProvider, int id) {
        this.switchId = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return create();
            case 1:
                return create();
            case 2:
                return create();
            case 3: {
                ModuleSet moduleSet = (ModuleSet) module;
                UrlProvider urlProvider = (UrlProvider) firstProvider.get();
                FileRepositoryApi fileRepositoryApi = (FileRepositoryApi) secondProvider.get();
                CurrentContext currentContext = (CurrentContext) thirdProvider.get();
                DRLocalDataSource dRLocalDataSource = (DRLocalDataSource) fourthProvider.get();
                DRRemoteDatasource dRRemoteDatasource = (DRRemoteDatasource) fifthProvider.get();
                moduleSet.getClass();
                // Provider order matches constructor order, so the five providers must be wired as
                // URL provider, file API, current context, local source and remote source.
                return new DailyReportsRepository(urlProvider, fileRepositoryApi, currentContext, dRLocalDataSource, dRRemoteDatasource);
            }
            case 4: {
                ModuleSet moduleSet = (ModuleSet) module;
                FileRepository fileRepository = (FileRepository) firstProvider.get();
                PreviewRepository previewRepository = (PreviewRepository) secondProvider.get();
                MailRepositoryImpl mailRepositoryImpl = (MailRepositoryImpl) thirdProvider.get();
                CurrentContext currentContext = (CurrentContext) fourthProvider.get();
                UrlProvider urlProvider = (UrlProvider) fifthProvider.get();
                moduleSet.getClass();
                // Again the constructor follows provider order, from FileRepository through
                // UrlProvider.
                return new MailAttachmentTask(fileRepository, previewRepository, mailRepositoryImpl, currentContext, urlProvider);
            }
            case 5:
                return create();
            // Forwards id 6 and every unlisted id, negative ones included, so a stray id is not
            // rejected here but reaches the EvsariaExportViewModel branch.
            default:
                return create();
        }
    }

    /**
     * Ids 0, 1, 2 and 5 have their own cases. The default builds a EvsariaExportViewModel and
     * serves id 6 and any other id forwarded from get().
     */
    public final ViewModel create() {
        // Called directly with id 3 or 4, this switch takes the default and casts firstProvider's
        // value, a UrlProvider or FileRepository, to Application, which throws ClassCastException
        // unless that value is also an Application.
        switch (switchId) {
            case 0: {
                ViewModelScopes module = (ViewModelScopes) this.module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                DailyReportMapper dailyReportMapper = (DailyReportMapper) thirdProvider.get();
                AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) fourthProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) fifthProvider.get();
                module.getClass();
                return new DailyReportSummaryViewModel(application, dailyReportRepository, dailyReportMapper);
            }
            case 1: {
                ActivityNavigator module = (ActivityNavigator) this.module;
                Application application = (Application) firstProvider.get();
                PhotoDialogTask photoDialogTask = (PhotoDialogTask) secondProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                CurrentContext currentContext = (CurrentContext) fourthProvider.get();
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) fifthProvider.get();
                module.getClass();
                // Constructor order differs from provider order. CurrentContext (fourth) comes
                // second, then PhotoDialogTask (second), PhotoPreviewLoader (fifth), and
                // NetworkMonitor (third) last.
                return new InspectionFileListViewModel(application, currentContext, photoDialogTask, photoPreviewLoader, networkMonitor);
            }
            case 2: {
                // Same view model and provider layout as id 1. Only the module type differs,
                // FileExtensions instead of ActivityNavigator, so each id needs its own kind of
                // module to pass the cast.
                FileExtensions module2 = (FileExtensions) this.module;
                Application application = (Application) firstProvider.get();
                PhotoDialogTask photoDialogTask = (PhotoDialogTask) secondProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                CurrentContext currentContext = (CurrentContext) fourthProvider.get();
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) fifthProvider.get();
                module2.getClass();
                return new InspectionFileListViewModel(application, currentContext, photoDialogTask, photoPreviewLoader, networkMonitor);
            }
            case 5: {
                InjectorModule injectorModule = (InjectorModule) module;
                Application application = (Application) firstProvider.get();
                DocumentTask documentTask = (DocumentTask) secondProvider.get();
                AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) thirdProvider.get();
                QueueResponseHandler queueResponseHandler = (QueueResponseHandler) fourthProvider.get();
                OfflineDownloadService offlineDownloadService = (OfflineDownloadService) fifthProvider.get();
                injectorModule.getClass();
                // The constructor takes QueueResponseHandler (fourth) before DocumentTask
                // (second), then OfflineDownloadService (fifth) and AconexQueueFacade (third).
                return new StorageViewModel(application, queueResponseHandler, documentTask, offlineDownloadService, aconexQueueFacade);
            }
            default: {
                ModuleSet moduleSet = (ModuleSet) module;
                Application application = (Application) firstProvider.get();
                CurrentContext currentContext = (CurrentContext) secondProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                EvsariaRepository evsariaRepository = (EvsariaRepository) fourthProvider.get();
                AconexCoroutineScopes aconexCoroutineScopes = (AconexCoroutineScopes) fifthProvider.get();
                moduleSet.getClass();
                // Here provider order and constructor order agree, from Application through
                // AconexCoroutineScopes, and the module is a ModuleSet as in ids 3 and 4.
                return new EvsariaExportViewModel(application, currentContext, networkMonitor, evsariaRepository, aconexCoroutineScopes);
            }
        }
    }
}
