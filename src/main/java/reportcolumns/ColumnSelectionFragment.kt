package reportcolumns

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

/**
 * Column selection screen. The screen is not in the tree; only the members its toolbar menu
 * listener reads are written here, and they do nothing until the screen exists.
 */
class ColumnSelectionFragment : Fragment() {

    var viewModel: ColumnSelectionViewModel? = null
    var adapter: ColumnAdapter? = null

    /** Holds the columns the screen lists. */
    class ColumnAdapter(val columns: List<String>?)

    class ColumnSelectionViewModel : ViewModel() {

        fun onEvent(event: ColumnSelectionEvent) {
        }
    }
}
