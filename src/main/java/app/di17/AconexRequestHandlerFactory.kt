/*
 * Picks the handler for a queued request by testing the request's runtime type against eleven
 * request types in a fixed order. Each handler arrives by setter injection, so the injector must
 * fill every field before getHandler is first called. Reading an unset field throws
 * UninitializedPropertyAccessException. The facade calls getHandler for every add and remove, so
 * this mapping decides which handler receives each request.
 */
package app.di17

import app.checklist.queue.ChecklistTemplatePdfHandler
import app.checklist.queue.ChecklistRequestHandler
import app.checklist.queue.DailyReportQueueHandler
import app.checklist.queue.DocumentDownloadHandler
import app.checklist.queue.DocumentRefreshRequestHandler
import app.checklist.queue.DocumentUploadHandler
import app.checklist.queue.IssueRequestHandler
import app.checklist.queue.ItpRequestHandler
import app.checklist.queue.MailRequestHandler
import app.checklist.queue.ModelDownloadRequestHandler
import app.checklist.queue.EvsaRiaQueueHandler
import app.dailyreports5.DailyReportQueueRequest
import app.evsaria.EvsariaIdRequest
import com.oracle.aconex.data.documents.model.IDocumentQueueRequest
import com.oracle.aconex.data.documents.model.wroker.IDocumentDownloadQueueRequest
import com.oracle.aconex.data.documents.model.wroker.IUpdateDocumentDownloadOnRefreshRequest
import com.oracle.aconex.data.itp.itpModels.ItpRequest
import com.oracle.aconex.data.models.model.IModelQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistQueueRequest
import com.oracle.aconex.data.utils.queue.ChecklistTemplatePdfQueueRequest
import com.oracle.aconex.data.utils.queue.IssueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexMailRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequest
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IAconexQueueRequestHandler
import com.oracle.aconex.data.utils.queue.aconexqueue.interfaces.IQueueRequestHandlerFactory
import javax.inject.Inject

class AconexRequestHandlerFactory : IQueueRequestHandlerFactory {

    /**
     * Setter injection leaves this lateinit until the injector runs, and the same holds for every
     * handler field below.
     */
    @set:Inject
    internal lateinit var modelHandler: ModelDownloadRequestHandler

    @set:Inject
    internal lateinit var documentHandler: DocumentUploadHandler

    @set:Inject
    internal lateinit var documentDownloadHandler: DocumentDownloadHandler

    @set:Inject
    internal lateinit var updateDocumentDownloadHandler: DocumentRefreshRequestHandler

    @set:Inject
    internal lateinit var mailHandler: MailRequestHandler

    @set:Inject
    internal lateinit var dailyReportsHandler: DailyReportQueueHandler

    @set:Inject
    internal lateinit var itpHandler: ItpRequestHandler

    @set:Inject
    internal lateinit var checklistHandler: ChecklistRequestHandler

    @set:Inject
    internal lateinit var evsaRiaHandler: EvsaRiaQueueHandler

    @set:Inject
    internal lateinit var issueHandler: IssueRequestHandler

    @set:Inject
    internal lateinit var checklistPdfHandler: ChecklistTemplatePdfHandler

    /**
     * Branches are tested from top to bottom and the first match wins. A request that implements
     * more than one of these types goes to the earliest branch: one that is both an
     * IAconexMailRequest and an IDocumentQueueRequest is routed to mailHandler. Reordering the
     * branches can therefore change routing. Any other request type throws, and
     * AconexQueueFacade's single-argument addRequest swallows that exception.
     */
    override fun getHandler(request: IAconexQueueRequest): IAconexQueueRequestHandler =
        when (request) {
            is IAconexMailRequest -> mailHandler
            is DailyReportQueueRequest -> dailyReportsHandler
            is IModelQueueRequest -> modelHandler
            is EvsariaIdRequest -> evsaRiaHandler
            is IssueRequest -> issueHandler
            is IDocumentQueueRequest -> documentHandler
            is ChecklistQueueRequest -> checklistHandler
            is IDocumentDownloadQueueRequest -> documentDownloadHandler
            is IUpdateDocumentDownloadOnRefreshRequest -> updateDocumentDownloadHandler
            is ChecklistTemplatePdfQueueRequest -> checklistPdfHandler
            is ItpRequest -> itpHandler
            else -> throw  Exception("No handlers available")
        }
}
