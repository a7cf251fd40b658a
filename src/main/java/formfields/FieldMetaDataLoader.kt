package formfields

import app.common.NetworkMonitor
import app.inspections.FieldMetaDataFetcher
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter

/**
 * Loads the project's field metadata for an inspection form and, when the project has areas,
 * its default location.
 */
@Suppress("UNCHECKED_CAST")
suspend fun loadFieldMetaData(form: InspectionFormBasePresenter<*>, network: NetworkMonitor) {
    FieldMetaDataFetcher(form as InspectionFormBasePresenter<Any>, network).fetch()
}
