package app.di7;

import analytics.AnalyticsTracker;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import bcf.BcfViewTask;

import app.sync.AppConfigCache;

import dailylog.DailyLogFactory;
import dailylog.DailyLogMapper;

import documents.DocumentPinRepository;

import filter.FilterBuilder;
import filter.FilterStore;

import filters.FilterViewModel;

import home.HomeViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

import modules.FilterModule;

import pins.PinOverlay;

import app.common.NetworkMonitor;

import tasks.TaskListViewModel;

/**
 * One class serves several bindings. viewModelId picks what get() builds, and the same seven
 * provider slots hold different types for each id.
 */
public final class ViewModelFactory implements dagger.internal.Provider {
    /**
     * get() handles ids 0, 2 and 3 itself. Ids 1 and 4 and every other value go to
     * createViewModel, where unknown ids build a FilterViewModel.
     */
    public final int viewModelId;

    public final Object argument;

    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;

    /**
     * Takes no third provider, because the constructor always fills that slot with the mapper
     * factory singleton.
     */
    public static ViewModelFactory create(dagger.internal.Provider firstProvider,
                                  dagger.internal.Provider secondProvider,
                                  dagger.internal.Provider fourthProvider,
                                  DailyLogFactory fifthProvider,
                                  dagger.internal.Provider sixthProvider,
                                  dagger.internal.Provider seventhProvider,
                                  dagger.internal.Provider argumentProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, argumentProvider);
    }

    /**
     * Always sets id 3, so get() takes the DocumentPinRepository branch. argumentProvider becomes
     * the argument and is read there as a provider.
     */
    public ViewModelFactory(dagger.internal.Provider firstProvider,
                            dagger.internal.Provider secondProvider,
                            dagger.internal.Provider fourthProvider,
                            DailyLogFactory fifthProvider, dagger.internal.Provider sixthProvider, dagger.internal.Provider seventhProvider, dagger.internal.Provider argumentProvider) {
        mapping.DocumentMapperFactory mapperFactory = mapping.DocumentMapperFactory.InstanceHolder.INSTANCE;
        this.viewModelId = 3;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = mapperFactory;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        this.argument = argumentProvider;
    }

    /**
     * argument must have the type the chosen id's branch casts it to; any other type fails with
     * ClassCastException when get() runs.
     */
    public ViewModelFactory(
            Object a,
            dagger.internal.Provider firstProvider,
            dagger.internal.Provider secondProvider,
            dagger.internal.Provider thirdProvider,
            dagger.internal.Provider fourthProvider,
            dagger.internal.Provider fifthProvider,
            dagger.internal.Provider sixthProvider,
            dagger.internal.Provider seventhProvider,
            int viewModelId
    ) {
        this.viewModelId = viewModelId;
        this.argument = a;

        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
    }

    @Override
    public Object get() {
        switch (viewModelId) {
            case 0:
                {
                    startup.StartupModule appUtils = (startup.StartupModule) argument;
                    storage.LocalRepository repository = (storage.LocalRepository) firstProvider.get();
                    api.NetworkService networkService = (api.NetworkService) secondProvider.get();
                    drawings.repository.DrawingsRepository drawingsRepository = (drawings.repository.DrawingsRepository) thirdProvider.get();
                    settings.SettingsRepository settingsRepository = (settings.SettingsRepository) fourthProvider.get();
                    bcf.BcfRepository bcfRepository = (bcf.BcfRepository) fifthProvider.get();
                    project.ProjectsRepository projectsRepository = (project.ProjectsRepository) sixthProvider.get();
                    CoroutineDispatcher mainDispatcher = (CoroutineDispatcher) seventhProvider.get();
                    // null check on the module
                    appUtils.getClass();
                    return new session.SessionManager(repository,networkService,drawingsRepository,settingsRepository,bcfRepository,
                            projectsRepository,mainDispatcher);
                }
            case 1:
                return createViewModel();
            case 2:
                {
                    online.OnlineModule module = (online.OnlineModule) argument;
                    bcf.BcfRepository bcfRepository = (bcf.BcfRepository) firstProvider.get();
                    AppConfigCache appConfigCache = (AppConfigCache) secondProvider.get();
                    docservice.DocumentService iDocumentService = (docservice.DocumentService) thirdProvider.get();
                    current.CurrentProjectProvider currentProjectProvider = (current.CurrentProjectProvider) fourthProvider.get();
                    doclist.DocumentListTask documentListTask = (doclist.DocumentListTask) fifthProvider.get();
                    manager.DocumentManager documentManager = (manager.DocumentManager) sixthProvider.get();
                    app.documents.metadata.DocumentMetaDataTask documentMetaDataTask = (app.documents.metadata.DocumentMetaDataTask) seventhProvider.get();
                    // Throws NullPointerException for a null module, but only after the seven
                    // providers have already been called.
                    module.getClass();
                    return new documents.DocumentRepository(bcfRepository,iDocumentService,currentProjectProvider,documentListTask,documentManager,documentMetaDataTask
                            );
                }
            case 3:
                {
                    pinning.PinService iPinService = (pinning.PinService) firstProvider.get();
                    BcfViewTask documentsListViewDbTask = (BcfViewTask) secondProvider.get();
                    app.documents.mapper.DocumentMapper mapper = (app.documents.mapper.DocumentMapper) thirdProvider.get();
                    documents.DocumentRepository documentListViewModel = (documents.DocumentRepository) fourthProvider.get();
                    folders.FolderListTask documentListTask = (folders.FolderListTask) fifthProvider.get();
                    directory.DirectoryTask dirTaskForPin = (directory.DirectoryTask) sixthProvider.get();
                    inspection.InspectionTask inspectionTask = (inspection.InspectionTask) seventhProvider.get();
                    // here the argument is itself a provider
                    PinOverlay pinOverlay = (PinOverlay) ((javax.inject.Provider) this.argument).get();
                    // pinOverlay is resolved last, on every call, after the seven slot providers.
                    return new DocumentPinRepository(iPinService,documentsListViewDbTask,mapper,documentListViewModel,documentListTask, dirTaskForPin,pinOverlay);
                }
            case 4:
                return createViewModel();
            default:
                return createViewModel();
        }
    }

    /**
     * Id 1 builds HomeViewModel and id 4 builds TaskListViewModel. Any other id, including 0, 2
     * and 3 if called directly, builds FilterViewModel and needs a FilterModule argument.
     */
    public final ViewModel createViewModel() {
        switch (viewModelId) {
            case 1:
                {
                    viewmodels.ViewModelModule module = (viewmodels.ViewModelModule) argument;
                    Application application = (Application) firstProvider.get();
                    project.ProjectsRepository projectsRepository = (project.ProjectsRepository) secondProvider.get();
                    background.BackgroundTaskPerformer backgroundTaskPerformer = (background.BackgroundTaskPerformer) thirdProvider.get();
                    dailylog.DailyLogRepository dailyLogRepository = (dailylog.DailyLogRepository) fourthProvider.get();
                    DailyLogMapper dailyLogMapper = (DailyLogMapper) fifthProvider.get();
                    reports.DailyReportMapper dailyReportMapper = (reports.DailyReportMapper) sixthProvider.get();
                    AnalyticsTracker analyticsTracker = (AnalyticsTracker) seventhProvider.get();
                    module.getClass();
                    return new HomeViewModel(application, projectsRepository, backgroundTaskPerformer, dailyLogRepository, dailyLogMapper,
                            dailyReportMapper, analyticsTracker);
                }
            case 4:
                {
                    viewmodels.ViewModelModule module4 = (viewmodels.ViewModelModule) argument;
                    Application application = (Application) firstProvider.get();
                    taskdata.TaskDataSource taskDataSource = (taskdata.TaskDataSource) secondProvider.get();
                    app.documents.task.DocumentTask documentTask = (app.documents.task.DocumentTask) thirdProvider.get();
                    settings.SettingsRepository settingsRepository = (settings.SettingsRepository) fourthProvider.get();
                    docmeta.DocumentMetadataRepository documentMetadataRepository = (docmeta.DocumentMetadataRepository) fifthProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) sixthProvider.get();
                    background.BackgroundTaskPerformer backgroundTaskPerformer = (background.BackgroundTaskPerformer) seventhProvider.get();
                    module4.getClass();
                    // Constructor order differs from slot order: settingsRepository comes from the
                    // fourth slot but is the second argument. Match by type when editing.
                    return new TaskListViewModel(application,
                            settingsRepository,
                            taskDataSource,
                            documentMetadataRepository,
                            networkMonitor
                            );
                }
            default:
                {
                    FilterModule onlineModule = (FilterModule) argument;
                    Application application = (Application) firstProvider.get();
                    FilterBuilder filterBuilder = (FilterBuilder) secondProvider.get();
                    filterdata.FilterOptionsRepository filterOptionsRepository = (filterdata.FilterOptionsRepository) thirdProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) fourthProvider.get();
                    FilterStore filterStore = (FilterStore) fifthProvider.get();
                    search.SearchRepository searchRepository = (search.SearchRepository) sixthProvider.get();
                    background.BackgroundTaskPerformer backgroundTaskPerformer = (background.BackgroundTaskPerformer) seventhProvider.get();
                    onlineModule.getClass();
                    return new FilterViewModel(application,
                            filterBuilder,
                            filterOptionsRepository,
                            networkMonitor,
                            searchRepository,
                            backgroundTaskPerformer
                            );
                }
        }
    }
}
