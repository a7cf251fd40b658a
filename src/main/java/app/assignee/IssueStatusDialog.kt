/*
 * Shows a full-screen dialog where the user picks an issue status from a supplied list adapter,
 * writes a comment and attaches photos through a child photo fragment. The caller sets adapter and
 * initialComment before the view is created, because onViewCreated attaches the adapter, gives it
 * a StatusChangeListener and hands initialComment to the photo fragment. From then on
 * StatusChangeListener and CommentTextWatcher call back into updateCommentHint, doneMenuItem,
 * statusAdapter and isCoverVisible. These decide whether the comment field shows and whether done
 * is enabled. The arguments supply the toolbar title and a flag that locks status changes and
 * photo edits.
 */
package app.assignee

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import com.google.android.material.textfield.TextInputLayout
import com.oracle.aconex.R
import com.oracle.aconex.data.utils.queue.SyncStatus
import com.oracle.aconex.domain.issues.issuesmodel.PhotosItem
import com.oracle.aconex.issues.CommentEditText
import com.oracle.aconex.utils.viewBindingLifecycleNullable
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.common.IntentExtra
import com.oracle.aconex.databinding.LayoutIssueStatusBinding
import com.oracle.aconex.databinding.ToolbarBinding
import app.inspections.InspectionTouchListener
import app.dailyreports.ui.MenuItemClickListener
import app.markup.ClickHandler
import obralor.ObraLorFragment
import issues.ui.IssueStatusAdapter
import app.markup2.MarkupTouchListener
import app.di21.ColorUtils
import app.callbacks.ViewFinder
import app.ui.binding.IssueStatusLayoutBinding
import java.io.File
import java.text.MessageFormat

class IssueStatusDialog : BaseReAuthDialogFragment<FragmentValueHolder>(), ObraLorFragment.PhotoCaptureCallback {
    /**
     * Both bindings are filled in onCreateView. Every use goes through safe calls, so code that
     * runs while no view is bound does nothing instead of failing.
     */
    var layoutIssueStatusBinding: LayoutIssueStatusBinding? by viewBindingLifecycleNullable()
    var toolbarBinding: ToolbarBinding? by viewBindingLifecycleNullable()
    /**
     * Read from the arguments in onViewCreated. When true, it shows the disable text, sets the
     * adapter's selection mode and sets shouldDisablePhotoEdit on the photo fragment.
     */
    var statusUpdateDisabled: Boolean = false
    var title: String? = ""
    /**
     * Found in onViewCreated and starts disabled; the text watcher and the status listener are
     * what enable it.
     */
    var doneMenuItem: MenuItem? = null
    /**
     * This is null unless adapter is an IssueStatusAdapter. In that case no status listener is
     * set, no selection mode is applied and the required-comment hint never shows.
     */
    val statusAdapter: IssueStatusAdapter?
        get() = adapter as? IssueStatusAdapter

    var callback: Callback? = null
    /**
     * Must be set before onViewCreated, which is the only place it is attached to the list.
     */
    var adapter: RecyclerView.Adapter<*>? = null
    /**
     * Passed to the photo fragment as its currentIssueId when that fragment is first added.
     */
    var initialComment: String = ""
    // Whether the opening issue screen is in detail mode, as the status field listener sets it.
    var detailMode: Boolean = false

    override val layout: Int
        get() = R.layout.layout_issue_status

    /**
     * Each read builds a new FragmentValueHolder; no instance is kept.
     */
    override val presenter: FragmentValueHolder
        get() = FragmentValueHolder()

    override fun initialiseInjector() {
    }

    /**
     * The comment field gets focus only if it is visible at this point.
     */
    override fun initialiseView() {
        val editText: CommentEditText? = this.layoutIssueStatusBinding?.commentsEdittext
        if (editText?.visibility == View.VISIBLE) {
            editText.requestFocus()
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        // Adjust-pan moves the window instead of resizing it, which keeps the focused comment
        // field above the keyboard.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val root: View = LayoutInflater.from(context).inflate(layout, viewGroup, false)
        // Each lookup throws with the resource name of the missing view. A layout that lacks any
        // of these views therefore fails here with that name, not later with a bare null.
        val commentsContainer = ViewFinder.findChildViewById(root, R.id.comments_container) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.comments_container
            )}")
        val commentsEditText = ViewFinder.findChildViewById(root, R.id.comments_edittext) as CommentEditText?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.comments_edittext
            )}")
        ViewFinder.findChildViewById(root, R.id.comments_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.comments_label
            )}")
        ViewFinder.findChildViewById(root, R.id.issue_photo_label) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.issue_photo_label
            )}")
        val recyclerView = ViewFinder.findChildViewById(root, R.id.issue_status_recycler_view) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.issue_status_recycler_view
            )}")
        val photoCompressFailMsg = ViewFinder.findChildViewById(root, R.id.photo_compress_fail_msg) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.photo_compress_fail_msg
            )}")
        ViewFinder.findChildViewById(root, R.id.photo_container) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.photo_container
            )}")
        ViewFinder.findChildViewById(root, R.id.photo_layout) as RelativeLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.photo_layout
            )}")
        val statusCommentsCoverLayout = ViewFinder.findChildViewById<View>(root, R.id.status_comments_cover_layout)
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.status_comments_cover_layout
            )}")
        val statusDisableText = ViewFinder.findChildViewById(root, R.id.status_disable_text) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.status_disable_text
            )}")
        ViewFinder.findChildViewById(root, R.id.status_photo_layout) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.status_photo_layout
            )}")
        ViewFinder.findChildViewById(root, R.id.textInputLayout) as TextInputLayout?
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.textInputLayout
            )}")
        val toolbarView = ViewFinder.findChildViewById<View>(root, R.id.toolbar)
            ?: throw NullPointerException("Missing required view with ID: ${root.getResources().getResourceName(
                R.id.toolbar
            )}")
        // The binding is built from the same root that was checked above, and its root is the view
        // the dialog shows.
        val binding: LayoutIssueStatusBinding = LayoutIssueStatusBinding.bind(root)
        this.layoutIssueStatusBinding = binding
        // The toolbar binding is inflated on its own and is not attached to the parent.
        val toolbar: ToolbarBinding? = ToolbarBinding.inflate(LayoutInflater.from(context), viewGroup, false)
        this.toolbarBinding = toolbar
        return this.layoutIssueStatusBinding?.root
    }

    override fun onDestroyView() {
        // For a retained dialog, clearing the dismiss message means dismissing the dialog as its
        // view is torn down does not deliver that message to the fragment. This works together
        // with retainInstance, which is set in onViewCreated.
        if (dialog != null && retainInstance) {
            dialog!!.setDismissMessage(null)
        }
        super.onDestroyView()
    }

    /**
     * The photo capture callbacks are accepted but do nothing in this dialog.
     */
    override fun onPhotoSaved(file: File, syncStatus: SyncStatus) {
    }

    override fun onCaptureStateChanged(isCapturing: Boolean) {
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Keeps this fragment instance, with its adapter and callback, across configuration
        // changes.
        retainInstance = true
        val arguments = getArguments()
        // Without arguments, title and statusUpdateDisabled keep their defaults. A bundle that
        // lacks the TITLE key sets title to null.
        if (arguments != null) {
            this.title = arguments.getString(IntentExtra.TITLE.value)
            this.statusUpdateDisabled =
                arguments.getBoolean(IntentExtra.SHOULD_DISABLE_STATUS_UPDATE.value)
        }
        // The menu has to be inflated before findItem below can return the done item.
        layoutIssueStatusBinding?.toolbar?.toolbar?.inflateMenu(R.menu.issue_status_menu)
        layoutIssueStatusBinding?.toolbar?.toolbar?.setTitle(this.title)
        layoutIssueStatusBinding?.toolbar?.toolbar?.setNavigationIcon(R.drawable.ic_cross_icon_redwood)
        ContentDescriptionHelper.setToolbarDescription(
            this.getContext(),
            this.layoutIssueStatusBinding?.toolbar?.toolbar,
            getString(R.string.close_content_description)
        )
        this.doneMenuItem = layoutIssueStatusBinding?.toolbar?.toolbar?.menu?.findItem(R.id.action_done)
        // Done stays off until a status change or a comment edit enables it.
        doneMenuItem?.setEnabled(false)
        doneMenuItem?.setVisible(true)
        ContentDescriptionHelper.setToolbarDescription(
            this.getContext(),
            this.layoutIssueStatusBinding?.toolbar?.toolbar,
            getString(R.string.done_content_description)
        )
        layoutIssueStatusBinding?.toolbar?.toolbar?.setNavigationOnClickListener(ClickHandler(this, 13))
        layoutIssueStatusBinding?.toolbar?.toolbar?.setOnMenuItemClickListener(
           MenuItemClickListener(
                this,
                17
            )
        )
        val linearLayoutManager: LinearLayoutManager = LinearLayoutManager(context)
        // Orientation 1 is vertical. With stackFromEnd the list fills from the bottom, so a short
        // list sits at the foot of the view.
        linearLayoutManager.orientation = 1
        linearLayoutManager.stackFromEnd = true
        layoutIssueStatusBinding?.issueStatusRecyclerView?.layoutManager = linearLayoutManager
        layoutIssueStatusBinding?.issueStatusRecyclerView?.setAdapter(this.adapter)
        // Sets the starting hint. If the adapter's selected status is InDispute, the required
        // marker shows; otherwise the hint is cleared.
        updateCommentHint("")
        // The photo fragment is added only when the container is empty. This avoids stacking a
        // second one when the child fragment manager already holds one, as after recreation.
        if (childFragmentManager.findFragmentById(R.id.photo_container) == null) {
            val photoLabel: TextView? = this.view?.findViewById<TextView>(R.id.issue_photo_label)
            val photoLayout: View? = this.view?.findViewById<View>(R.id.photo_layout)
            photoLayout?.visibility = View.VISIBLE
            // Until photos are added, the label shows the zero-photos text, passed through
            // MessageFormat with no arguments.
            if (photoLabel != null) {
                photoLabel.setText(
                   MessageFormat.format(
                        getString(R.string.issue_photo_label_with_zero_photos)
                    )
                )
            }
            val obraLorFragment: ObraLorFragment = ObraLorFragment()
            obraLorFragment.currentIssueId = this.initialComment
            obraLorFragment.isDashboardParent = true
            // When status updates are locked, photo editing is locked as well.
            obraLorFragment.shouldDisablePhotoEdit = this.statusUpdateDisabled
            childFragmentManager.beginTransaction().replace(R.id.photo_container, obraLorFragment, null).commit()
        }
        this.layoutIssueStatusBinding?.statusDisableText?.visibility =
            (if (this.statusUpdateDisabled) View.VISIBLE else View.GONE)
        // Rebinding every row lets the adapter apply the new selection mode.
        this.statusAdapter?.selectionMode = this.statusUpdateDisabled
        this.statusAdapter?.notifyDataSetChanged()
        val statusAdapter: IssueStatusAdapter? = this.adapter as? IssueStatusAdapter
        // The listener is set after the adapter is attached to the list. Any status pick from this
        // point on drives the comment field and the done button.
        statusAdapter?.listener = StatusChangeListener(this)
        // The comment field stays hidden until StatusChangeListener sees a status that differs
        // from the current one.
        this.layoutIssueStatusBinding?.commentsContainer?.visibility = View.GONE
        this.layoutIssueStatusBinding?.commentsEdittext?.addTextChangedListener(
            CommentTextWatcher(this)
        )
        val focusTouchListener = FocusTouchListener()
        val inspectionTouchListener = InspectionTouchListener(
                this,
                6
            )
        // Both listeners see every touch. The focus listener runs first and its result is stored,
        // so the || cannot skip it. The touch counts as consumed if either listener returns true.
        this.layoutIssueStatusBinding?.commentsEdittext?.setOnTouchListener { v, event ->
            val focusHandled = focusTouchListener.onTouch(v, event)
            inspectionTouchListener.onTouch(v, event) || focusHandled
        }
        // The keyboard back key on the comment field goes to HideProgressAction.
        this.layoutIssueStatusBinding?.commentsEdittext?.setOnEditTextImeBackListener(
            HideProgressAction(this)
        )
        this.layoutIssueStatusBinding?.statusCommentsCoverLayout?.setOnTouchListener(
            MarkupTouchListener(this, 3)
        )

    }

    /**
     * The parts the comment's touch and back-key handlers read: the comment field, and the cover
     * over the status list that shows while the comment is edited (shown on a touch of the field,
     * hidden on a touch of the cover or on the back key). Null while no view is bound.
     */
    val layoutBinding: IssueStatusLayoutBinding?
        get() = layoutIssueStatusBinding?.let {
            // A new wrapper is built on every read from the current binding.
            IssueStatusLayoutBinding(it.root, it.commentsEdittext, it.statusCommentsCoverLayout, it.statusCommentsCoverLayout, it.statusCommentsCoverLayout)
        }

    /**
     * True only while the photo compress failure message is visible; with no binding it is false.
     * While it is true, the watcher and the status listener keep done disabled.
     */
    val isCoverVisible: Boolean
        get() = this.layoutIssueStatusBinding?.photoCompressFailMsg?.visibility == View.VISIBLE

    /**
     * The status comparison ignores case, and a missing adapter or selection never shows the
     * marker. Example: with the selected status "indispute", an empty string sets the hint, the
     * grey hint colour and the red line on the left. Typing "a" clears the hint and all four
     * compound drawables.
     */
    fun updateCommentHint(str: String) {
        // The comment is required (red marker) only while it is empty and the selected status is "InDispute"
        if (str.isEmpty() && statusAdapter != null && statusAdapter?.selectedStatus?.lowercase() == "InDispute".lowercase()
        ) {
            this.layoutIssueStatusBinding?.commentsEdittext?.hint = getString(R.string.status_comment_hint)
            this.layoutIssueStatusBinding?.commentsEdittext?.setHintTextColor(ColorUtils.getColor(this, R.color.grey410))
            this.layoutIssueStatusBinding?.commentsEdittext?.setCompoundDrawablesWithIntrinsicBounds(
               getContext()?.getDrawable(R.drawable.required_red_line),
                null,
                null,
                null
            )
            return
        }
        this.layoutIssueStatusBinding?.commentsEdittext?.hint = ""
        this.layoutIssueStatusBinding?.commentsEdittext?.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    companion object {}

    interface Callback {
        /**
         * Takes the chosen status, the photo items, the photo files and the description, each of
         * which may be null.
         */
        fun submit(status: String?, photos: List<PhotosItem>?, files: List<File>?, description: String?)
    }

}
