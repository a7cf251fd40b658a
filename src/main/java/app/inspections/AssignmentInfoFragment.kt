/*
 * Shows a full-screen dialog with the details of up to two checklist assignments: who each was
 * assigned to, its note and who assigned it. The caller sets assignments and currentUser before
 * the view is built. onCreate applies the dialog style, onCreateView inflates the binding, and
 * initialiseView reads from that binding to set the toolbar, sort the list and fill the text
 * fields. onStart attaches the back-key listener once the dialog exists.
 */
package app.inspections

import kotlin.reflect.KProperty
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.base.BaseReAuthDialogFragment
import app.base.FragmentValueHolder
import app.base.ValueHolder
import app.common.AccessibilityHelper.ContentDescriptionHelper
import app.dto.ChecklistItemDto
import com.oracle.aconex.R
import com.oracle.aconex.data.auth.model.User
import com.oracle.aconex.databinding.FragmentAssignmentInfoBinding
import com.oracle.aconex.utils.viewBindingLifecycleNullable

class AssignmentInfoFragment : BaseReAuthDialogFragment<FragmentValueHolder>() {

    /**
     * Nullable, and every access uses a safe call, so if no binding is present the view updates
     * are skipped rather than failing.
     */
    var fragmentAssignmentInfoBinding: FragmentAssignmentInfoBinding? by viewBindingLifecycleNullable()
    /**
     * Read only in the fallbacks for "assigned by"; if those are reached before this is set, the
     * lateinit read throws.
     */
    lateinit var currentUser: User
    /**
     * Sorted in place by initialiseView, so the caller's list order changes; only the first two
     * items are shown.
     */
    var assignments: MutableList<ChecklistItemDto>? = null

    /**
     * The getter builds a new FragmentValueHolder on every read instead of keeping one.
     */
    override val presenter: FragmentValueHolder get() = FragmentValueHolder()
    override val layout: Int get() = R.layout.fragment_assignment_info

    override fun initialiseView() {

        fragmentAssignmentInfoBinding?.assignmentInfoToolbar?.toolbar?.apply {

            title = getString(R.string.assignment_info_title)

            // set up the navigation
            setNavigationIcon(R.drawable.ic_arrow_back_redwood)
        }
        ContentDescriptionHelper.setToolbarDescription(
            context,
            fragmentAssignmentInfoBinding?.assignmentInfoToolbar?.toolbar,
            getString(R.string.back_content_description)
        )
        fragmentAssignmentInfoBinding?.assignmentInfoToolbar?.toolbar?.setNavigationOnClickListener { dismiss() }

        // If there's more than one assigned item, sort them
        assignments?.let {
            // Sorting is skipped for zero or one item, where order cannot change.
            if (it.size > 1) {
                it.sortWith(ItemOrderComparator<ChecklistItemDto>())
            }
        }

        // populate the binding with data
        assignments?.let { assignmentItems ->
            if (assignmentItems.isNotEmpty()) {
                // set up the assigned to information
                assignmentItems.first().reviewer.let { reviewer ->
                    val assignedToFirstName = reviewer?.firstName
                    val assignedToLastName = reviewer?.lastName
                    val assignedToName = reviewer?.fullName

                    // Name order: first plus last when both are non-empty, else fullName, else the
                    // assignee's name. For example, first "A", last "" and fullName "A B" gives "A
                    // B".
                    val fullName = if (assignedToFirstName.isNullOrEmpty() || assignedToLastName.isNullOrEmpty()) {
                        if (assignedToName.isNullOrEmpty()) {
                            assignmentItems.first().assignee?.let { assignee ->
                                fragmentAssignmentInfoBinding?.inspectionAssigneedValue?.text = assignee.name
                            }
                            // Leaves only the reviewer block, so the note and "assigned by" steps
                            // below still run.
                            return@let
                        }

                        assignedToName
                    } else {
                        assignedToFirstName + " " + assignedToLastName
                    }

                    fragmentAssignmentInfoBinding?.inspectionAssigneedValue?.text = fullName
                }

                // set up the actual note property
                fragmentAssignmentInfoBinding?.inspectionAssigneNoteValue?.text = assignmentItems.first().description

                // set up the assigned by information
                assignmentItems.first().createdBy?.let { createdBy ->
                    val createdByFirstName = createdBy.firstName
                    val createdByLastName = createdBy.lastName

                    // A missing first or last name falls back to createdBy.name, and to
                    // currentUser.name when that is empty too.
                    if (createdByFirstName.isNullOrEmpty() || createdByLastName.isNullOrEmpty()) {
                        if (createdBy.name.isNullOrEmpty()) {
                            // use current user
                            fragmentAssignmentInfoBinding?.inspectionAssigneByValue?.text = currentUser.name
                            return@let
                        }
                    }

                    // Only reached when createdBy.name is non-empty or both name parts are
                    // present.
                    if (!createdByFirstName.isNullOrEmpty() && !createdByLastName.isNullOrEmpty()) {
                        // use the firstName + lastName
                        fragmentAssignmentInfoBinding?.inspectionAssigneByValue?.text = "$createdByFirstName $createdByLastName"
                        return@let
                    }

                    // just set the name
                    createdBy.name?.let { name ->
                        fragmentAssignmentInfoBinding?.inspectionAssigneByValue?.text = createdBy.name
                    }
                } ?: run {
                    // set the name using current user
                    fragmentAssignmentInfoBinding?.inspectionAssigneByValue?.text = currentUser.name
                }

                // Unlike the first item, only null name parts (not empty ones) trigger the
                // assignee fallback, and fullName is not tried.
                if (assignmentItems.count() > 1) {
                    // we have a second assigned item so we're doing the same but for the second item
                    assignmentItems[1].reviewer.let { reviewer ->
                        val binding = fragmentAssignmentInfoBinding
                        binding?.otherAssignmentContainer?.visibility = View.VISIBLE

                        if (reviewer?.firstName == null || reviewer?.lastName == null) {
                            // With a null assignee the field keeps whatever text the layout had.
                            assignmentItems[1].assignee?.let { assignee ->
                                binding?.otherAssigneedValue?.text = assignee.name
                            }
                        } else {
                            binding?.otherAssigneedValue?.text = "${reviewer?.firstName} ${reviewer?.lastName}"
                        }
                        binding?.otherAssigneNoteValue?.text = assignmentItems[1].description

                        assignmentItems[1].createdBy?.let { createdBy ->
                            if (createdBy.firstName.isNullOrEmpty() || createdBy.lastName.isNullOrEmpty()) {
                                val createdByName = createdBy.name
                                // Same fallback as the first item: createdBy.name, or
                                // currentUser.name when it is empty.
                                binding?.otherAssigneByValue?.text = if (createdByName.isNullOrEmpty()) {
                                    currentUser.name
                                } else {
                                    createdByName
                                }
                            } else {
                                binding?.otherAssigneByValue?.text = "${createdBy.firstName} ${createdBy.lastName}"
                            }
                        } ?: run {
                            // No creator on the second item means the current user is shown.
                            binding?.otherAssigneByValue?.text = currentUser.name
                        }

                    }
                } else {
                    // Hidden for exactly one item; with a null or empty list this line is not
                    // reached and the container keeps its layout visibility.
                    fragmentAssignmentInfoBinding?.otherAssignmentContainer?.visibility = View.GONE
                }
            }
        }

    }

    /**
     * Empty because this dialog needs no injected dependencies.
     */
    override fun initialiseInjector() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is created, for the full-screen style to apply.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        // Set here and not in onCreate because the dialog object is only available once the
        // fragment has started.
        dialog?.setOnKeyListener(DismissOnBackKeyListener(0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Not attached to the container (false), because the dialog framework attaches the
        // returned root itself.
        fragmentAssignmentInfoBinding = FragmentAssignmentInfoBinding.inflate(inflater, container, false)
        return fragmentAssignmentInfoBinding?.root
    }


    /**
     * Lists this class's single delegated binding property as a KProperty reference.
     */
    companion object {
        // The delegated view binding properties, read by the shared listeners.
        @JvmField
        val propertyDelegates: Array<KProperty<Any?>> = arrayOf(
            AssignmentInfoFragment::fragmentAssignmentInfoBinding,
        )
    }
}
