/*
 * Builds objects that need two dependencies, taking the first from contextProvider and the second
 * from secondProvider, with providerId selecting the branch. get() builds presenters, factories
 * and queue objects inline and passes the ViewModel ids to createUseCase. The three-provider
 * constructor fixes the id at 22 and stores a third provider in module, which the default branch
 * of get() casts back to a Provider and resolves. Arguments are evaluated left to right, so in
 * every branch contextProvider is resolved before secondProvider.
 */
package app.di24;

import app.dailyreports3.DailyReportsDataSource;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModel;


import app.inspections.attachment.LorleTiaNameFactory;

import app.base.AconexCoroutineScopes;

import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.DailyReportUtils2;
import app.callbacks.FileExtensions;
import app.callbacks.KeyboardUtils;
import app.callbacks.ViewFinder;

import app.checklist.queue.ChecklistRequestHandler;

import com.oracle.aconex.document.filterAndSort.DocumentsAllFilterViewModel;

import app.common.NetworkMonitor;

import app.currentcontext.ContextualizedFolderProvider;
import app.currentcontext.CurrentContext;

import app.repository.DailyReportRepository;

import app.dailyreports.util.DailyReportListHelper;

import dailyreports.viewmodel.DailyReportFilterViewModel;
import dailyreports.viewmodel.DailyReportsEquipmentsViewModel;
import dailyreports.viewmodel.DailyReportsListViewModel;

import app.drawings.coroutines.DrawingTask;
import app.drawings.coroutines.OfflineDownloadService;

import dagger.internal.Provider;

import app.di.feature.Flags;

import fieldmetadata2.FieldMetaDataTask;

import app.documents.filter.DocumentsFilterRepository;

import app.issues.query.IssuesRepository;

import app.inspection2.InspectionRepository;

import app.inspections.ChecklistTemplatePdfEnqueuer;
import app.inspections.InspectionListViewModel2;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

import app.issues.presenter.IssueLocationPresenter;

import app.issues2.IssueRemoteSource;

import app.issues.ui.IssueImageBinder;

import java.io.File;

import kotlinx.coroutines.CoroutineModule;

import app.location.LocationSearchPresenter;

import app.models.listeners.ModelListFragmentFactory;

import app.models.ModelTask;

import app.modules.ModuleSet;

import app.ondevice.drawings.OnDeviceDrawingsPresenter;

import dailyreports.photolist.AttachmentDetailPresenter;

import app.preview3.PhotoPreviewLoader;

import app.dailyReports.photos.DRImageDetailFragmentPresenter;

import app.dashboard.recent.StateHolder;

import app.preview2.PreviewRepository;

import app.mail3.CreateMailAttachmentViewModel;
import app.mail.MailAttachmentTask;

import app.projects.usecase.ProjectsTask;



import app.di20.ViewModelScopes;

import app.viewmodels.AppViewModel;

import app.di17.AconexQueueFacade;
import app.di17.AconexRequestHandlerFactory;
import app.di17.WorkQueueConfigurator;

public final class UseCaseProviders implements Provider {
    public final int providerId;
    public final Object module;
    /**
     * Supplies the first constructor argument in every branch of get() and createUseCase.
     */
    public final Provider contextProvider;
    public final Provider secondProvider;

    /**
     * Here module is a module object cast per id. If this constructor is given id 22, or any id
     * without a case, get() reaches its default and fails unless module is a Provider.
     */
    public UseCaseProviders(Object obj, Provider valueProvider, Provider valueProvider2, int i) {
        this.providerId = i;
        this.module = obj;
        this.contextProvider = valueProvider;
        this.secondProvider = valueProvider2;
    }

    // Provider id 22: the module slot holds a third provider instead of a module
    public UseCaseProviders(Provider provider, Provider provider2, Provider provider3) {
        this.providerId = 22;
        this.contextProvider = provider;
        this.secondProvider = provider2;
        this.module = provider3;
    }

    /**
     * This is reached from get() for ids 0, 1, 2, 7, 11, 12 and 19. Id 19 has no case here, so it
     * falls to the default and builds CreateMailAttachmentViewModel from the MailAttachmentTask.
     */
    public final ViewModel createUseCase() {
        int i = this.providerId;
        // As in get(), valueProvider is secondProvider and valueProvider2 is contextProvider.
        Provider valueProvider = this.secondProvider;
        Provider valueProvider2 = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                ViewFinder viewFinder = (ViewFinder) obj;
                return new DailyReportsListViewModel((Application) valueProvider2.get(), (DailyReportRepository) valueProvider.get());
            case 1:
                ViewFinder viewFinder2 = (ViewFinder) obj;
                return new DailyReportsEquipmentsViewModel((Application) valueProvider2.get(), (DailyReportsDataSource) valueProvider.get());
            case 2:
                DailyReportUtils2 dailyReportUtils2 = (DailyReportUtils2) obj;
                return new DailyReportFilterViewModel((Application) valueProvider2.get(), (DailyReportRepository) valueProvider.get());
            case 7:
                Flags flags = (Flags) obj;
                Application application = (Application) valueProvider2.get();
                DocumentsFilterRepository documentsFilterRepository = (DocumentsFilterRepository) valueProvider.get();
                // A null module throws NullPointerException here, so id 7 needs a real Flags
                // object.
                boolean isMailAttachment = flags.enabled;
                return new DocumentsAllFilterViewModel(application, documentsFilterRepository);
            case 11:
                FileExtensions fileExtensions = (FileExtensions) obj;
                return new InspectionListViewModel2((Application) valueProvider2.get(), (InspectionListTask) valueProvider.get());
            case 12:
                AppUtils appUtils = (AppUtils) obj;
                Application application2 = (Application) valueProvider2.get();
                // The Context from secondProvider is resolved before AppViewModel is built from
                // the Application alone.
                Context context = (Context) valueProvider.get();
                return new AppViewModel(application2);
            default:
                AppModule appModule = (AppModule) obj;
                return new CreateMailAttachmentViewModel((Application) valueProvider2.get(), (MailAttachmentTask) valueProvider.get());
        }
    }

    @Override // factory.Provider
    public final Object get() {
        int i = this.providerId;
        Provider valueProvider = this.secondProvider;
        Provider valueProvider2 = this.contextProvider;
        Object obj = this.module;

        switch (i) {
            case 0:
                return createUseCase();
            case 1:
                return createUseCase();
            case 2:
                return createUseCase();
            case 3:
                ViewModelScopes viewModelScopes = (ViewModelScopes) obj;
                Application application = (Application) valueProvider2.get();
                DailyReportListHelper dailyReportListHelper = (DailyReportListHelper) valueProvider.get();
                // Uses the app.dailyreports.util mapper, a different class from
                // app.repository.DailyReportMapper, which ProviderSwitchD consumes.
                return new app.dailyreports.util.DailyReportMapper(application, dailyReportListHelper);
            case 4:
                AppModule appModule = (AppModule) obj;
                return new AttachmentDetailPresenter((NetworkMonitor) valueProvider2.get(), (DailyReportRepository) valueProvider.get());
            case 5:
                CoroutineModule coroutineScopeHolder = (CoroutineModule) obj;
                // Unlike id 4, the repository comes from contextProvider and CurrentContext from
                // secondProvider.
                return new DRImageDetailFragmentPresenter((DailyReportRepository) valueProvider2.get(), (CurrentContext) valueProvider.get());
            case 6:
                CoroutineModule coroutineScopeHolder2 = (CoroutineModule) obj;
                AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes) valueProvider2.get();
                // The AconexCoroutineScopes value is resolved before StateHolder is built from the
                // PreviewRepository alone.
                return new StateHolder((PreviewRepository) valueProvider.get());
            case 7:
                return createUseCase();
            case 8:
                ModuleSet moduleSet = (ModuleSet) obj;
                return new OnDeviceDrawingsPresenter((OfflineDownloadService) valueProvider2.get(), (DrawingTask) valueProvider.get());
            case 9:
                CoroutineModule coroutineScopeHolder3 = (CoroutineModule) obj;
                return new LorleTiaNameFactory((InspectionListTask) valueProvider2.get(), (NetworkMonitor) valueProvider.get());
            // Ids 9 and 10 build the same LorleTiaNameFactory. They differ only in whether module
            // must be a CoroutineModule or a KeyboardUtils.
            case 10:
                KeyboardUtils keyboardUtils = (KeyboardUtils) obj;
                return new LorleTiaNameFactory((InspectionListTask) valueProvider2.get(), (NetworkMonitor) valueProvider.get());
            case 11:
                return createUseCase();
            case 12:
                return createUseCase();
            case 13:
                CoroutineModule coroutineScopeHolder4 = (CoroutineModule) obj;
                // Takes an AconexQueueFacade as its second input, which is the type that id 16
                // builds.
                return new ChecklistTemplatePdfEnqueuer((InspectionListTask) valueProvider2.get(), (AconexQueueFacade) valueProvider.get());
            case 14:
                AppModule appModule2 = (AppModule) obj;
                return new LocationSearchPresenter((FieldMetaDataTask) valueProvider2.get(), (AconexCoroutineScopes) valueProvider.get());
            case 15:
                ModuleSet moduleSet2 = (ModuleSet) obj;
                // The File comes from contextProvider and is paired with the CurrentContext.
                return new ContextualizedFolderProvider((File) valueProvider2.get(), (CurrentContext) valueProvider.get());
            case 16:
                CoroutineModule coroutineScopeHolder5 = (CoroutineModule) obj;
                // Builds the facade from a request handler factory and a queue configurator. Ids
                // 13 and 20 take this type as input.
                return new AconexQueueFacade((AconexRequestHandlerFactory) valueProvider2.get(), (WorkQueueConfigurator) valueProvider.get());
            case 17:
                ModuleSet moduleSet3 = (ModuleSet) obj;
                InspectionRepository inspectionRepository = (InspectionRepository) valueProvider2.get();
                IssuesRepository issuesRepository = (IssuesRepository) valueProvider.get();
                // Only the InspectionRepository is passed on, but the IssuesRepository provider is
                // still called first.
                return new PhotoDialogTask(inspectionRepository);
            case 18:
                CoroutineModule coroutineScopeHolder6 = (CoroutineModule) obj;
                return new IssueLocationPresenter((DrawingTask) valueProvider2.get(), (IssueRemoteSource) valueProvider.get());
            case 19:
                return createUseCase();
            case 20:
                FileExtensions fileExtensions = (FileExtensions) obj;
                // Pairs a ModelTask with an AconexQueueFacade, with module required to be a
                // FileExtensions or null.
                return new ModelListFragmentFactory((ModelTask) valueProvider2.get(), (AconexQueueFacade) valueProvider.get());
            case 21:
                ModuleSet moduleSet4 = (ModuleSet) obj;
                // Combines the preview loader from contextProvider with the field metadata task
                // from secondProvider.
                return new IssueImageBinder((PhotoPreviewLoader) valueProvider2.get(), (FieldMetaDataTask) valueProvider.get());
            default:
                // Reached for id 22, set by the three-provider constructor, and for ids above 22
                // or below 0. Resolution order is WorkQueueConfigurator, then
                // DailyReportRepository, then the provider held in module.
                WorkQueueConfigurator workQueueConfigurator = (WorkQueueConfigurator) valueProvider2.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) valueProvider.get();
                // The NetworkMonitor is resolved last and is not one of ChecklistRequestHandler's
                // two arguments.
                NetworkMonitor networkMonitor = (NetworkMonitor) ((Provider) obj).get();
                return new ChecklistRequestHandler(workQueueConfigurator, dailyReportRepository);
        }

    }

}
