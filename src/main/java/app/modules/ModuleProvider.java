/*
 * Exposes migrate in the JVM shape of a Kotlin suspend function returning LobbyMigrationResult.
 */
package app.modules;

import kotlin.coroutines.Continuation;

public interface ModuleProvider {
    Object migrate(Continuation<? super LobbyMigrationResult> continuation);
}
