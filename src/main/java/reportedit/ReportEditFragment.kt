package reportedit

import androidx.fragment.app.Fragment

/**
 * Report edit screen. The screen is not in the tree; only the members its toolbar menu listener
 * calls are written here, and they do nothing until the screen exists.
 */
class ReportEditFragment : Fragment() {

    fun saveChanges() {
    }

    fun clearDraft() {
    }
}
