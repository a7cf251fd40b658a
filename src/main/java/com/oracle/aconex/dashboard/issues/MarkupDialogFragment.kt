package com.oracle.aconex.dashboard.issues

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.issues.ui.MenuItemClickHandler
import com.oracle.aconex.R

/**
 * The markup dialog of an issue attachment: names the attachment it was opened for, and its Markup
 * button opens the attachment in the PDF markup screen for the detail screen that showed it. Shown
 * once under [FRAGMENT_TAG].
 */
class MarkupDialogFragment : DialogFragment() {

    // What the attachment screen hands over: the attachment's name.
    data class MarkupParams(val fileName: String)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.markup)
            .setMessage(arguments?.getString(ARG_FILE_NAME))
            .setPositiveButton(R.string.markup) { _, _ -> openMarkup() }
            .setNegativeButton(R.string.cancel, null)
            .create()

    // The detail screen's markup item, handled by its markup handler (the dialog shares the screen's manager).
    private fun openMarkup() {
        val detail = parentFragmentManager.fragments.filterIsInstance<LorleTiaDetailFragment>().firstOrNull() ?: return
        detail.toolbar?.menu?.findItem(R.id.action_attachment_markup)?.let {
            MenuItemClickHandler(detail, detail.attachment, 0).onMenuItemClick(it)
        }
    }

    // Shows this dialog on the given manager under FRAGMENT_TAG.
    fun showInspectionSnapShot(manager: FragmentManager) {
        show(manager, FRAGMENT_TAG)
    }

    companion object {
        const val FRAGMENT_TAG = "MarkupDialogFragment"
        private const val ARG_FILE_NAME = "file_name"

        fun newInstance(params: MarkupParams) = MarkupDialogFragment().apply {
            arguments = Bundle().apply { putString(ARG_FILE_NAME, params.fileName) }
        }
    }
}
