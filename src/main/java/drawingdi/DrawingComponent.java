package drawingdi;

import android.app.Application;

import app.base.AconexCoroutineScopes;
import app.currentcontext.CurrentContext;
import app.dashboard.documents.QueueResponseHandler;
import app.dailyreports.util.ProviderUtil;
import app.di11.MainComponent;
import app.di17.DualProvider;
import app.di17.QueueComponent;
import app.di18.ProviderSwitchFactory;
import app.di24.UseCaseProviders;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.repository.RepositoryProviderFactory;
import app.drawings.coroutines.TaskFactory;
import app.providers.DashboardFactory;
import app.util.AppUtils;
import attachment.dialog.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import dailyreports.DailyReportsFactory;
import document.metadata.DocumentMetaDataMapper;
import injector.InjectorModule;
import pins.PinTask;
import viewmodelmap.ViewModelMap;

/**
 * The drawing screen's graph: the drawing view model, built by the dashboard factory's drawing branch from the
 * application component's bindings, the drawing task, the drawing source and the queue facade with its handlers.
 */
public final class DrawingComponent {
    public final AppComponent appComponent;
    public final AppUtils drawingModule;
    public final Provider drawingPdfViewModelProvider;

    public DrawingComponent(AppUtils drawingModule, AppComponent appComponent) {
        this.drawingModule = drawingModule;
        this.appComponent = appComponent;
        QueueComponent queueComponent = new QueueComponent(new InjectorModule(), appComponent);
        Provider<CurrentContext> currentContext = appComponent::getCurrentContext;
        // The queue facade takes one handler of each request type, as the drawings list's graph (app.di13) builds it: the
        // mail store for the mail form task, the document task for the document download handlers.
        ProviderUtil contextHolder = ProviderUtil.create(new MainComponent.AppComponent_Context_ContextProvider(appComponent));
        MainComponent.AppComponent_DailyReportsTask_DailyReportsTaskProvider dailyReportsTask = new MainComponent.AppComponent_DailyReportsTask_DailyReportsTaskProvider(appComponent);
        MainComponent.AppComponent_NetworkMonitor_NetworkMonitorProvider networkMonitor = new MainComponent.AppComponent_NetworkMonitor_NetworkMonitorProvider(appComponent);
        MainComponent.AppComponent_DocumentTask_DocumentTaskProvider documentTask = new MainComponent.AppComponent_DocumentTask_DocumentTaskProvider(appComponent);
        Provider queueFacade = DualProvider.ofCombined(ViewModelMap.create(
                DailyReportsFactory.createKindOne(contextHolder, TaskFactory.forDocuments(appComponent::getMailStore)),
                ProviderSwitchFactory.createWithProvider(contextHolder, dailyReportsTask, networkMonitor),
                RepositoryProviderFactory.createModelDownloadRequestHandlerProvider(contextHolder, app.provider.ServiceFactory.create(new MainComponent.AppComponent_ModelRepository_ModelRepositoryProvider(appComponent), new MainComponent.AppComponent_FileRepository_FileRepositoryProvider(appComponent), currentContext)),
                DualProvider.ofAlternate(contextHolder, new MainComponent.AppComponent_DalvefenTask_DalvefenTaskProvider(appComponent)),
                ProviderUtil.forIssueHandler(contextHolder),
                TaskFactory.forSyncTask(contextHolder),
                ProviderUtil.forDocumentUpload(contextHolder),
                new UseCaseProviders(contextHolder, dailyReportsTask, networkMonitor),
                RepositoryProviderFactory.createDocumentDownloadHandlerProvider(contextHolder, documentTask),
                DailyReportsFactory.createKindTwo(contextHolder, documentTask),
                ProviderUtil.forChecklistPdf(contextHolder)), contextHolder);
        Provider<PinTask> pinTask = appComponent::getPinTask;
        Provider<AconexCoroutineScopes> coroutineScopes = appComponent::getAconexCoroutineScopes;
        Provider<Application> application = appComponent::getApplication;
        Provider<DocumentMetaDataTask> documentMetaDataTask = () -> new DocumentMetaDataTask(
                appComponent.getCurrentContext(), appComponent.getDocumentMetaDataRepository(), new DocumentMetaDataMapper());
        Provider<QueueResponseHandler> queueResponses = QueueResponseHandler::new;
        // The drawing branch (2) reads its slots as drawing task, pin task, drawing source, current context, queue
        // facade, coroutine scopes, application, meta-data task and queue responses.
        this.drawingPdfViewModelProvider = DoubleCheck.provider(new DashboardFactory(drawingModule,
                queueComponent::createRepository, pinTask, new TaskFactory(currentContext, 0), currentContext,
                queueFacade, coroutineScopes, application, documentMetaDataTask, queueResponses, 2));
    }
}
