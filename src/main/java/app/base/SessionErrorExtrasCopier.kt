/*
 * Copies session-error details from one intent onto another, as a function object usable wherever
 * an (Intent) -> Unit is expected. invoke always sets hasSessionExpired to true and records the
 * broadcast flag.
 */
package app.base

import android.content.Intent

class SessionErrorExtrasCopier(
    private val intent: Intent,
    private val fromBroadcast: Boolean,
) : (Intent) -> Unit {
    override fun invoke(target: Intent) {
        // A string extra absent from the source is put as null, so the target still gets that key.
        target.putExtra(
            "hasSessionExpired",
            true,
        ).putExtra(
            "errorKey",
            intent.getStringExtra("errorKey"),
        ).putExtra(
            "errorCode",
            intent.getStringExtra("errorCode"),
        ).putExtra(
            "errorType",
            intent.getStringExtra("errorType"),
        ).putExtra(
            "errorMessage",
            intent.getStringExtra("errorMessage"),
        ).putExtra(
            "intent_from_broadcast",
            fromBroadcast,
        )
    }
}
