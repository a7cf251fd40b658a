package viewmodel

import androidx.recyclerview.widget.DiffUtil
import com.oracle.aconex.data.utils.DataSourceType

/**
 * State of the documents list screen: a loaded page (the items to show, where they came from, the
 * difference to the shown items and the total on the server), loading, or an error.
 */
class DocumentsUiState(val status: Status, val data: Data? = null) {

    enum class Status { SUCCESS, LOADING, ERROR }

    class Data(
        val documents: Set<Any>,
        val dataSourceType: DataSourceType,
        val diffResult: DiffUtil.DiffResult?,
        val total: Int
    )
}
