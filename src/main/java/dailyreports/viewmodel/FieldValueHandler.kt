package dailyreports.viewmodel

/**
 * The column entries a safety entry draft shows, each column with its current value.
 */
class FieldValueHandler(@JvmField val items: List<DailyReportsColumnEntry>)
