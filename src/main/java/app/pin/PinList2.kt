package app.pin

import com.oracle.aconex.data.utils.DataSourceType

/**
 * Pairs a pin list with a DataSourceType; the list reference is shared, not copied.
 */
data class PinList2(val pinList: List<Pin2>,
                   val dataSourceType: DataSourceType)
