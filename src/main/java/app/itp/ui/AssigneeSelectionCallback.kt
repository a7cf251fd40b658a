/*
 * Handles an assignee checkbox toggle. For an assignee with a type, it adds or removes that
 * assignee's id in the parent filter view model's `complete` collection. In every case it then
 * clears the search and replaces the fragment's selection with a copy of the updated list.
 */
package app.itp.ui

import com.oracle.aconex.data.itp.itpModels.ItpAssignee

class AssigneeSelectionCallback (private val fragment: AssigneeSelectFragment) :
    Function3<Boolean, ItpAssignee, ArrayList<ItpAssignee>, Unit> {
    override fun invoke(
        isChecked: Boolean,
        assignee: ItpAssignee,
        updatedAssignees: ArrayList<ItpAssignee>
    ) {
        if (assignee.type != null) {

            // Requires this fragment to be hosted by an ItpTaskFilterFragment; any other parent,
            // or none, makes the cast throw.
            val itpFilterViewModel =
                (fragment.parentFragment as ItpTaskFilterFragment).viewModel
            val assigneeId =AssigneeSelectFragment.getAssigneeId(assignee)

                if (isChecked) {
                    itpFilterViewModel.complete.add(
                        assigneeId
                    )
                } else {
                    itpFilterViewModel.complete.remove(
                        assigneeId
                    )
                }

        }
        fragment.run{
            resetSearch()
            selectedAssignees= ArrayList()
            selectedAssignees.addAll(updatedAssignees)
        }

    }
}
