/*
 * Builds a presenter or a view model, chosen by switchId, from one module and six providers. Each
 * branch calls all six providers in field order before it null-checks the module and calls the
 * constructor. get() hands the view model ids to create(), which returns ViewModel. Nothing is
 * cached between calls, so each call produces a new instance.
 */
package app.di24;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.oracle.aconex.dailyReports.ui.DailyReportListViewModel;
import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import app.dailyreports.DailyReportMapper;
import fieldmetadata2.FieldMetaDataTask;
import dagger.internal.Provider;
import injector.InjectorModule;
import inspections.InspectionListTask;
import app.issues2.IssueRemoteSource;
import app.issues2.IssueTaskGateway;
import app.itp3.ItpMapper;
import app.itp2.ItpService;
import app.itp.viewmodel.ItpAttachmentViewModel;
import app.modules.ModuleSet;
import obralor.ObraLorPresenter;
import app.preview3.PhotoPreviewLoader;
import app.di17.AconexQueueFacade;
import app.repository.DailyReportRepository;
import app.di20.ViewModelScopes;
import app.core.SessionRepository;

/**
 * Six-provider variant of the same scheme. switchId 0 and 1 build through create(), and every
 * other id builds a ObraLorPresenter in get().
 */
public final class DailyReportsProviderSwitch implements Provider {
    /**
     * Fixed at construction. get() reads it first, and for forwarded ids create() reads it again,
     * so both switches must agree on what each id means.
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
     * The id comes last and is stored unchecked, and the six providers are kept in the order
     * given, since each branch reads them positionally.
     */
    public DailyReportsProviderSwitch(Object module, Provider provider, Provider provider2, Provider provider3,
                                      Provider provider4, Provider provider5, Provider provider6, int id) {
        this.switchId = id;
        this.module = module;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0:
                return create();
            case 1:
                return create();
            default:
                ModuleSet moduleSet = (ModuleSet) module;
                IssueRemoteSource issueRemoteSource = (IssueRemoteSource) firstProvider.get();
                InspectionListTask inspectionListTask = (InspectionListTask) secondProvider.get();
                PhotoPreviewLoader photoPreviewLoader = (PhotoPreviewLoader) thirdProvider.get();
                CurrentContext currentContext = (CurrentContext) fourthProvider.get();
                AconexSharedPreferenceManager aconexSharedPreferenceManager = (AconexSharedPreferenceManager) fifthProvider.get();
                IssueTaskGateway issueTaskGateway = (IssueTaskGateway) sixthProvider.get();
                // A null module throws NullPointerException here, but only after all six providers
                // have already run.
                moduleSet.getClass();
                // The presenter receives the first, fourth, fifth and sixth values in that order:
                // issue source, current context, preference manager and task gateway.
                return new ObraLorPresenter(issueRemoteSource, currentContext, aconexSharedPreferenceManager, issueTaskGateway);
        }
    }

    public final ViewModel create() {
        // Only id 0 has its own case. Id 1, and any other id that reaches create(), falls to the
        // default.
        switch (switchId) {
            case 0: {
                ViewModelScopes viewModelScopes = (ViewModelScopes) this.module;
                Application application = (Application) firstProvider.get();
                DailyReportRepository dailyReportRepository = (DailyReportRepository) secondProvider.get();
                DailyReportMapper dailyReportMapper = (DailyReportMapper) thirdProvider.get();
                AconexQueueFacade aconexQueueFacade = (AconexQueueFacade) fourthProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) fifthProvider.get();
                CurrentContext currentContext = (CurrentContext) sixthProvider.get();
                viewModelScopes.getClass();
                return new DailyReportListViewModel(application, dailyReportRepository, dailyReportMapper);
            }
            default: {
                // Any id other than 0 that reaches create() must be wired with an InjectorModule,
                // or this cast throws ClassCastException.
                InjectorModule injectorModule = (InjectorModule) module;
                Application application = (Application) firstProvider.get();
                ItpService itpService = (ItpService) secondProvider.get();
                SessionRepository sessionRepository = (SessionRepository) thirdProvider.get();
                FieldMetaDataTask fieldMetaDataTask = (FieldMetaDataTask) fourthProvider.get();
                ItpMapper itpMapper = (ItpMapper) fifthProvider.get();
                NetworkMonitor networkMonitor = (NetworkMonitor) sixthProvider.get();
                injectorModule.getClass();
                // Argument order differs from provider order. The SessionRepository from
                // thirdProvider comes before the ItpService from secondProvider, and the
                // NetworkMonitor from sixthProvider comes last. Rewiring must keep each provider's
                // value type, because the casts above fix it.
                return new ItpAttachmentViewModel(application, sessionRepository, itpService, networkMonitor);
            }
        }
    }
}
