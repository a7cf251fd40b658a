/*
 * Invoked as a no-argument function, it removes focus from the holder's description view.
 */
package app.dailyreports3

internal class ClearFocusLambda(private val binding: ChevronViewHolder) : () -> Unit {
    override operator fun invoke() {
        binding.description.clearFocus()
    }
}
