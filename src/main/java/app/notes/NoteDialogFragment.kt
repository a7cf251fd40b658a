/*
 * Shows the note dialog full screen: onCreateView inflates the binding, and initialiseView wires
 * the toolbar from it. Done goes through MenuItemClickListener with kind 11. The cross dismisses
 * the dialog.
 */
package app.notes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.dailyreports.equipment.MenuItemClickListener
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentNoteDialogBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

/**
 * Full-screen dialog for a note. Done (menu kind 11 of MenuItemClickListener) hands the trimmed
 * note, or null when it is blank, to listener and closes the dialog.
 */
class NoteDialogFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    var binding: FragmentNoteDialogBinding? by viewBindingLifecycleNullable()

    /**
     * The default does nothing, so a note given on Done is dropped unless a caller sets this
     * first.
     */
    var listener: (String?) -> Unit = {}

    /**
     * Builds a new holder on every read, so no state is kept between reads.
     */
    override val presenter: FragmentValueHolder get() {
        return FragmentValueHolder()
    }

    override val layout: Int get() {
        return R.layout.fragment_note_dialog
    }

    override fun initialiseInjector() { /* nop */ }

    override fun initialiseView() {
        binding?.noteToolbar?.let {
            // Clearing first keeps a repeated call from adding the edit menu items twice.
            it.menu.clear()
            it.inflateMenu(R.menu.issue_edit_menu)
            it.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
            it.setNavigationOnClickListener { dismiss() }
            it.setOnMenuItemClickListener(MenuItemClickListener(this, 11))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set before the dialog is created, so it is set here rather than in
        // onCreateView.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the dialog attaches the returned root itself.
        binding = FragmentNoteDialogBinding.inflate(inflater, container, false)
        return binding?.root
    }
}
