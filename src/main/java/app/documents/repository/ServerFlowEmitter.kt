/*
 * Passes one document metadata response straight to the flow's collector, exactly as DbFlowEmitter
 * does.
 */
package app.documents.repository

import com.oracle.aconex.data.documents.model.DocumentMetaDataResponse
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<DocumentMetaDataResponse>.ServerFlowEmitter(response: DocumentMetaDataResponse) {
    emit(response)
}
