/*
 * Assembles queue request handlers and data tasks by hand from getters on an AppComponent. Each
 * fetched collaborator goes through ViewFinder.requireNonNull before it is used. registerServices
 * fills the handler fields of a local AconexRequestHandlerFactory, and each handler gets its own
 * WorkQueueConfigurator from createContextHolder. The other create methods build tasks and
 * repositories, and some of them reuse others: registerServices calls createSyncService for the
 * model handler, and createFacade calls createRepository for its DrawingTask. The only shared
 * state is the two final fields set in the constructor.
 */
package app.di17;

import android.content.Context;

import app.rentania.FileRepository;
import app.callbacks.ViewFinder;
import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.gson.Link;
import com.oracle.aconex.data.utils.UrlProvider;
import app.common.NetworkMonitor;
import app.currentcontext.CurrentContext;
import dailyreports.DailyReportsTask;
import app.documents.mapper.DocumentMapper;
import documents.mapping.DocumentResponseMapper;
import app.documents.metadata.DocumentMetaDataTask;
import app.documents.repository.DocumentMetaDataRepository;
import app.documents.repository.DocumentsRepository;
import app.documents.task.DocumentTask;
import drawings.repository.DrawingsRepository;
import drawings.repository.KeepOnDeviceRepository;
import app.drawings.coroutines.DrawingTask;
import app.drawings.coroutines.OfflineDownloadService;
import app.events.EventPublisher;
import sc.ItpRepository;
import app.mail.MailFormDbTask;
import app.mail.repository2.MailRepositoryImpl;
import app.mapping.ProjectMapper;
import document.metadata.DocumentMetaDataMapper;
import models.mapper.ModelListMapper;
import app.model.repository.ModelRepository;
import app.models.ModelTask;
import injector.InjectorModule;
import app.pins.PinsRepository;
import app.preview2.PreviewRepository;
import app.dalvetro.DalvefenTask;
import app.checklist.queue.ChecklistRequestHandler;
import app.checklist.queue.ChecklistTemplatePdfHandler;
import app.checklist.queue.DailyReportQueueHandler;
import app.checklist.queue.DocumentDownloadHandler;
import app.checklist.queue.DocumentRefreshRequestHandler;
import app.checklist.queue.DocumentUploadHandler;
import app.checklist.queue.IssueRequestHandler;
import app.checklist.queue.ItpRequestHandler;
import app.checklist.queue.MailRequestHandler;
import app.checklist.queue.ModelDownloadRequestHandler;
import app.checklist.queue.EvsaRiaQueueHandler;

/**
 * Wires queue handlers and tasks by hand from attachment.dialog.AppComponent. Nothing is cached: every create method
 * builds new objects on each call, so two calls never return the same instance.
 */
public final class QueueComponent {
    /**
     * The source of every collaborator. Each getter result is checked with requireNonNull, so this
     * component must supply all of the ones a method reads.
     */
    public final attachment.dialog.AppComponent dependencies;
    /**
     * Supplied by ComponentBuilder, which creates a default InjectorModule when none was set.
     */
    public final InjectorModule networkModule;

    /**
     * The parameter order is the module first, then the AppComponent, which is the reverse of the
     * field order. ComponentBuilder.build passes them in this order.
     */
    public QueueComponent(InjectorModule networkModule, attachment.dialog.AppComponent dependencies) {
        this.dependencies = dependencies;
        this.networkModule = networkModule;
    }

    /**
     * Assigns eleven handler fields, from mailHandler to checklistPdfHandler. Each handler gets a
     * newly created WorkQueueConfigurator. Every dependency is fetched and checked just before the
     * constructor that takes it, so the first failing check ends the method and the later fields
     * stay unassigned.
     */
    public final void registerServices() {
        AconexRequestHandlerFactory handlerFactory = new AconexRequestHandlerFactory();
        WorkQueueConfigurator createContextHolder = createContextHolder();
        MailRepositoryImpl mailRepository = this.dependencies.getMailStore();
        ViewFinder.requireNonNull(mailRepository);
        // The mail store is wrapped in a new MailFormDbTask rather than passed to the handler
        // directly.
        handlerFactory.mailHandler = new MailRequestHandler(createContextHolder, new MailFormDbTask(mailRepository));
        WorkQueueConfigurator dailyReportsHolder = createContextHolder();
        DailyReportsTask dailyReportsTask = this.dependencies.getDailyReportsTask();
        ViewFinder.requireNonNull(dailyReportsTask);
        NetworkMonitor networkMonitor = this.dependencies.getNetworkMonitor();
        ViewFinder.requireNonNull(networkMonitor);
        // Among the handlers built here, only the daily report handler receives the
        // NetworkMonitor.
        handlerFactory.dailyReportsHandler = new DailyReportQueueHandler(dailyReportsHolder, dailyReportsTask, networkMonitor);
        // createSyncService runs its own lookups and checks for the model repository, file
        // repository and current context.
        handlerFactory.modelHandler = new ModelDownloadRequestHandler(createContextHolder(), createSyncService());
        WorkQueueConfigurator evsaRiaHolder = createContextHolder();
        DalvefenTask dalvefenTask = this.dependencies.getDalvefenTask();
        ViewFinder.requireNonNull(dalvefenTask);
        handlerFactory.evsaRiaHandler = new EvsaRiaQueueHandler(evsaRiaHolder, dalvefenTask);
        // The issue, ITP and document upload handlers each take only a configurator.
        handlerFactory.issueHandler = new IssueRequestHandler(createContextHolder());
        handlerFactory.itpHandler = new ItpRequestHandler(createContextHolder());
        handlerFactory.documentHandler = new DocumentUploadHandler(createContextHolder());
        WorkQueueConfigurator checklistHolder = createContextHolder();
        // Same getter as the daily report handler, called again for the checklist handler.
        DailyReportsTask checklistTask = this.dependencies.getDailyReportsTask();
        ViewFinder.requireNonNull(checklistTask);
        ViewFinder.requireNonNull(this.dependencies.getNetworkMonitor());
        handlerFactory.checklistHandler = new ChecklistRequestHandler(checklistHolder, checklistTask);
        WorkQueueConfigurator documentDownloadHolder = createContextHolder();
        // The download and refresh handlers each fetch and check the DocumentTask through separate
        // getter calls.
        DocumentTask documentTask = this.dependencies.getDocumentTask();
        ViewFinder.requireNonNull(documentTask);
        handlerFactory.documentDownloadHandler = new DocumentDownloadHandler(documentDownloadHolder, documentTask);
        WorkQueueConfigurator documentRefreshHolder = createContextHolder();
        DocumentTask refreshDocumentTask = this.dependencies.getDocumentTask();
        ViewFinder.requireNonNull(refreshDocumentTask);
        handlerFactory.updateDocumentDownloadHandler = new DocumentRefreshRequestHandler(documentRefreshHolder, refreshDocumentTask);
        handlerFactory.checklistPdfHandler = new ChecklistTemplatePdfHandler(createContextHolder());
        createContextHolder();
    }

    /**
     * Each call reads and checks the Context again and wraps it in a new WorkQueueConfigurator.
     * registerServices calls this once per handler.
     */
    public final WorkQueueConfigurator createContextHolder() {
        Context context = this.dependencies.getContext();
        ViewFinder.requireNonNull(context);
        return new WorkQueueConfigurator(context);
    }

    /**
     * Builds a DrawingTask from four AppComponent collaborators plus two objects made here: a
     * DocumentResponseMapper over the UrlProvider and a DocumentMetaDataTask.
     */
    public final DrawingTask createRepository() {
        DrawingsRepository drawingsRepository = this.dependencies.getDrawingsRepository();
        ViewFinder.requireNonNull(drawingsRepository);
        FileRepository fileRepository = this.dependencies.getFileRepository();
        ViewFinder.requireNonNull(fileRepository);
        CurrentContext currentContext = this.dependencies.getCurrentContext();
        ViewFinder.requireNonNull(currentContext);
        UrlProvider urlProvider = this.dependencies.getUrlProvider();
        ViewFinder.requireNonNull(urlProvider);
        DocumentResponseMapper documentResponseMapper = new DocumentResponseMapper(urlProvider);
        EventPublisher eventPublisher = this.dependencies.getEventPublisher();
        ViewFinder.requireNonNull(eventPublisher);
        // Reads the static field; the value itself is not used.
        Object companion = DocumentMetaDataTask.Companion;
        // The current context is fetched a second time for the metadata task; the first fetch goes
        // to the DrawingTask.
        CurrentContext metaDataContext = this.dependencies.getCurrentContext();
        ViewFinder.requireNonNull(metaDataContext);
        DocumentMetaDataRepository documentMetaDataRepository = this.dependencies.getDocumentMetaDataRepository();
        ViewFinder.requireNonNull(documentMetaDataRepository);
        // The metadata task gets its own new DocumentMetaDataMapper on every call.
        DocumentMetaDataTask documentMetaDataTask = new DocumentMetaDataTask(metaDataContext, documentMetaDataRepository, new DocumentMetaDataMapper());
        return new DrawingTask(drawingsRepository, fileRepository, currentContext, documentResponseMapper, eventPublisher, documentMetaDataTask);
    }

    /**
     * Builds an ItpRepository from the REST API, URL provider, link and current context. All four
     * come straight from the AppComponent, and nothing else is constructed.
     */
    public final ItpRepository createApiClient() {
        RestfulAPI restfulApi = this.dependencies.getRestfulApi();
        ViewFinder.requireNonNull(restfulApi);
        UrlProvider urlProvider = this.dependencies.getUrlProvider();
        ViewFinder.requireNonNull(urlProvider);
        Link link = this.dependencies.getLink();
        ViewFinder.requireNonNull(link);
        CurrentContext currentContext = this.dependencies.getCurrentContext();
        ViewFinder.requireNonNull(currentContext);
        return new ItpRepository(restfulApi, urlProvider, link, currentContext);
    }

    /**
     * Builds a ModelTask from the model repository, file repository and current context, with a
     * new ModelListMapper.
     */
    public final ModelTask createSyncService() {
        ModelRepository modelRepository = this.dependencies.getModelRepository();
        ViewFinder.requireNonNull(modelRepository);
        FileRepository fileRepository = this.dependencies.getFileRepository();
        ViewFinder.requireNonNull(fileRepository);
        CurrentContext currentContext = this.dependencies.getCurrentContext();
        ViewFinder.requireNonNull(currentContext);
        return new ModelTask(modelRepository, fileRepository, currentContext, new ModelListMapper());
    }

    /**
     * Combines the preview and keep-on-device repositories, a new ProjectMapper, a DrawingTask, a
     * DocumentMapper over the UrlProvider, and the pins and documents repositories into an
     * OfflineDownloadService.
     */
    public final OfflineDownloadService createFacade() {
        PreviewRepository previewRepository = this.dependencies.getPreviewRepository();
        ViewFinder.requireNonNull(previewRepository);
        KeepOnDeviceRepository syncRepository = this.dependencies.getKeepOnDeviceRepository();
        ViewFinder.requireNonNull(syncRepository);
        ProjectMapper projectMapper = new ProjectMapper();
        // The nested call does its own fetches and checks, so a null in any DrawingTask
        // collaborator stops createFacade here, before the UrlProvider lookup below.
        DrawingTask drawingTask = createRepository();
        // Fetched again even though createRepository also read it; each read is checked on its
        // own.
        UrlProvider urlProvider = this.dependencies.getUrlProvider();
        ViewFinder.requireNonNull(urlProvider);
        DocumentMapper documentMapper = new DocumentMapper(urlProvider);
        PinsRepository pinsRepository = this.dependencies.getPinsRepository();
        ViewFinder.requireNonNull(pinsRepository);
        DocumentsRepository documentsRepository = this.dependencies.getDocumentsRepository();
        ViewFinder.requireNonNull(documentsRepository);
        return new OfflineDownloadService(previewRepository, syncRepository, projectMapper, drawingTask, documentMapper, pinsRepository, documentsRepository);
    }
}
