/*
 * Shows a dialog where the user writes a hold point comment, pre-filled from the text given to
 * create(). Done sends the whole edit-box text to onCommentChanged and sets saveDataFlag, but it
 * leaves the dialog open. When the view is destroyed, cancelListener runs unless saveDataFlag was
 * set first, so the flag must be set before any dismiss that should count as a save. Done starts
 * enabled only when the pre-filled text is non-blank, and RequiredFieldTextWatcher receives the
 * fragment itself.
 */
package com.oracle.aconex.dashboard.inspections

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import app.base.BaseReAuthDialogFragment
import app.base.BasePresenter
import app.base.FragmentValueHolder
import com.oracle.aconex.R
import app.ui.binding.HoldPointCommentBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.inspections.RequiredFieldTextWatcher

class HoldPointCommentFragment: BaseReAuthDialogFragment<FragmentValueHolder>() {
	/**
	 * Set in onCreateView, and every access uses safe calls, so calls made after the view is gone
	 * do nothing.
	 */
	private var holdPointCommentBinding: HoldPointCommentBinding? by viewBindingLifecycleNullable()

	var cancelListener : (() -> Unit)? = null
	var onCommentChanged : ((String) -> Unit)? = null
	@JvmField var doneMenuItem : MenuItem? = null
	/**
	 * Set by Done and by dismissWithResult, and read in onDestroyView to tell a save from a
	 * cancel.
	 */
	var saveDataFlag = false
	private var commentText = ""

	/** The text watcher's handle on the view binding. */
	fun getBinding(): HoldPointCommentBinding? = holdPointCommentBinding

	/**
	 * Each read builds a new FragmentValueHolder.
	 */
	override val presenter: FragmentValueHolder get() {
		return FragmentValueHolder()
	}

	override val layout: Int get() {
		return R.layout.hold_point_comment
	}

	override fun initialiseInjector() { /* nop */ }

	override fun initialiseView() { /* nop */ }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// The fragment's own layoutInflater is used, not the inflater parameter.
		holdPointCommentBinding = HoldPointCommentBinding.inflate(layoutInflater, container, false)
		return holdPointCommentBinding?.root
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Closing by any route other than Done reports a cancel, when a cancel listener is set.
		if (!saveDataFlag) {
			cancelListener?.invoke()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Clearing the menu before inflating means a second onViewCreated does not add the Done
		// item twice.
		holdPointCommentBinding?.hpToolbar?.menu?.clear()
		holdPointCommentBinding?.hpToolbar?.inflateMenu(R.menu.issue_edit_menu)
		doneMenuItem = holdPointCommentBinding?.hpToolbar?.menu?.findItem(R.id.action_done)
		doneMenuItem?.isEnabled = false
		doneMenuItem?.isVisible = true
		holdPointCommentBinding?.hpToolbar?.title = getString(R.string.hold_point_toolbar_title)
		holdPointCommentBinding?.hpToolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
		ContentDescriptionHelper.setToolbarDescription(context, holdPointCommentBinding?.hpToolbar, getString(R.string.close_content_description))
		ContentDescriptionHelper.setToolbarDescription(context, holdPointCommentBinding?.hpToolbar, getString(R.string.done_content_description))
		holdPointCommentBinding?.hpToolbar?.setOnMenuItemClickListener { item ->
			val id = item.itemId
			if (id == R.id.action_done) {
				// The text goes out untrimmed, and the flag is set only after the callback
				// returns. Any other menu item is consumed without action.
				onCommentChanged?.invoke(holdPointCommentBinding?.hpCommentTextInputEditText?.text.toString())
				saveDataFlag = true
			}
			true
		}
		holdPointCommentBinding?.hpToolbar?.setNavigationOnClickListener {
				dismiss()
		}
		holdPointCommentBinding?.layoutHoldPointBanner?.visibility = View.VISIBLE     // hold point banner
		//set commentText into hpCommentTextInputEditText
		holdPointCommentBinding?.hpCommentTextInputEditText?.setText(commentText)
		// An empty comment gets the red required line drawn at its start, and any text removes it.
		if (commentText.isEmpty()) {
			holdPointCommentBinding?.hpCommentTextInputEditText?.setCompoundDrawablesWithIntrinsicBounds(context?.getDrawable(R.drawable.required_red_line), null, null, null)
		} else {
			holdPointCommentBinding?.hpCommentTextInputEditText?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
		}
		// This guard is what makes the requireContext call below unable to throw.
		if (context != null) {
			holdPointCommentBinding?.tvHoldPointBanner?.setTextColor(requireContext().getColor(R.color.error_banner_unsynced))
			holdPointCommentBinding?.tvHoldPointBanner?.text = resources.getString(R.string.hold_point_banner_text)
		}
		// For example, a pre-filled "  " trims to empty, so Done stays disabled until the watcher
		// sees real text.
		doneMenuItem?.isEnabled = !holdPointCommentBinding?.hpCommentTextInputEditText?.text?.trim().isNullOrEmpty()
		holdPointCommentBinding?.hpCommentTextInputEditText?.addTextChangedListener(RequiredFieldTextWatcher(this))
	}

	/**
	 * Closes the dialog after its result was reported by the caller, so closing does not report a
	 * cancel as well.
	 */
	fun dismissWithResult(isHoldPointSelected: Boolean, commentAdded: Boolean) {
		// The flag goes up before dismiss so that onDestroyView skips the cancel listener. The
		// isAdded and isRemoving check stops a second call from dismissing twice.
		saveDataFlag = true
		if (isAdded && !isRemoving) dismiss()
	}

	companion object Factory {
		/** The Java callers' handle on the companion. */
		@JvmField
		val COMPANION: Factory = this

		fun create(commentText: String? = null) : HoldPointCommentFragment {
			val holdPointCommentFragment = HoldPointCommentFragment()
			// A null comment becomes "", which shows the required line and leaves Done disabled.
			holdPointCommentFragment.commentText = commentText ?: ""
			return holdPointCommentFragment
		}
	}
}
