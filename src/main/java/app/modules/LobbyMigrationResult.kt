/*
 * Gives a migration check two outcomes: counts of errored and awaiting-sync items, or an error
 * message.
 */
package app.modules

sealed class LobbyMigrationResult {
    data class UnsyncedCount(val errorCount: Int, val awaitingSyncCount: Int) : LobbyMigrationResult()
    data class ErrorResponse(val errorMessage: String) : LobbyMigrationResult()
}
