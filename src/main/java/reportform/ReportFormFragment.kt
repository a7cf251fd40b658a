package reportform

import androidx.fragment.app.Fragment
import reportformstate.ReportFormEvent

/**
 * Report form screen. The screen is not in the tree; only the member its toolbar menu listener
 * calls is written here, and it does nothing until the screen exists.
 */
class ReportFormFragment : Fragment() {

    fun onEvent(event: ReportFormEvent) {
    }
}
