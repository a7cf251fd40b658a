package reportformstate

/**
 * Events of the report form screen. The toolbar's done item sends [DoneClicked].
 */
sealed class ReportFormEvent {

    class DoneClicked : ReportFormEvent()
}
