package status

import androidx.fragment.app.Fragment
import events.StatusEvent

/**
 * A screen that shows the status it was last told about.
 */
open class StatusFragment : Fragment() {

    var status: StatusEvent? = null
        private set

    fun handleEvent(event: StatusEvent) {
        status = event
    }
}
