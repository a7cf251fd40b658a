/*
 * Chooses by switchId which presenter, repository or view model to build from one module and two
 * providers. get() builds ids 3 to 8 itself and sends 0, 1, 2, 9 and every other id to create().
 * create()'s default builds the ItpDocumentActivityViewModel, so id 10 and any unlisted id,
 * negative ones included, end there. Each branch casts module to its own type, calls firstProvider
 * before secondProvider, null-checks the module through getClass() and constructs, with no caching
 * between calls.
 */
package app.di24;

import app.dailyreports3.DailyReportsDataSource;
import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.base.AconexCoroutineScopes;
import app.di22.AppModule;
import app.callbacks.AppUtils;
import app.callbacks.ViewFinder;
import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.utils.UrlProvider;
import app.common.NetworkMonitor;
import app.currentcontext.ContextualizedFolderProvider;
import app.currentcontext.CurrentContext;
import dailyreports.viewmodel.DailyReportWorkForceViewModel;
import dailyreports.viewmodel.DailyReportsSetupViewModel;
import dailyreports.viewmodel.DailyReportsWeatherViewModel;
import app.drawings.coroutines.DrawingTask;
import app.drawings.coroutines.OfflineDownloadService;
import app.drawings2.DrawingsListAdapterPresenter;
import fieldmetadata2.FieldMetaDataTask;
import dagger.internal.Provider;
import injector.InjectorModule;
import app.inspections.ExportItemLoader;
import inspections.InspectionListTask;
import app.issues2.IssueRemoteSource;
import app.issues.ui.IssueFilterPresenter;
import app.itp2.ItpService;
import app.itp.viewmodel.ItpDocumentActivityViewModel;
import java.io.File;
import app.locations.LocationsActivityPresenter;
import app.markup2.CallbackHolder;
import app.markup2.MarkupViewerViewModel;
import app.modules.ModuleSet;
import app.pins.PinsRepository;
import app.repository.DailyReportRepository;
import app.di20.ViewModelScopes;

public final class DataProviderSwitch implements Provider {
    public final int switchId;
    /**
     * The expected type by id is AppModule for 0 and 6, AppUtils for 1 and 5, ViewFinder for 2,
     * ModuleSet for 3, 7, 8 and 9, ViewModelScopes for 4, and InjectorModule for every other id.
     */
    public final Object module;
    public final Provider firstProvider;
    public final Provider secondProvider;

    /**
     * Stores the four arguments as given. The id is not validated; an unknown value reaches
     * get()'s default and then create()'s default.
     */
    public DataProviderSwitch(Object module, Provider firstProvider, Provider secondProvider, int id) {
        this.switchId = id;
        this.module = module;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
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
                OfflineDownloadService offlineDownloadService = (OfflineDownloadService) firstProvider.get();
                DrawingTask drawingTask = (DrawingTask) secondProvider.get();
                // If the module is null, NullPointerException is thrown here, after both providers
                // have been called.
                moduleSet.getClass();
                return new DrawingsListAdapterPresenter(offlineDownloadService, drawingTask);
            }
            case 4: {
                // The local variable shadows the field, hence this.module on the cast; afterwards
                // module refers to the ViewModelScopes.
                ViewModelScopes module = (ViewModelScopes) this.module;
                InspectionListTask inspectionListTask = (InspectionListTask) firstProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) secondProvider.get();
                module.getClass();
                return new ExportItemLoader(inspectionListTask, networkMonitor);
            }
            case 5: {
                AppUtils appUtils = (AppUtils) module;
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) firstProvider.get();
                AconexCoroutineScopes aconexCoroutineScopes = (AconexCoroutineScopes) secondProvider.get();
                appUtils.getClass();
                return new IssueFilterPresenter(issueRemoteSource, aconexCoroutineScopes);
            }
            case 6: {
                AppModule appModule = (AppModule) module;
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) firstProvider.get();
                AconexCoroutineScopes aconexCoroutineScopes = (AconexCoroutineScopes) secondProvider.get();
                appModule.getClass();
                return new LocationsActivityPresenter(fieldMetaDataTask, aconexCoroutineScopes);
            }
            case 7: {
                ModuleSet moduleSet = (ModuleSet) module;
                // In this case firstProvider yields a plain java.io.File. It becomes the folder
                // provider's first argument, with the CurrentContext as the second.
                File file = (File) firstProvider.get();
                CurrentContext currentContext = (CurrentContext) secondProvider.get();
                moduleSet.getClass();
                return new ContextualizedFolderProvider(file, currentContext);
            }
            case 8: {
                ModuleSet moduleSet = (ModuleSet) module;
                RestfulAPI restfulAPI = (RestfulAPI) firstProvider.get();
                UrlProvider urlProvider = (UrlProvider) secondProvider.get();
                moduleSet.getClass();
                // The REST API and URL provider go to the repository in the same order the
                // providers were wired.
                return new PinsRepository(restfulAPI, urlProvider);
            }
            case 9:
                return create();
            // Every unlisted id is forwarded rather than rejected. For example, id 12 builds an
            // ItpDocumentActivityViewModel in create(), provided the module is an InjectorModule.
            default:
                return create();
        }
    }

    /**
     * Only ids 0, 1, 2 and 9 have cases here. Called directly with an id that get() builds itself,
     * such as 3, it takes the default and casts a ModuleSet to InjectorModule, which throws
     * ClassCastException unless the module is both.
     */
    public final ViewModel create() {
        switch (switchId) {
            case 0: {
                AppModule module = (AppModule) this.module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                module.getClass();
                return new DailyReportWorkForceViewModel(application, dailyReportRepository);
            }
            case 1: {
                AppUtils appUtils = (AppUtils) module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                appUtils.getClass();
                return new DailyReportsSetupViewModel(application, dailyReportRepository);
            }
            case 2: {
                ViewFinder module = (ViewFinder) this.module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                module.getClass();
                return new DailyReportsWeatherViewModel(application, dailyReportRepository);
            }
            case 9: {
                ModuleSet module2 = (ModuleSet) this.module;
                Application application = (Application) firstProvider.get();
                CallbackHolder callbackHolder = (CallbackHolder) secondProvider.get();
                module2.getClass();
                return new MarkupViewerViewModel(application, callbackHolder);
            }
            // Serves id 10 and every forwarded unlisted id. firstProvider must yield an
            // Application and secondProvider an ItpService.
            default: {
                InjectorModule injectorModule = (InjectorModule) module;
                Application application = (Application) firstProvider.get();
                ItpService itpService = (ItpService) secondProvider.get();
                injectorModule.getClass();
                return new ItpDocumentActivityViewModel(application, itpService);
            }
        }
    }
}
