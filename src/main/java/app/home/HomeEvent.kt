package app.home

/**
 * One-shot events the home screen's view model sends to the home screen activity.
 */
sealed class HomeEvent {
    /** Asks the activity to open the lobby migration banner. */
    object ShowLobbyMigration : HomeEvent()
}
