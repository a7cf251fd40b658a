package app.home

/**
 * One-shot events the home screen view model sends to the home activity.
 */
sealed class HomeEvent {
    /** The activity opens the lobby migration banner. */
    object ShowLobbyMigration : HomeEvent()
}
