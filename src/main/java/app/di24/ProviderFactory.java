/*
 * Builds one of several view models, presenters, adapters or repositories, chosen by the index
 * fixed at construction. For each index, the source object is cast to a module type, and the four
 * injected providers are read in order and cast to the types that index expects. get dispatches on
 * the index. Indexes 0, 4 and 6 go through createViewModel, which makes the view-model variants;
 * every other index is built directly in get. A mismatch between index and wiring shows up only as
 * a ClassCastException when get runs.
 */
package app.di24;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;
import app.rentania.FileRepository;
import app.callbacks.ActivityNavigator;
import app.callbacks.AppUtils;
import app.common.NetworkMonitor;
import app.core.SessionRepository;
import app.currentcontext.CurrentContext;
import app.dailyreports.DailyReportMapper;
import app.modules.ModuleSet;
import injector.InjectorModule;
import app.di20.ViewModelScopes;
import app.documents.filter.DocumentsFilterRepository;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.task.DocumentTask;
import app.inspection2.InspectionRepository;
import app.inspections.InspectionPhotoPresenter;
import app.issues.presenter.IssueListPresenter;
import app.issues.ui.IssueListAdapter2;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.itp.viewmodel.ItpSearchViewModel;
import app.itp2.ItpService;
import app.obralor.ObraLorAdapterPresenter;
import app.preview3.PhotoPreviewLoader;
import app.repository.DailyReportRepository;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.gson.interfaces.ITemplatedUrlProvider;
import com.oracle.aconex.data.utils.UrlProvider;
import com.oracle.aconex.document.filterAndSort.DocumentsAllFilterViewModel;

import dailyreports.viewmodel.DailyReportIntentViewModel;
import dailyreports.wiring.DisabledFeatureFlag;

import fieldmetadata2.FieldMetaDataTask;

import inspections.InspectionListTask;
import inspections.PhotoDialogTask;

public final class ProviderFactory implements dagger.internal.Provider {
    /**
     * Selects the branch in both get and createViewModel, and stays fixed for the life of the
     * provider.
     */
    public final int index;
    /**
     * Module object whose concrete type depends on index; each branch casts it before use.
     */
    public final Object source;
    /**
     * Every branch reads this provider first and passes its value as the first constructor
     * argument.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;

    /**
     * The parameters are declared as dagger.internal.Provider and stored in javax.inject.Provider
     * fields; the assignment compiles because the first is a subtype of the second.
     */
    public ProviderFactory(Object module, dagger.internal.Provider factory, dagger.internal.Provider factory2, dagger.internal.Provider factory3, dagger.internal.Provider factory4, int i) {
        this.index = i;
        this.source = module;
        this.firstProvider = factory;
        this.secondProvider = factory2;
        this.thirdProvider = factory3;
        this.fourthProvider = factory4;
    }

    /**
     * Index 0 gives DailyReportIntentViewModel from the Application, repository, mapper and
     * network monitor. Index 4 gives DocumentsAllFilterViewModel from the Application and the
     * filter repository, which comes from the fourth provider. Any other index gives
     * ItpSearchViewModel; get only sends index 6 that way.
     */
    public final ViewModel createViewModel() {
        int index2 = this.index;
        javax.inject.Provider firstInstance = this.firstProvider;
        javax.inject.Provider secondInstance = this.secondProvider;
        javax.inject.Provider thirdInstance = this.thirdProvider;
        javax.inject.Provider fourthInstance = this.fourthProvider;
        Object module = this.source;

        switch (index2) {
            case 0:
                // Fails with ClassCastException if the module wired for index 0 is not a
                // ViewModelScopes.
                ViewModelScopes viewModelScopes = (ViewModelScopes) module;
                
                Application appContext = (Application) firstInstance.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondInstance.get();
                DailyReportMapper dailyReportMapper = (DailyReportMapper) thirdInstance.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) fourthInstance.get();
                
                return new DailyReportIntentViewModel(appContext, dailyReportRepository, 
                        dailyReportMapper, networkMonitor);

            case 4:
                DisabledFeatureFlag featureFlag = (DisabledFeatureFlag) module;
                
                Application applicationContext = (Application) firstInstance.get();
                DocumentMetaDataTask documentMetaDataTask = (DocumentMetaDataTask) secondInstance.get();
                DocumentTask documentTask = (DocumentTask) thirdInstance.get();
                DocumentsFilterRepository documentsFilterRepository = (DocumentsFilterRepository) fourthInstance.get();
                
                boolean enabled = featureFlag.enabled;

                return new DocumentsAllFilterViewModel(applicationContext, documentsFilterRepository);

            // For example, index 6 lands here: the module is cast to InjectorModule, and
            // Application, ItpService, SessionRepository and NetworkMonitor are passed in provider
            // order.
            default:
                InjectorModule injectorModule = (InjectorModule) module;
                
                Application application = (Application) firstInstance.get();
                ItpService itpService = (ItpService) secondInstance.get();
                SessionRepository sessionRepository = (SessionRepository) thirdInstance.get();
                NetworkMonitor networkMonitor2 = (NetworkMonitor) fourthInstance.get();
                
                return new ItpSearchViewModel(application, itpService, sessionRepository, networkMonitor2);
        }
    }

    @Override
    public final Object get() {
        int index2 = this.index;
        javax.inject.Provider firstInstance = this.firstProvider;
        javax.inject.Provider secondInstance = this.secondProvider;
        javax.inject.Provider thirdInstance = this.thirdProvider;
        javax.inject.Provider fourthInstance = this.fourthProvider;
        Object module = this.source;

        switch (index2) {
            case 0:
                // Indexes 0, 4 and 6 share createViewModel, which dispatches again on the same
                // index.
                return createViewModel();

            case 1:
                ActivityNavigator activityNavigator = (ActivityNavigator) module;
                
                PhotoDialogTask photoDialogTask = (PhotoDialogTask) firstInstance.get();
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) secondInstance.get();
                InspectionListTask inspectionListTask = (InspectionListTask) thirdInstance.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) fourthInstance.get();
                
                return new InspectionPhotoPresenter(photoDialogTask, photoPreviewLoader, inspectionListTask);

            case 2:
                AppUtils appUtils = (AppUtils) module;
                
                // This branch and cases 3 and 5 read the provider fields directly; these are the
                // same objects as the local copies above.
                PhotoPreviewLoader appUtilsPhotoLoader = (PhotoPreviewLoader) firstProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) secondProvider.get();
                AconexCoroutineScopes coroutineScopes = (AconexCoroutineScopes) thirdProvider.get();
                NetworkMonitor networkMonitor3 = (NetworkMonitor) fourthProvider.get();
                
                return new IssueListAdapter2(appUtilsPhotoLoader, fieldMetaDataTask, coroutineScopes, networkMonitor3);

            case 3:
                ModuleSet moduleSet = (ModuleSet) module;
                
                UrlProvider urlProvider = (UrlProvider) firstProvider.get();
                RestfulAPI restfulAPI = (RestfulAPI) secondProvider.get();
                FileRepository fileRepository = (FileRepository) thirdProvider.get();
                ITemplatedUrlProvider templatedUrlProvider = (ITemplatedUrlProvider) fourthProvider.get();
                
                // Index 3 yields a repository rather than a view model, which is why get returns
                // Object rather than ViewModel.
                return new InspectionRepository(urlProvider, restfulAPI, fileRepository, templatedUrlProvider);

            case 4:
                return createViewModel();

            case 5:
                app.util.AppUtils moduleObj = (app.util.AppUtils) module;
                
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) firstProvider.get();
                IssueTaskGateway issueTaskGateway = (IssueTaskGateway) secondProvider.get();
                CurrentContext currentContext = (CurrentContext) thirdProvider.get();
                AconexCoroutineScopes aconexCoroutineScopes = (AconexCoroutineScopes) fourthProvider.get();
                
                return new IssueListPresenter(issueRemoteSource, issueTaskGateway, currentContext, aconexCoroutineScopes);

            case 6:
                return createViewModel();

            // Index 7 and any other unlisted value, negatives included, end up here.
            default:
                // This is the app.callbacks AppUtils, not the app.util.AppUtils that index 5 casts
                // to.
                AppUtils appM = (AppUtils) module;
                IssueRemoteSource issueRemoteSource2 = (IssueRemoteSource) firstInstance.get();
                InspectionListTask inspectionListTask2 = (InspectionListTask) secondInstance.get();
                PhotoPreviewLoader photoPreviewLoader3 = (PhotoPreviewLoader) thirdInstance.get();
                NetworkMonitor networkMonitor4 = (NetworkMonitor) fourthInstance.get();
                
                return new ObraLorAdapterPresenter(issueRemoteSource2, photoPreviewLoader3, networkMonitor4);
        }
    }
}
