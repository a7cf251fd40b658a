/*
 * Looks up the current project off the main thread and then, on the main dispatcher, sets up one
 * checklist item's views according to whether that item or the form may be edited. run must be
 * called from a coroutine, and it returns without any UI work when there is no current project.
 * The nested applier stores the project on the presenter and branches on the item's type string.
 * Select and signature items get either fragment bindings or a separate set of click listeners,
 * date items are enabled or disabled, and any other type sets up the status field and the title's
 * enabled state.
 */
package app.inspections

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.dto.ItemDto
import app.dto.Status
import app.drawings.DispatchClickListener
import app.dailyreports.dialog.InspectionClickListener
import app.lobby.discovery.ClickRouter
import app.ui.binding.ChecklistMultiSelectItemBinding
import app.ui.binding.ChecklistSingleSelectItemBinding
import app.ui.clicks.PlaceholderClickListener
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionFormBasePresenter
import com.oracle.aconex.dashboard.inspections.InspectionFormFragment
import com.oracle.aconex.data.projects.model.Project
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TemplateEditPermissionTask(
    private val presenter: InspectionFormBasePresenter<*>,
    private val item: ItemDto?,
    private val container: ViewGroup?,
    private val inputId: String?,
) {
    /**
     * The repository lookup runs in the caller's coroutine context. Only the view work is moved to
     * the main dispatcher, because Android views must be touched on the UI thread.
     */
    suspend fun run() {
        // A null project ends the task silently, leaving presenter.project and the views as they
        // were.
        val project = presenter.repository.projectManager.getCurrentProject() ?: return

        withContext(Dispatchers.Main) {
            ApplyTemplateEditPermissionTask(
                presenter, project, item, container, inputId
            ).applyPermission()
        }
    }

    /**
     * Holds everything the branches need, so the permission logic can run synchronously on the
     * main thread once the project lookup has completed.
     */
    class ApplyTemplateEditPermissionTask(
        private val presenter: InspectionFormBasePresenter<*>,
        private val project: Project,
        private val item: ItemDto?,
        private val container: ViewGroup?,
        private val inputId: String?,
    ) {

        /**
         * Must be called on the main thread because it changes views. The project is stored before
         * any branch checks for a view, so presenter.project is updated even when the view is gone
         * and nothing else happens.
         */
        fun applyPermission() {
            presenter.project = project
            // A null item gives a null type and falls through to the else branch, as does any type
            // string not listed here.
            when (item?.type) {
                "multi-select" -> {
                        // Without a view there is nothing to bind, so this returns from
                        // applyPermission altogether.
                        val view = presenter.view ?: return

                        project.grantedEditChecklists



                        // Editing depends only on the item's own canEditResponse, and a null
                        // result counts as no permission.
                        val hasEditPermission = item?.canEditResponse() == true

                        // The editable path hands binding to the fragment, and that step is
                        // skipped when the view is not an InspectionFormFragment.
                        if (hasEditPermission) {
                            (view as? InspectionFormFragment)?.bindMultiSelectViews(container, item)
                        } else {
                            // In the read-only path the selector icon, heading and selected text
                            // each get the listener instance shown, each built with its own
                            // integer argument, and the selected text takes the title text colour.
                            container?.apply {
                                // Each lookup may return null when the container lacks that view,
                                // so every use goes through a safe call; a null container skips
                                // the block entirely.
                                val icon = findViewById<View>(R.id.select_single_multi_select)
                                icon?.setOnClickListener(
                                    DispatchClickListener(1)
                                )
                                val selectedText = findViewById<TextView>(R.id.tv_selectedItem_text_multiple)
                                selectedText?.apply {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.inspection_title_textColor
                                        )
                                    )
                                }

                                val heading = findViewById<View>(R.id.tv_multipleSelectHeading_text)
                                heading?.setOnClickListener(
                                    ClickRouter(2)
                                )
                                selectedText?.apply {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.inspection_title_textColor
                                        )
                                    )
                                }
                                selectedText?.setOnClickListener(
                                    PlaceholderClickListener(6)
                                )
                                selectedText?.apply {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this.context, R.color.inspection_title_textColor
                                        )
                                    )
                                }
                            }
                        }

                }

                "single-select" -> {
                        // This follows the same structure as the multi-select branch, but uses the
                        // single-select view ids and listener arguments.
                        val view = presenter.view ?: return

                        project.grantedEditChecklists



                        val hasEditPermission = item?.canEditResponse() == true
                        if (hasEditPermission) {
                            (view as? InspectionFormFragment)?.bindSingleSelectViews(container, item)
                        } else {
                            // A setOnClickListener call replaces any listener the view already
                            // had, so edit handlers from an earlier binding do not stay active in
                            // read-only mode.
                            container?.apply {
                                val selection = findViewById<View>(R.id.select_single_multi_select)

                                selection?.setOnClickListener(
                                    DispatchClickListener(3)
                                )
                                val text = findViewById<TextView>(R.id.tv_selectedItem_text)
                                text?.apply {
                                    setTextColor(
                                        ContextCompat.getColor(
                                            context, R.color.inspection_title_textColor
                                        )
                                    )
                                }

                                val head = findViewById<View>(R.id.tv_singleSelectHeading_text)
                                head?.setOnClickListener(ClickRouter(5))
                                text?.setOnClickListener(PlaceholderClickListener(8))

                            }
                        }

                }

                "signature" -> {
                        // As in the other branches, an absent view stops this branch before any
                        // listener is set.
                        val view = presenter.view ?: return

                        val parentLayout = container

                        project.grantedEditChecklists
                        val hasEditPermission = item?.canEditResponse() == true

                        // All four signature views are looked up once. A null container makes all
                        // of them null, so the listener calls below do nothing.
                        val showDialogButton =
                            parentLayout?.findViewById<ImageView>(R.id.show_signature_dialog)
                        val imgSignature =
                            parentLayout?.findViewById<ImageView>(R.id.iv_signature)
                        val tvHint =
                            parentLayout?.findViewById<TextView>(R.id.hint_signature)
                        val tvInspectedBy =
                            parentLayout?.findViewById<TextView>(R.id.tv_signature_heading)

                        // With permission, the dialog button and the heading use
                        // ChecklistDateClickListener with different trailing integers, the image
                        // uses InspectionClickListener and the hint uses InspectionClickHandler.
                        // Each of them receives the view, item, layout and input id.
                        if (hasEditPermission) {
                            showDialogButton?.setOnClickListener(
                                ChecklistDateClickListener(
                                    view, item, parentLayout, inputId, 1
                                )
                            )

                            imgSignature?.setOnClickListener(
                                InspectionClickListener(
                                    view, item, parentLayout, inputId, 2
                                )
                            )

                            tvHint?.setOnClickListener(

                                InspectionClickHandler(
                                    parentLayout, view, item, inputId
                                )
                            )

                            tvInspectedBy?.apply {
                                setOnClickListener(
                                    ChecklistDateClickListener(
                                        view, item, parentLayout, inputId, 2
                                    )
                                )
                            }
                        } else {
                            // Without permission, each of the same four views gets a different
                            // listener from the shown types, replacing whatever handler it had
                            // before.
                            showDialogButton?.setOnClickListener(
                                ClickRouter(3)
                            )

                            imgSignature?.setOnClickListener(
                                PlaceholderClickListener(7)
                            )

                            tvHint?.setOnClickListener(
                                DispatchClickListener(2)
                            )

                            tvInspectedBy?.apply {
                                setOnClickListener(
                                    ClickRouter(4)
                                )
                            }
                        }

                        // This runs whatever the permission: the responder and the response time
                        // are bound whenever both item and container exist and the view is an
                        // InspectionFormFragment.
                        if (item != null && container != null) {
                            (view as? InspectionFormFragment)?.bindProfilePic(
                                item.respondedBy,
                                item.respondedAt,
                                container, item
                            )
                        }

                }

                "date" -> {
                        // The date branch also ends early when there is no view.
                        val view = presenter.view ?: return
                        val rootLayoutView = container

                        project.grantedEditChecklists

                        val dateCrossImageView =
                            rootLayoutView?.findViewById<ImageView>(R.id.checklist_date_cross_mark)
                        val dateValueTextView =
                            rootLayoutView?.findViewById<TextView>(R.id.checklist_date_value)

                        // Editable only when the item allows editing and the checklist exists and is not closed
                        val hasExplicitPermission = if (item?.canEditResponse() == true) {
                            // The closed state comes from view.getInspection().checklist. For
                            // example, canEditResponse true with a checklist whose isClosed()
                            // returns true gives false, while false from canEditResponse skips
                            // this lookup entirely.
                            val isItemStatusClosedOrReviewed = view.getInspection().checklist
                            isItemStatusClosedOrReviewed != null && !isItemStatusClosedOrReviewed.isClosed()
                        } else {
                            false
                        }

                        // The value text is enabled again in case an earlier pass disabled it.
                        // Listeners are attached only when the view is an InspectionFormFragment.
                        if (hasExplicitPermission) {
                            rootLayoutView?.let {
                                dateValueTextView?.isEnabled = true
                                dateValueTextView?.isClickable = true

                                if (view is InspectionFormFragment) {
                                    // The cross icon and the value text get separate listeners,
                                    // and the text's listener also receives the TextView itself.
                                    dateCrossImageView?.setOnClickListener(
                                        ChecklistDateClickListener(
                                            rootLayoutView, view, item, inputId
                                        )
                                    )

                                    dateValueTextView?.let { textView ->
                                        textView.setOnClickListener(
                                            ChecklistTextClickListener(
                                                view, item, rootLayoutView, inputId, textView
                                            )
                                        )
                                    }
                                }

                            }

                        } else {
                            // In read-only mode the value text is disabled and its click listener
                            // is cleared, but the cross icon is left untouched here.
                            rootLayoutView?.apply {
                                dateValueTextView?.apply {
                                    isEnabled = false
                                    isClickable = false
                                    setOnClickListener(
                                        null
                                    )
                                }
                            }
                        }
                }

                "status" -> {
                        (presenter.view as? InspectionFormFragment)?.setupStatusField()
                }

                else -> {
                    // Any other type, including a null item, sets up the status field first and
                    // then the form title.
                    val fragment = presenter.view as? InspectionFormFragment
                    fragment?.setupStatusField()

                    // Setting up the title needs the fragment's binding, so a view that is not a
                    // fragment skips this block.
                    if (fragment != null) {
                        project.grantedEditChecklists

                        val binding = fragment.binding
                        binding?.inspectionFormTitleValue?.apply {
                            // The title is enabled only when the loaded checklist has a non-empty
                            // permission list containing canEditTitle, is not shared, and the
                            // checklist status is not CLOSED. For example, permissions containing
                            // canEditTitle, not shared and status CLOSED gives disabled, and an
                            // empty or null permission list gives disabled without the other
                            // checks.
                            val hasEditPermission = if (!fragment.getInspection().loadedChecklist?.permissions.isNullOrEmpty()) {
                                fragment.getInspection().loadedChecklist?.permissions?.contains("canEditTitle") ==
                                        true &&
                                        fragment.getInspection().loadedChecklist?.isChecklistShared != true &&
                                        fragment.getInspection().checklist?.checklistStatus !=
                                        Status.CLOSED
                            } else {
                                false
                            }

                            // The value is assigned on every pass, so a title enabled earlier is
                            // disabled again once the conditions stop holding.
                            isEnabled = hasEditPermission
                        }

                        // Accessibility support
                        binding?.inspectionFormTitleValueTextInputLayout?.let { til ->
                            val label = fragment.getString(R.string.title)
                            // The text is read at this moment, so the description reflects the
                            // title as it stands when this branch runs.
                            val value = binding.inspectionFormTitleValue?.text
                            // The description joins the label and the value with a space: a label
                            // of Title and a text of Roof gives "Title Roof".
                            til.contentDescription = "$label $value"
                        }
                    }

                }

            }

        }
    }
}
