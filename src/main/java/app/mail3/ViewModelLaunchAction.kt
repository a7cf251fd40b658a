/*
 * Wraps the view model's error-icon handler as a no-argument function that launches it in
 * viewModelScope.
 */
package app.mail3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ViewModelLaunchAction(
    private val viewModel: SolvaTroViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.viewModelScope.launch {
            viewModel.onClickOfErrorIcon()
        }
    }
}
