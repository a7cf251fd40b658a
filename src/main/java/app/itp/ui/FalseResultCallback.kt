/*
 * Removes the item keyed by message from the adapter whenever the received result is false.
 */
package app.itp.ui

internal class FalseResultCallback(
    private val fragment: ItpListAdapter,
    private val message: String?,
) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        if (!result) {
            fragment.removeItemById(message)
        }
    }
}
