/*
 * Builds one of six objects selected by an integer id, drawing dependencies from seven positional
 * provider slots and one argument whose expected type depends on the id. get() constructs ids 0, 2
 * and 3 itself and leaves 1, 4 and all others to createViewModel. There are two ways to construct
 * an instance. The general constructor takes the id and argument from the caller. create() and the
 * seven-provider constructor fix the id at 3, fill the third slot from
 * ProjectMapperProvider.Holder.INSTANCE and store a provider in the argument field. Each get()
 * call resolves the slots again and returns a new object.
 */
package app.di7;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import app.sync.AppConfigCache;

import kotlinx.coroutines.CoroutineDispatcher;

import app.common.NetworkMonitor;

public final class ViewModelFactory implements dagger.internal.Provider {
    /**
     * get() handles ids 0, 2 and 3 itself. Ids 1 and 4 and every other value go to
     * createViewModel, where unknown ids build a MailListViewModel2.
     */
    public final int viewModelId;

    /**
     * The expected type depends on the id: app.util.AppUtils for 0, any non-null object for 2, a
     * javax.inject.Provider for 3, injector.InjectorModule for 1 and 4, and app.di22.AppModule for
     * every other id.
     */
    public final Object argument;

    /**
     * The type each slot must yield changes with the id; for example, the first slot yields a
     * TextMeasurer for id 0, a DrawingsRepository for id 2 and an Application for ids 1 and 4.
     */
    public final javax.inject.Provider firstProvider;
    public final javax.inject.Provider secondProvider;
    public final javax.inject.Provider thirdProvider;
    public final javax.inject.Provider fourthProvider;
    public final javax.inject.Provider fifthProvider;
    public final javax.inject.Provider sixthProvider;
    public final javax.inject.Provider seventhProvider;

    /**
     * Static entry point that takes the same seven providers as the constructor it calls, in the
     * same order, and adds nothing else.
     */
    public static ViewModelFactory create(dagger.internal.Provider firstProvider,
                                  dagger.internal.Provider secondProvider,
                                  dagger.internal.Provider fourthProvider,
                                  dagger.internal.Provider fifthProvider,
                                  dagger.internal.Provider sixthProvider,
                                  dagger.internal.Provider seventhProvider,
                                  dagger.internal.Provider argumentProvider) {
        return new ViewModelFactory(firstProvider, secondProvider, fourthProvider, fifthProvider, sixthProvider, seventhProvider, argumentProvider);
    }

    /**
     * Always sets id 3, so get() takes the OfflineDownloadService branch. argumentProvider becomes
     * the argument and is read there as a provider.
     */
    public ViewModelFactory(dagger.internal.Provider firstProvider,
                            dagger.internal.Provider secondProvider,
                            dagger.internal.Provider fourthProvider,
                            dagger.internal.Provider fifthProvider, dagger.internal.Provider sixthProvider, dagger.internal.Provider seventhProvider, dagger.internal.Provider argumentProvider) {
        // The third slot is not a parameter: it is always the INSTANCE held by
        // ProjectMapperProvider.Holder, and case 3 casts what it returns to ProjectMapper. The
        // parameter names skip third, so the parameter named fourthProvider fills the fourth slot.
        app.mapping.ProjectMapperProvider mapperFactory = app.mapping.ProjectMapperProvider.Holder.INSTANCE;
        this.viewModelId = 3;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = mapperFactory;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
        this.seventhProvider = seventhProvider;
        // Stores a provider, not a module, so an instance from this constructor must go through
        // get(); createViewModel() would instead cast this value to app.di22.AppModule.
        this.argument = argumentProvider;
    }

    /**
     * General path: every slot, the argument and the id come from the caller, with no check on the
     * id's range.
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
        // Tracing: a factory from create() always takes case 3, while one built with id 4 passes
        // through to createViewModel and produces an ItpListViewModel.
        switch (viewModelId) {
            case 0:
                {
                    // A wrong argument type fails here before any slot is read; a null one passes
                    // and fails only at the getClass() call after all seven slots.
                    app.util.AppUtils appUtils = (app.util.AppUtils) argument;
                    app.core.TextMeasurer issues = (app.core.TextMeasurer) firstProvider.get();
                    app.mail.realm.MailDataSource mail = (app.mail.realm.MailDataSource) secondProvider.get();
                    app.settings2.SettingsSource inspections = (app.settings2.SettingsSource) thirdProvider.get();
                    app.core.SessionRepository session = (app.core.SessionRepository) fourthProvider.get();
                    app.remote.RemoteLookup drawings = (app.remote.RemoteLookup) fifthProvider.get();
                    app.repository.DailyReportRepository reports = (app.repository.DailyReportRepository) sixthProvider.get();
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) seventhProvider.get();
                    // null check on the module
                    appUtils.getClass();
                    // Arguments follow slot order one to seven.
                    return new app.modules.LobbyMigrationTask(issues,mail,inspections,session,drawings,
                            reports,dispatcher);
                }
            case 1:
                return createViewModel();
            case 2:
                {
                    // Uncast, so any non-null argument is accepted for id 2; a null argument fails
                    // at getClass() after the seven providers have run.
                    Object module = argument;
                    drawings.repository.DrawingsRepository drawingsRepository = (drawings.repository.DrawingsRepository) firstProvider.get();
                    AppConfigCache appConfigCache = (AppConfigCache) secondProvider.get();
                    app.rentania.FileRepository fileRepository = (app.rentania.FileRepository) thirdProvider.get();
                    app.currentcontext.CurrentContext currentContext = (app.currentcontext.CurrentContext) fourthProvider.get();
                    documents.mapping.DocumentResponseMapper documentResponseMapper = (documents.mapping.DocumentResponseMapper) fifthProvider.get();
                    app.events.EventPublisher eventPublisher = (app.events.EventPublisher) sixthProvider.get();
                    app.documents.metadata.DocumentMetaDataTask documentMetaDataTask = (app.documents.metadata.DocumentMetaDataTask) seventhProvider.get();
                    module.getClass();
                    return new app.drawings.coroutines.DrawingTask(drawingsRepository,fileRepository,currentContext,documentResponseMapper,eventPublisher,documentMetaDataTask
                            );
                }
            case 3:
                {
                    // No null check on the argument in this branch; a null argument surfaces as a
                    // NullPointerException only when its get() is called.
                    app.preview2.PreviewRepository previewRepository = (app.preview2.PreviewRepository) firstProvider.get();
                    drawings.repository.KeepOnDeviceRepository keepOnDeviceRepository = (drawings.repository.KeepOnDeviceRepository) secondProvider.get();
                    app.mapping.ProjectMapper projectMapper = (app.mapping.ProjectMapper) thirdProvider.get();
                    app.drawings.coroutines.DrawingTask drawingTask = (app.drawings.coroutines.DrawingTask) fourthProvider.get();
                    app.documents.mapper.DocumentMapper documentMapper = (app.documents.mapper.DocumentMapper) fifthProvider.get();
                    app.pins.PinsRepository pinsRepository = (app.pins.PinsRepository) sixthProvider.get();
                    inspections.InspectionListTask inspectionListTask = (inspections.InspectionListTask) seventhProvider.get();
                    // here the argument is itself a provider
                    app.documents.repository.DocumentsRepository documentsRepository = (app.documents.repository.DocumentsRepository) ((javax.inject.Provider) this.argument).get();
                    // documentsRepository is resolved last, on every call, after the seven slot providers.
                    return new app.drawings.coroutines.OfflineDownloadService(previewRepository,keepOnDeviceRepository,projectMapper,drawingTask,documentMapper,pinsRepository,documentsRepository);
                }
            case 4:
                return createViewModel();
            default:
                // Negative ids end here too.
                return createViewModel();
        }
    }

    /**
     * Id 1 builds DailyReportsDetailViewModel and id 4 builds ItpListViewModel. Any other id, including 0, 2
     * and 3 if called directly, builds MailListViewModel2 and needs an AppModule argument.
     */
    public final ViewModel createViewModel() {
        switch (viewModelId) {
            case 1:
                {
                    // Ids 1 and 4 both require an injector.InjectorModule; getClass() on it runs
                    // only after the seven slots are resolved.
                    injector.InjectorModule module = (injector.InjectorModule) argument;
                    Application application = (Application) firstProvider.get();
                    app.repository.DailyReportRepository dailyReportRepository = (app.repository.DailyReportRepository) secondProvider.get();
                    app.di17.AconexQueueFacade queueFacade = (app.di17.AconexQueueFacade) thirdProvider.get();
                    app.dailyreports.util.ReportCache reportCache = (app.dailyreports.util.ReportCache) fourthProvider.get();
                    app.dailyreports.util.DailyReportBuilder dailyReportBuilder = (app.dailyreports.util.DailyReportBuilder) fifthProvider.get();
                    app.dailyreports6.DailyReportMapper dailyReportMapper = (app.dailyreports6.DailyReportMapper) sixthProvider.get();
                    app.dailyreports.DailyReportNavigator navigator = (app.dailyreports.DailyReportNavigator) seventhProvider.get();
                    module.getClass();
                    // Arguments follow slot order one to seven.
                    return new dailyreports.viewmodel.DailyReportsDetailViewModel(application, dailyReportRepository, queueFacade, reportCache, dailyReportBuilder,
                            dailyReportMapper, navigator);
                }
            case 4:
                {
                    injector.InjectorModule module4 = (injector.InjectorModule) argument;
                    // Application comes from the first slot for ids 1 and 4 and for the default
                    // branch alike, so these three branches share that wiring position.
                    Application application = (Application) firstProvider.get();
                    app.itp2.ItpService itpService = (app.itp2.ItpService) secondProvider.get();
                    app.documents.task.DocumentTask documentTask = (app.documents.task.DocumentTask) thirdProvider.get();
                    app.currentcontext.CurrentContext currentContext = (app.currentcontext.CurrentContext) fourthProvider.get();
                    fieldmetadata2.FieldMetaDataTask fieldMetaDataTask = (fieldmetadata2.FieldMetaDataTask) fifthProvider.get();
                    NetworkMonitor networkMonitor = (NetworkMonitor) sixthProvider.get();
                    app.di17.AconexQueueFacade queueFacade = (app.di17.AconexQueueFacade) seventhProvider.get();
                    module4.getClass();
                    // Constructor order differs from slot order: currentContext comes from the
                    // fourth slot but is the second argument. Match by type when editing.
                    return new app.itp.viewmodel.ItpListViewModel(application,
                            currentContext,
                            itpService,
                            fieldMetaDataTask,
                            networkMonitor
                            );
                }
            default:
                {
                    // Reached for every id except 1 and 4; through get() that means ids outside 0
                    // to 4, for instance 5 or -2.
                    app.di22.AppModule onlineModule = (app.di22.AppModule) argument;
                    Application application = (Application) firstProvider.get();
                    app.mail.SoltaLioRequestBuilder requestBuilder = (app.mail.SoltaLioRequestBuilder) secondProvider.get();
                    app.mail.repository.ProjectDirectorySource projectDirectorySource = (app.mail.repository.ProjectDirectorySource) thirdProvider.get();
                    // In this branch the network monitor sits in the fourth slot, whereas id 4
                    // expects it in the sixth, so the two wirings are not interchangeable.
                    NetworkMonitor networkMonitor = (NetworkMonitor) fourthProvider.get();
                    Object unusedFifth = fifthProvider.get();
                    // The sixth slot must yield a MailListObservableDataSource, the type
                    // ScopedViewModelFactory builds in its default branch.
                    app.mail.datasource.MailListObservableDataSource dataSource = (app.mail.datasource.MailListObservableDataSource) sixthProvider.get();
                    app.di17.AconexQueueFacade queueFacade = (app.di17.AconexQueueFacade) seventhProvider.get();
                    onlineModule.getClass();
                    return new app.mail3.MailListViewModel2(application,
                            requestBuilder,
                            projectDirectorySource,
                            networkMonitor,
                            dataSource,
                            queueFacade
                            );
                }
        }
    }
}
