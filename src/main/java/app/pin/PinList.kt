package app.pin

import com.oracle.aconex.data.utils.DataSourceType

/**
 * Pairs a mutable pin list with a DataSourceType; the list reference is shared, not copied.
 */
data class PinList(val pinList: MutableList<Pin>,
                   val dataSourceType: DataSourceType)
