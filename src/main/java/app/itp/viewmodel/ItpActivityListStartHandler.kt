/*
 * Called from the activity-list flow's onStart step; its body only reads the view model's log tag.
 */
package app.itp.viewmodel

class ItpActivityListStartHandler(
    private val viewModel: ItpDetailsViewModel
) {

    suspend operator fun invoke() {
        val tag = viewModel.logTag
    }
}
