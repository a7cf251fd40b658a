package app.assignee

import androidx.fragment.app.DialogFragment

/**
 * A selection dialog; its close control dismisses it (see app.markup.ClickHandler).
 */
open class SelectionDialogFragment : DialogFragment()
