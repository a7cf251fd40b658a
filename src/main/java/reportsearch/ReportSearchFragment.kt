package reportsearch

import androidx.fragment.app.Fragment

/**
 * Report search screen. The screen is not in the tree; only the member its toolbar menu listener
 * calls is written here, and it does nothing until the screen exists.
 */
class ReportSearchFragment : Fragment() {

    fun expandSearch() {
    }
}
