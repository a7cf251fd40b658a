package reportcolumns

/**
 * Events of the column selection screen. [Apply] carries the chosen columns, or null when the
 * screen has no adapter.
 */
sealed class ColumnSelectionEvent {

    class Apply(val columns: List<String>?) : ColumnSelectionEvent()
}
