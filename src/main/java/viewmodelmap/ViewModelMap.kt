/*
 * Supplies a dagger Factory that assembles an AconexRequestHandlerFactory from a list of
 * providers. get() creates the factory, calls each provider once in list order and stores the
 * handler it returns in the field that matches the handler's runtime type. create() wraps eleven
 * providers into that list. A handler of no listed type is dropped, and when two providers yield
 * the same type the later one in the list overwrites the earlier.
 */
package viewmodelmap

import app.checklist.queue.ChecklistRequestHandler
import app.checklist.queue.ChecklistTemplatePdfHandler
import app.checklist.queue.DailyReportQueueHandler
import app.checklist.queue.DocumentDownloadHandler
import app.checklist.queue.DocumentRefreshRequestHandler
import app.checklist.queue.DocumentUploadHandler
import app.checklist.queue.EvsaRiaQueueHandler
import app.checklist.queue.IssueRequestHandler
import app.checklist.queue.ItpRequestHandler
import app.checklist.queue.MailRequestHandler
import app.checklist.queue.ModelDownloadRequestHandler
import app.di17.AconexRequestHandlerFactory
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Builds the queue's request handler factory and injects one handler per queue type, each from
 * the provider whose handler has that type. Each get() builds a new factory and new handlers.
 */
class ViewModelMap(private val handlerProviders: List<Provider<*>>) : Factory<AconexRequestHandlerFactory> {

    override fun get(): AconexRequestHandlerFactory {
        val factory = AconexRequestHandlerFactory()
        for (provider in handlerProviders) {
            // The when tests the runtime class in branch order, so a handler that is an instance
            // of several listed types fills only the first matching field. Having no else branch,
            // it silently ignores a handler of any other type.
            when (val handler = provider.get()) {
                is ModelDownloadRequestHandler -> factory.modelHandler = handler
                is DocumentUploadHandler -> factory.documentHandler = handler
                is DocumentDownloadHandler -> factory.documentDownloadHandler = handler
                is DocumentRefreshRequestHandler -> factory.updateDocumentDownloadHandler = handler
                is MailRequestHandler -> factory.mailHandler = handler
                is DailyReportQueueHandler -> factory.dailyReportsHandler = handler
                is ItpRequestHandler -> factory.itpHandler = handler
                is ChecklistRequestHandler -> factory.checklistHandler = handler
                is EvsaRiaQueueHandler -> factory.evsaRiaHandler = handler
                is IssueRequestHandler -> factory.issueHandler = handler
                is ChecklistTemplatePdfHandler -> factory.checklistPdfHandler = handler
            }
        }
        // Returned whether or not every field was set: if no provider yields a MailRequestHandler,
        // mailHandler keeps whatever value the factory's constructor gave it.
        return factory
    }

    companion object {
        /**
         * JvmStatic lets generated Java code call ViewModelMap.create(...) as a static method. The
         * argument order only matters for duplicate types, because get() dispatches by handler
         * type, not by position.
         */
        @JvmStatic
        fun create(
            first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>,
            fifth: Provider<*>, sixth: Provider<*>, seventh: Provider<*>, eighth: Provider<*>,
            ninth: Provider<*>, tenth: Provider<*>, eleventh: Provider<*>
        ): ViewModelMap = ViewModelMap(
            listOf(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh)
        )
    }
}
