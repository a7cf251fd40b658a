/*
 * Shows a dialog for editing a file's base name and comment, and returns the result through
 * resultCallback when the toolbar's done item is tapped. newInstance puts the file name and
 * comment in the arguments bundle and keeps the callbacks and flags in fields. onViewCreated
 * splits the name, sets up the toolbar and fills the inputs. initialiseView adds text watchers
 * that keep fileBaseName, comment, the counter and the done item's enabled state matched to the
 * inputs. The extension cannot be edited: it is read again from the arguments on save and returned
 * unchanged.
 */
package com.oracle.aconex.dashboard.inspections

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.oracle.aconex.R
import com.oracle.aconex.databinding.FragmentInspectionAttachmentDetailsBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper

class LorleTiaDetailsFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    override val layout: Int get() = R.layout.fragment_inspection_attachment_details

    /**
     * The binding is nullable and is assigned in onCreateView; every access below uses safe calls,
     * so code that runs with no view does nothing instead of throwing.
     */
    var fragmentLorleTiaDetailsBinding: FragmentInspectionAttachmentDetailsBinding? by viewBindingLifecycleNullable()
    val dateFormatPattern = "dd-MMM-yyyy,hh:mm a"

    /**
     * This is the base name reported on save. onViewCreated sets it from the arguments, and the
     * filename watcher replaces it whenever the text is not blank, so a blank entry keeps the last
     * non-blank value.
     */
    var fileBaseName = ""
    var comment = ""
    private var isReadOnly = false
    var isEditMode: Boolean = false
    var isActionEnabled: Boolean = true
    /** False when the dialog describes an attached document or drawing rather than a picked file. */
    var isFileAttachment: Boolean = true

    /**
     * Everything after the first dot is taken, so "plan.v2.pdf" gives "v2.pdf"; a name with no dot
     * gives an empty string.
     */
    fun getFileExtension(): String {
        val givenFileName = arguments?.getString("file_name").orEmpty()
        return if (givenFileName.contains(".")) givenFileName.substring(givenFileName.indexOf(".") + 1, givenFileName.length) else ""
    }

    /**
     * This cuts at the same first dot as getFileExtension, so "plan.v2.pdf" gives "plan"; a name
     * with no dot is returned whole.
     */
    private fun getFileNameWithoutExtension(): String {
        val givenFileName = arguments?.getString("file_name").orEmpty()
        return if (givenFileName.contains(".")) givenFileName.substring(0, givenFileName.indexOf(".")) else givenFileName
    }

    /**
     * Called with the base name, extension and comment when done is tapped; closing with the cross
     * skips it and calls onDismiss instead.
     */
    var resultCallback: ((fileBaseName: String, fileExtension: String, comment: String) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * Set only by newInstance and read only in onViewCreated, where it decides whether edit mode
     * takes the early path.
     */
    private var countText: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        fileBaseName = getFileNameWithoutExtension()

        fragmentLorleTiaDetailsBinding?.lorleTiaDetails?.toolbar?.apply {
            title = getString(R.string.attachment_details_edit_title)
            navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_cross_icon_redwood)
            inflateMenu(R.menu.issue_edit_menu)
            // Done reports the current fields and then closes; the extension comes from the
            // arguments, not from any edited text.
            menu.findItem(R.id.action_done)?.setOnMenuItemClickListener {
                resultCallback?.invoke(fileBaseName, getFileExtension(), comment)
                dismiss()
                true
            }
            setNavigationOnClickListener(::onClickNavigationButton)
            AccessibilityHelper.setToolbarDescription(context, this, getString(R.string.close_content_description))
            AccessibilityHelper.setToolbarDescription(context, this, getString(R.string.save_file))
        }

        // Any text that is not a plain integer, including an empty string, counts as 0.
        val count = try {
            countText.toInt()
        } catch (e: Exception) {
            0
        }
        // In edit mode with no positive count, such as countText "" or "0", the done item's state
        // is set after a 500 ms delay. The method then returns without putting the file name or
        // comment into the inputs.
        if (isEditMode && (countText.trim().isBlank() || count <= 0)) {
            val onDelayMenuItemHandler: () -> Unit = {
                val doneMenuItem = fragmentLorleTiaDetailsBinding?.lorleTiaDetails?.toolbar?.menu?.findItem(R.id.action_done)
                doneMenuItem?.isEnabled = fileBaseName.isNotBlank()
            }

            // If this thread has no Looper, the method returns here and the done item is left
            // unchanged.
            Handler(Looper.myLooper() ?: return).apply {
                val runnable = Runnable { onDelayMenuItemHandler() }
                postDelayed(runnable, 500)
            }
            return
        }

        // The cursor goes to the end of the prefilled name, and the hint is cleared once the field
        // has text.
        fragmentLorleTiaDetailsBinding?.filenameValue?.setText(getFileNameWithoutExtension())
        fragmentLorleTiaDetailsBinding?.filenameValue?.setSelection(fragmentLorleTiaDetailsBinding?.filenameValue?.text?.length ?: 0)
        if (!fragmentLorleTiaDetailsBinding?.filenameValue?.text.isNullOrEmpty()) {
            fragmentLorleTiaDetailsBinding?.filenameValue?.hint = ""
        }
        // The comment field, which done reports, is loaded from the arguments only on this path.
        comment = arguments?.getString("comment").orEmpty()
        fragmentLorleTiaDetailsBinding?.commentValue?.setText(comment)
        fragmentLorleTiaDetailsBinding?.commentValue?.setSelection(comment.length)
        if (!fragmentLorleTiaDetailsBinding?.commentValue?.text.isNullOrEmpty()) {
            fragmentLorleTiaDetailsBinding?.commentValue?.hint = ""
        }
    }

    /**
     * This is the cancel path: it notifies onDismiss and closes without calling resultCallback.
     */
    private fun onClickNavigationButton(@Suppress("UNUSED_PARAMETER") view: View) {
        onDismiss?.invoke()
        dismiss()
    }

    override fun initialiseView() {

        // Set Attachment comment count
        fragmentLorleTiaDetailsBinding?.commentCounter?.text = String.format(getString(R.string.attachment_comment_counter), comment.length)

        // Both branches affect only the filename input; the comment input below stays editable
        // either way.
        if (!isReadOnly) {
            // Set Editable
            fragmentLorleTiaDetailsBinding?.filenameValue?.addTextChangedListener(object: TextWatcher {
                // A blank name disables done and leaves fileBaseName unchanged. Any non-blank
                // text, spaces included, enables done again and becomes the new base name.
                override fun afterTextChanged(modifiedFileName: Editable?) {
                    val doneMenuItem = fragmentLorleTiaDetailsBinding?.lorleTiaDetails?.toolbar?.menu?.findItem(R.id.action_done)
                    if (modifiedFileName.toString().isBlank()) {
                        doneMenuItem?.isEnabled = false
                    } else {
                        doneMenuItem?.isEnabled = true
                        fileBaseName = modifiedFileName.toString()
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            })
        } else {
            // Set Read-Only
            fragmentLorleTiaDetailsBinding?.filenameValue?.isFocusable = false
            fragmentLorleTiaDetailsBinding?.filenameValue?.isEnabled = false
            fragmentLorleTiaDetailsBinding?.filenameValue?.isClickable = false
            fragmentLorleTiaDetailsBinding?.filenameValue?.setTextColor(Color.BLACK)
        }

        fragmentLorleTiaDetailsBinding?.commentValue?.addTextChangedListener(object: TextWatcher {
            // Each edit copies the text into comment so that done reports it. It also updates the
            // character count and brings back the add-comments hint only when the field is empty.
            override fun afterTextChanged(commentValueText: Editable?) {

                val commentValue = commentValueText.toString()
                comment = commentValue

                fragmentLorleTiaDetailsBinding?.commentCounter?.text = String.format(getString(R.string.attachment_comment_counter), comment.length)

                fragmentLorleTiaDetailsBinding?.commentValue?.hint = if (commentValueText.toString().isNotEmpty()) "" else getString(R.string.add_comments)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun initialiseInjector() {}

    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    companion object {
        // Only fileName and comment go into the arguments bundle; the callbacks, countText and
        // flags are plain fields. A null countText becomes "" and a null isActionEnabled becomes
        // true.
        fun newInstance(
            fileName: String,
            comment: String = "",
            resultCallback: ((fileBaseName: String, fileExtension: String, comment: String) -> Unit)?,
            onDismiss: (() -> Unit)? = null,
            countText: String? = null,
            isEditMode: Boolean = false,
            isActionEnabled: Boolean? = null,
        ) = LorleTiaDetailsFragment().apply {
            arguments = Bundle().apply {
                putString("file_name", fileName)
                putString("comment", comment)
            }
            this.resultCallback = resultCallback
            this.isReadOnly = false
            this.onDismiss = onDismiss
            this.countText = countText ?: ""
            this.isEditMode = isEditMode
            this.isActionEnabled = isActionEnabled ?: true
        }
    }

    /**
     * The binding is inflated and stored in the delegate, and the root returned is read from that
     * stored value.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentInspectionAttachmentDetailsBinding.inflate(inflater, container, false)
        fragmentLorleTiaDetailsBinding = binding
        return fragmentLorleTiaDetailsBinding?.root
    }
}
