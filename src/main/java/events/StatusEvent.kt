package events

/**
 * Status events a StatusFragment is told about.
 */
sealed class StatusEvent {
    object Uploading : StatusEvent()
}
