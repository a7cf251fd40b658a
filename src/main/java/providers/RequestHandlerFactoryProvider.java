package providers;

import app.checklist.queue.ChecklistRequestHandler;
import app.checklist.queue.ChecklistTemplatePdfHandler;
import app.checklist.queue.DailyReportQueueHandler;
import app.checklist.queue.DocumentDownloadHandler;
import app.checklist.queue.DocumentRefreshRequestHandler;
import app.checklist.queue.DocumentUploadHandler;
import app.checklist.queue.EvsaRiaQueueHandler;
import app.checklist.queue.IssueRequestHandler;
import app.checklist.queue.ItpRequestHandler;
import app.checklist.queue.MailRequestHandler;
import app.checklist.queue.ModelDownloadRequestHandler;
import app.di17.AconexRequestHandlerFactory;
import javax.inject.Provider;

/**
 * Builds the queue's request handler factory and injects its eleven handlers. The components pass
 * the handler providers by position: mail, daily report, model download, punch list, issue, ITP,
 * document upload, checklist, document download, document refresh, checklist template PDF.
 */
public final class RequestHandlerFactoryProvider implements dagger.internal.Provider {

    public final Provider mailHandler;
    public final Provider dailyReportsHandler;
    public final Provider modelHandler;
    public final Provider evsaRiaHandler;
    public final Provider issueHandler;
    public final Provider itpHandler;
    public final Provider documentHandler;
    public final Provider checklistHandler;
    public final Provider documentDownloadHandler;
    public final Provider updateDocumentDownloadHandler;
    public final Provider checklistPdfHandler;

    public RequestHandlerFactoryProvider(Provider mailHandler, Provider dailyReportsHandler, Provider modelHandler, Provider evsaRiaHandler, Provider issueHandler, Provider itpHandler, Provider documentHandler, Provider checklistHandler, Provider documentDownloadHandler, Provider updateDocumentDownloadHandler, Provider checklistPdfHandler) {
        this.mailHandler = mailHandler;
        this.dailyReportsHandler = dailyReportsHandler;
        this.modelHandler = modelHandler;
        this.evsaRiaHandler = evsaRiaHandler;
        this.issueHandler = issueHandler;
        this.itpHandler = itpHandler;
        this.documentHandler = documentHandler;
        this.checklistHandler = checklistHandler;
        this.documentDownloadHandler = documentDownloadHandler;
        this.updateDocumentDownloadHandler = updateDocumentDownloadHandler;
        this.checklistPdfHandler = checklistPdfHandler;
    }

    public static RequestHandlerFactoryProvider create(Provider mailHandler, Provider dailyReportsHandler, Provider modelHandler, Provider evsaRiaHandler, Provider issueHandler, Provider itpHandler, Provider documentHandler, Provider checklistHandler, Provider documentDownloadHandler, Provider updateDocumentDownloadHandler, Provider checklistPdfHandler) {
        return new RequestHandlerFactoryProvider(mailHandler, dailyReportsHandler, modelHandler, evsaRiaHandler, issueHandler, itpHandler, documentHandler, checklistHandler, documentDownloadHandler, updateDocumentDownloadHandler, checklistPdfHandler);
    }

    // Each get() builds a new factory and asks every provider for its handler.
    @Override
    public final Object get() {
        AconexRequestHandlerFactory factory = new AconexRequestHandlerFactory();
        factory.mailHandler = (MailRequestHandler) this.mailHandler.get();
        factory.dailyReportsHandler = (DailyReportQueueHandler) this.dailyReportsHandler.get();
        factory.modelHandler = (ModelDownloadRequestHandler) this.modelHandler.get();
        factory.evsaRiaHandler = (EvsaRiaQueueHandler) this.evsaRiaHandler.get();
        factory.issueHandler = (IssueRequestHandler) this.issueHandler.get();
        factory.itpHandler = (ItpRequestHandler) this.itpHandler.get();
        factory.documentHandler = (DocumentUploadHandler) this.documentHandler.get();
        factory.checklistHandler = (ChecklistRequestHandler) this.checklistHandler.get();
        factory.documentDownloadHandler = (DocumentDownloadHandler) this.documentDownloadHandler.get();
        factory.updateDocumentDownloadHandler = (DocumentRefreshRequestHandler) this.updateDocumentDownloadHandler.get();
        factory.checklistPdfHandler = (ChecklistTemplatePdfHandler) this.checklistPdfHandler.get();
        return factory;
    }
}
