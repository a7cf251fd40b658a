/*
 * A full-screen dialog where the user enters a signee name and draws a signature, or keeps one
 * restored from a checklist item's saved JSON response. onCreateView builds the view binding after
 * checking that every required view exists. initialiseView then sets up the toolbar, clear button,
 * name watcher, touch and focus listeners and the canvas callback. Two flags are shared by
 * onMarkupChanged, onClick, updateDoneMenuState, canEnableDone and NameTextWatcher, and together
 * with the trimmed name text they decide whether the Done menu item is enabled: resumed records
 * whether strokes have been drawn, and editingName records whether the name field is active.
 * dismiss detaches the watcher and hides the keyboard before closing.
 */
package com.oracle.aconex.dashboard.inspections

import kotlin.reflect.KProperty
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBindings
import com.google.gson.Gson
import com.heapanalytics.android.internal.HeapInternal
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.detail.ui.form.InspectionDetailAdapter
import com.oracle.aconex.dashboard.inspections.detail.ui.form.SignatureMetadata
import app.ui.binding.EditSignatureLayoutBinding
import app.ui.binding.ToolbarBinding2
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.base.ViewTouchListener
import app.common.AccessibilityHelper
import app.dailyreports.ui.MenuActionDispatcher
import app.dailyreports.ui.MultiFocusListener
import app.inspections.DialogBackKeyListener
import dailyreports.ui.ClickDispatcher
import app.ui4.FragmentUtils

/**
 * Acts as the click listener for the clear button and name field, and as the canvas markup
 * callback, so drawing a stroke reaches onMarkupChanged.
 */
class SignatureEditFragment(
        val listener: SignatureSavedListener? = null
) : BaseReAuthDialogFragment<FragmentValueHolder>(), View.OnClickListener, SignatureMarkup.MarkupCallback {
    /**
     * NameTextWatcher compares the typed name with this value, and a name equal to it does not
     * enable Done through the watcher's first branch.
     */
    val originalName = ""
    /**
     * Holds the latest raw text of the name field, set by NameTextWatcher and seeded from stored
     * metadata in loadSignatureImage.
     */
    var signeeName: String = ""
    /**
     * True while the name field is being edited, so the first stroke afterwards can take focus off
     * the field and hide the keyboard once.
     */
    var editingName = true
    /**
     * Nullable and tied to the view lifecycle, so every access below is null-safe and does nothing
     * once the view is gone.
     */
    var editSignatureLayoutBinding: EditSignatureLayoutBinding? by viewBindingLifecycleNullable()
    @JvmField
    var checklistItem: InspectionDetailAdapter.ChecklistAdapterItem? = null
    /**
     * A single instance, so dismiss removes the same watcher that initialiseView attached.
     */
    val nameWatcher = NameTextWatcher()
    /**
     * Becomes true when the canvas reports a stroke and returns to false when the canvas strokes
     * are cleared, so it tracks whether a new signature has been drawn.
     */
    var resumed = false

    interface SignatureSavedListener {
        fun onSignatureSaved(isSaved : Boolean , iaValue: String, iaLabel: String)
    }

    override fun onMarkupChanged() {
        // resumed is set first, so it is already true when the check below runs.
        resumed = true
        val binding = editSignatureLayoutBinding
        // Only the first stroke after name editing clears focus and hides the keyboard, because
        // the flag is reset here.
        if (editingName) {
            editingName = false
            binding?.signeeNameEdit?.clearFocus()
            view?.run { hideKeyboard(this) }
        }
        // Because resumed is true at this point, Done ends up enabled exactly when the trimmed
        // name is non-empty; for a name of "  " the else branch computes !(false || true) = false.
        if (!TextUtils.isEmpty(binding?.signeeNameEdit?.text?.trim()) && resumed) {
            binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = true
        } else {
            binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.let { doneItem ->
                doneItem.isEnabled = !(!TextUtils.isEmpty(binding.signeeNameEdit.text?.toString()?.trim().orEmpty()) || resumed)
            }
        }
    }

    /**
     * Uses the given view's window token, so the keyboard hides for whichever window that view
     * belongs to.
     */
    fun hideKeyboard(view: View) {
        val inputManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override val layout: Int get() = R.layout.edit_signature_layout

    /**
     * A getter with no backing field, so each read returns a new FragmentValueHolder.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()

    override fun initialiseInjector() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initialiseView() {
        editSignatureLayoutBinding?.let { binding ->

            binding.toolbarBinding.toolbar.run {
                // Clearing before inflating keeps repeated initialisation from adding a second set
                // of menu items.
                menu?.clear()
                inflateMenu(R.menu.checklist_signature_menu)
                // Done starts disabled, and only the name and drawing logic below turns it on.
                menu?.findItem(R.id.action_done)?.isEnabled = false
                this.context?.let { toolbarContext ->
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                            this.context,
                            this,
                            toolbarContext.getString(R.string.done_content_description)
                    )
                }
                title = this.context.getString(R.string.Inspection_Signature)
                menu?.findItem(R.id.action_done)?.setOnMenuItemClickListener(MenuActionDispatcher(this@SignatureEditFragment, 5))
                this.context?.let { toolbarContext ->
                    AccessibilityHelper.ContentDescriptionHelper.setToolbarDescription(
                            this.context,
                            this,
                            toolbarContext.getString(R.string.close_content_description)
                    )
                }
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                setNavigationContentDescription(getString(R.string.close_content_description))
                setNavigationIcon(R.drawable.ic_cross_icon_redwood)
                setNavigationOnClickListener(ClickDispatcher(this@SignatureEditFragment, 14))
            }
            binding.signatureCanvas.setColor(Color.parseColor(resources.getString(R.color.black)))
            binding.clearButton.setOnClickListener(this)
        }

        // Runs before the name watcher is attached, so restoring the saved name does not trigger
        // NameTextWatcher and Done stays disabled.
        loadSignatureImage()

        editSignatureLayoutBinding?.let { binding ->
            HeapInternal.instrument_android_widget_TextView_addTextChangedListener(binding.signeeNameEdit, nameWatcher)

            binding.signatureImage.setOnTouchListener(ViewTouchListener(1, this, binding))
            binding.signeeNameEdit.onFocusChangeListener = MultiFocusListener(10, this, binding)

            // Registers this fragment so that strokes on the canvas call onMarkupChanged.
            binding.signatureCanvas.setMarkupCallable(this)
        }

    }

    // Restores the signee name and a previously saved signature image from the item's response value
    private fun loadSignatureImage() {
        val item = checklistItem?.item
        if (item != null && item.hasResponseValue()) {
            // Prefers responseValue, then falls back to response.value, and uses an empty string
            // when both are null.
            val json = item.responseValue ?: item.response?.value ?: ""
            val metadata = Gson().fromJson(json, SignatureMetadata::class.java)

            editSignatureLayoutBinding?.signeeNameEdit?.let {
                HeapInternal.suppress_android_widget_TextView_setText(it, metadata.name)
            }
            signeeName = metadata.name.orEmpty()
            // The stored signature string is decoded to a bitmap sized using the activity's window
            // manager.
            val bitmap = InspectionDetailAdapter.SignatureItemTypeHandler.getBitmap(requireActivity().windowManager, metadata.signature.orEmpty())
            // A decoded, non-blank image is shown in place of the canvas and its border; otherwise
            // the empty canvas is shown for drawing.
            if (bitmap != null && !InspectionDetailAdapter.SignatureItemTypeHandler.checkIfBitmapIsEmpty(bitmap)) {
                editSignatureLayoutBinding?.signatureImage?.visibility = View.VISIBLE
                editSignatureLayoutBinding?.signatureImage?.setImageBitmap(bitmap)
                val bitmapCopy: Bitmap =
                        bitmap.copy(Bitmap.Config.ARGB_4444, true)
                val canvas = Canvas(bitmapCopy)
                editSignatureLayoutBinding?.imageLayout?.draw(canvas)
                editSignatureLayoutBinding?.signatureCanvas?.visibility = View.GONE
                editSignatureLayoutBinding?.borderLayout?.visibility = View.GONE
            } else {
                editSignatureLayoutBinding?.signatureImage?.visibility = View.GONE
                editSignatureLayoutBinding?.signatureCanvas?.visibility = View.VISIBLE
            }
        }
    }

    @SuppressLint("NewApi")
    override fun onClick(view: View?) {
        HeapInternal.capture_android_view_View_OnClickListener_onClick(view)
        // The view is force-unwrapped, so a null view throws here.
        when (view!!.id) {
            // The first press while a saved image is showing only swaps it for the canvas and
            // leaves resumed unchanged; a later press erases the drawn strokes and resets resumed.
            R.id.signature_clear -> {
                val binding = editSignatureLayoutBinding
                val isImageVisible = (binding?.signatureImage?.visibility == View.VISIBLE)
                editingName = false
                if (isImageVisible) {
                    binding?.signeeNameEdit?.clearFocus()
                    // Runs before the visibility swap, with resumed still holding its earlier
                    // value.
                    updateDoneMenuState()
                    binding?.signatureImage?.visibility = View.GONE
                    binding?.signatureCanvas?.visibility = View.VISIBLE
                    binding?.borderLayout?.visibility = View.VISIBLE
                } else {
                    binding?.signeeNameEdit?.clearFocus()
                    resumed = false
                    binding?.signatureCanvas?.run {
                        // Each stroke's path is reset before the list is emptied, and invalidate
                        // redraws the blank canvas.
                        strokes.forEach { it.path.reset() }
                        strokes.clear()
                        invalidate()
                    }
                    updateDoneMenuState()
                }
            }
            // Clicking the name field marks it as being edited and highlights its label and
            // underline.
            R.id.edit_signee_name ->  {
                editingName = true
                val binding = editSignatureLayoutBinding
                binding?.signeeNameEdit?.isCursorVisible = true
                binding?.signeeNameLabel?.setTextColor(FragmentUtils.getColor(this@SignatureEditFragment, R.color.blue300))
                binding?.signeeNameView?.setBackgroundColor(FragmentUtils.getColor(this@SignatureEditFragment, R.color.login_buttonColor))
            }
        }
    }

    /**
     * Enables Done when "name present" matches resumed. A name with strokes gives true, an empty
     * name with no strokes gives true, and any mix gives false; for example, clearing the canvas
     * while the name is "Ann" disables Done.
     */
    fun updateDoneMenuState() {
        val binding = editSignatureLayoutBinding
        val signature = binding?.signeeNameEdit?.text.toString().trim().isEmpty()
        binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = (!signature && resumed) || (signature && !resumed)
    }

    /**
     * Reads the given fragment, not this one. When the canvas is showing, the result is whether
     * strokes were drawn; when a saved image is showing or there is no binding, the visibility
     * check fails and the result is true.
     */
    fun canEnableDone(fragment: SignatureEditFragment): Boolean {
        return if (fragment.editSignatureLayoutBinding?.signatureCanvas?.visibility == View.VISIBLE) {
            fragment.resumed
        } else true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Flags the canvas to rescale its strokes for the new configuration before the superclass
        // handles the change.
        editSignatureLayoutBinding?.signatureCanvas?.needsRescale = true
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so the dialog is built full screen.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.edit_signature_layout, container, false)
        // Required views are looked up in turn; the id of the first missing one is reported
        var missingId = R.id.action_back
        // Each failed lookup leaves the run block with missingId naming that view and falls
        // through to the throw below. On success, the function returns from inside the block.
        run {
            // Some views, such as this one, are looked up only to prove they exist and are not
            // kept in the binding.
            ViewBindings.findChildViewById<ImageView>(view, R.id.action_back) ?: return@run
            missingId = R.id.action_clear
            ViewBindings.findChildViewById<ImageButton>(view, R.id.action_clear) ?: return@run
            missingId = R.id.edit_signature_toolbar
            val toolbarView = ViewBindings.findChildViewById<View>(view, R.id.edit_signature_toolbar) ?: return@run
            val toolbarBinding = ToolbarBinding2.bind(toolbarView)
            missingId = R.id.edit_signee_name
            val signeeNameEdit = ViewBindings.findChildViewById<EditText>(view, R.id.edit_signee_name) ?: return@run
            missingId = R.id.image_layout_signature
            val imageLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.image_layout_signature) ?: return@run
            // Assumes the inflated root is a LinearLayout, which becomes the binding's root.
            val root = view as LinearLayout
            missingId = R.id.search_toolbar
            ViewBindings.findChildViewById<Toolbar>(view, R.id.search_toolbar) ?: return@run
            missingId = R.id.searchbar_edittext
            ViewBindings.findChildViewById<EditText>(view, R.id.searchbar_edittext) ?: return@run
            missingId = R.id.signature_border_layout
            val borderLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.signature_border_layout) ?: return@run
            missingId = R.id.signature_canvas_view
            val signatureCanvas = ViewBindings.findChildViewById<SignatureMarkup>(view, R.id.signature_canvas_view) ?: return@run
            missingId = R.id.signature_clear
            val clearButton = ViewBindings.findChildViewById<TextView>(view, R.id.signature_clear) ?: return@run
            missingId = R.id.signature_Image
            val signatureImage = ViewBindings.findChildViewById<ImageView>(view, R.id.signature_Image) ?: return@run
            missingId = R.id.signee_name
            val signeeNameLabel = ViewBindings.findChildViewById<TextView>(view, R.id.signee_name) ?: return@run
            missingId = R.id.signee_name_view
            val signeeNameView = ViewBindings.findChildViewById<View>(view, R.id.signee_name_view) ?: return@run
            missingId = R.id.signee_signature
            ViewBindings.findChildViewById<TextView>(view, R.id.signee_signature) ?: return@run
            editSignatureLayoutBinding = EditSignatureLayoutBinding(root, toolbarBinding, signeeNameEdit, imageLayout,
                    borderLayout, signatureCanvas, clearButton, signatureImage, signeeNameLabel, signeeNameView)
            // Returns straight from onCreateView, skipping the throw.
            return editSignatureLayoutBinding?.root
        }
        // Turns the id into its full resource name so the exception names the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart because the dialog exists by then, so its key handling can be replaced.
        dialog?.setOnKeyListener(DialogBackKeyListener(0))
    }

    override fun dismiss() {
        // The watcher is removed before dismissal so text changes during teardown cannot touch the
        // menu.
        editSignatureLayoutBinding?.signeeNameEdit?.removeTextChangedListener(nameWatcher)
        view?.run { hideKeyboard(this) }
        super.dismiss()
    }

    /**
     * Drives Done from the name text. Any text, whitespace included, counts as editing, and the
     * choice also depends on canEnableDone.
     */
    inner class NameTextWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            signeeName = editable.toString()
            val binding = editSignatureLayoutBinding
            // True only when the text has length zero; "  " gives false and goes down the editing
            // branch.
            val textExist = TextUtils.isEmpty(signeeName) && editable.toString().trim().isEmpty()
            if (!textExist) {
                editingName = true
                binding?.signeeNameEdit?.isCursorVisible = true
                binding?.signeeNameLabel?.setTextColor(FragmentUtils.getColor(this@SignatureEditFragment, R.color.blue300))
                binding?.signeeNameView?.setBackgroundColor(FragmentUtils.getColor(this@SignatureEditFragment, R.color.blue300))
                // For example, typing "Ann" while a saved image is showing, or after strokes were
                // drawn, enables Done and stops here.
                if (editable.toString().trim().isNotEmpty() && canEnableDone(this@SignatureEditFragment)
                        && signeeName != originalName) {
                    binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = true
                    return
                }
                // Otherwise Done is enabled only when the trimmed text is empty and canEnableDone
                // is false; otherwise it is disabled.
                binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled =
                        TextUtils.isEmpty(editable.toString().trim()) && !canEnableDone(this@SignatureEditFragment)
            } else {
                if (!TextUtils.isEmpty(editable.toString().trim()) && canEnableDone(this@SignatureEditFragment)) {
                    binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = true
                    return
                } else if (TextUtils.isEmpty(editable.toString().trim()) && !canEnableDone(this@SignatureEditFragment)) {
                    binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = true
                    return
                }
                // An empty name with a saved image showing, or with strokes drawn, returns focus
                // to the field and disables Done.
                binding?.signeeNameEdit?.requestFocus()
                binding?.toolbarBinding?.toolbar?.menu?.findItem(R.id.action_done)?.isEnabled = false
            }
        }
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) { }
    }



    /**
     * The array holds an unbound property reference, shared by all instances, so a reader must
     * supply a fragment to get its binding.
     */
    companion object {
        // The delegated view binding properties, read by the shared listeners.
        @JvmField
        val bindingDelegates: Array<KProperty<Any?>> = arrayOf(
            SignatureEditFragment::editSignatureLayoutBinding,
        )
    }
}
