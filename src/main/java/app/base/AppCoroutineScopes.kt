/*
 * Bundles four coroutine scopes by role (database, CPU, network, main) so they travel as one
 * value; toString labels each scope.
 */
package app.base

import kotlinx.coroutines.CoroutineScope

data class AconexCoroutineScopes(val database: CoroutineScope,
                              val cpu: CoroutineScope,
                              val network: CoroutineScope,
                              val main: CoroutineScope) {
    override fun toString(): String {
        return "AconexCoroutineScope(database=$database, CPU=$cpu, network=$network, main=$main)"
    }
}
