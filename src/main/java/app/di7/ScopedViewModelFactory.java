package app.di7;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import checklists.ChecklistListViewModel;

import dashboard.DashboardRepository;

import docservice.DocumentCache;

import documents.DocumentPinRepository;

import filter.FilterBuilder;

import kotlinx.coroutines.g0_2;

import modules.DashboardModule;
import modules.FilterModule;
import modules.InspectionModule;

import app.common.NetworkMonitor;

/**
 * Three-slot variant. get() builds DashboardRepository for id 2 and IssueRepository for id 4,
 * passes 0, 1 and 3 to createViewModel, and builds SearchRepository for any other id.
 */
public final class ScopedViewModelFactory implements dagger.internal.Provider {
    public final int viewModelId;

    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;

    public final Object argument;

    /**
     * Id 0 builds SplashViewModel and id 1 builds ProjectPickerViewModel. Any other id, including
     * 3, builds ChecklistListViewModel.
     */
    public final ViewModel createViewModel() {
        switch (viewModelId) {
            case 0:
                {
                    startup.StartupModule appUtils = (startup.StartupModule) argument;
                    session.SessionStore sessionStore = (session.SessionStore) firstProvider.get();
                    auth.AuthRepository authRepository = (auth.AuthRepository) secondProvider.get();
                    DocumentCache documentCache = (DocumentCache) thirdProvider.get();
                    // null check on the module
                    appUtils.getClass();
                    return new com.oracle.aconex.splash.SplashViewModel(sessionStore,
                            authRepository,
                            documentCache);
                }
            case 1:
                {
                    // For id 1 the argument is a coroutine scope rather than a module. It is only
                    // null-checked and never passed on.
                    g0_2 coroutineScope = (g0_2) argument;
                    project.ProjectsRepository projectsRepository = (project.ProjectsRepository) firstProvider.get();
                    project.ProjectRecipeAssembler projectRecipeAssembler = (project.ProjectRecipeAssembler) secondProvider.get();
                    NetworkMonitor networkService = (NetworkMonitor) thirdProvider.get();
                    coroutineScope.getClass();
                    return new home.ProjectPickerViewModel(projectsRepository, projectRecipeAssembler, networkService);
                }
            default:
                {
                    InspectionModule inspectionModule = (InspectionModule) argument;
                    Application application = (Application) firstProvider.get();
                    inspection.InspectionTask inspectionTask = (inspection.InspectionTask) secondProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) thirdProvider.get();
                    inspectionModule.getClass();
                    return new ChecklistListViewModel(application,
                            inspectionTask,
                            networkMonitor);
                }
        }
    }

    public ScopedViewModelFactory(
        Object a,
        dagger.internal.Provider firstProvider,
        dagger.internal.Provider secondProvider,
        dagger.internal.Provider thirdProvider,
        int viewModelId
    ) {
        this.viewModelId = viewModelId;
        this.argument = a;

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public Object get() {
        switch (this.viewModelId) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                {
                    DashboardModule appUtils = (DashboardModule) argument;
                    app.documents.task.DocumentTask documentTask = (app.documents.task.DocumentTask) firstProvider.get();
                    platform.PreferenceStore sharedPrefs = (platform.PreferenceStore) secondProvider.get();
                    DocumentPinRepository dashboardService = (DocumentPinRepository) thirdProvider.get();
                    appUtils.getClass();
                    // dashboardService comes from the third slot but goes in before sharedPrefs
                    // from the second slot.
                    return new DashboardRepository(documentTask, dashboardService, sharedPrefs
                            );
                }
            case 3:
                return createViewModel();
            case 4:
                {
                    online.OnlineModule module = (online.OnlineModule) argument;
                    storage.LocalRepository localRepository = (storage.LocalRepository) firstProvider.get();
                    current.CurrentProjectProvider currentProjectProvider = (current.CurrentProjectProvider) secondProvider.get();
                    issues.IssueLocalDataSource issueLocalDataSource = (issues.IssueLocalDataSource) thirdProvider.get();
                    module.getClass();
                    return new issues.IssueRepository(localRepository,currentProjectProvider,issueLocalDataSource);
                }
            default:
                {
                    FilterModule module = (FilterModule) argument;
                    FilterBuilder filterBuilder = (FilterBuilder) firstProvider.get();
                    Application application = (Application) secondProvider.get();
                    app.network.RequestContext requestContext = (app.network.RequestContext) thirdProvider.get();
                    module.getClass();
                    return new search.SearchRepository(filterBuilder,requestContext);
                }
        }
    }
}
