/*
 * Loads all checklist templates and wraps each one as a ParcelableDto. Then, on the main
 * dispatcher, it builds a searchable selection dialog for them. The dialog is stored on the
 * presenter, uses an adapter that shares the presenter's selected-template set, and is shown
 * through the filter activity's fragment manager. Each selection toggles that set and refreshes
 * the presenter's template text. Each change in the search text rebuilds the visible list from the
 * adapter's snapshot.
 */
package app.inspections

import kotlinx.coroutines.Dispatchers
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.assignee.AssigneeSelectionDialog
import app.dto.ParcelableDto
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.InspectionsFilterActivity
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class TemplateClickCoroutine(private val presenter: InspectionsFilterPresenter) {
    suspend operator fun invoke() {
        // The template id becomes the label and the title becomes the detail, which is the field
        // that search matches on.
        val inspectionTypes: List<ParcelableDto> = presenter.inspectionRepository.repository.getAllChecklistTemplates().map { template ->
            ParcelableDto().also { it.label = template.id; it.detail = template.title }
        }
        val mainDispatcher: CoroutineContext = Dispatchers.Main
        withContext(mainDispatcher) {
            createTemplateClickCoroutine(presenter, inspectionTypes)()
        }
    }

    // Builds and shows the searchable template selection dialog.
    internal class createTemplateClickCoroutine(private val presenter: InspectionsFilterPresenter, private val inspectionTypes: List<ParcelableDto>) {
        operator fun invoke() {
            // A null presenter value gives a null context, so the title falls back to an empty
            // string at the next step.
            val activityContext: Context? = presenter.value as InspectionsFilterActivity?
            val title: String? = activityContext?.applicationContext?.resources?.getString(R.string.template)

            val dialog = AssigneeSelectionDialog.newInstance(title.orEmpty())
            // The dialog is stored here before it is configured, because the steps below read it
            // back from the presenter.
            presenter.assigneeDialog = dialog
            dialog.adapter = InspectionItemAdapter(ArrayList(inspectionTypes), presenter.selectedTemplates, object : ItemSelectionListener {
                override fun onItemSelected(item: ParcelableDto, isSelected: Boolean) {
                    // A template reported as selected is taken out of the set, otherwise it is added.
                    if (isSelected) {
                        presenter.selectedTemplates.remove(item)
                    } else {
                        presenter.selectedTemplates.add(item)
                    }
                    presenter.updateTemplateText()
                }
            })

            val adapter: AssigneeSelectionDialog? = presenter.assigneeDialog
            if (adapter != null) {
                adapter.navigateBack = true
            }

            if (adapter != null) {
                adapter.searchEnabled = true
            }

            if (adapter != null) {
                // Filters the snapshot rather than the current items, so each query starts from
                // the same list instead of the previous result. For example, "fire" keeps a
                // template titled "Fire Safety" and drops one titled "Electrical".
                adapter.onSearchTextChanged = { searchAdapter: RecyclerView.Adapter<*>, query: String ->
                    if (searchAdapter is InspectionItemAdapter) {
                        // Case-insensitive match on the template name; unnamed templates never match.
                        val matches = searchAdapter.snapshot.filter { it.detail?.contains(query, ignoreCase = true) == true }
                        val filtered = ArrayList(matches)
                        searchAdapter.items.clear()
                        searchAdapter.items.addAll(filtered)
                        searchAdapter.notifyDataSetChanged()
                    }
                }
            }

            // The dialog is shown only when the presenter value is an activity. Otherwise it stays
            // stored on the presenter but is never displayed.
            val activity: InspectionsFilterActivity? = presenter.value as InspectionsFilterActivity?
            if (activity != null) {
                val fragmentManager = activity.supportFragmentManager
                if (fragmentManager != null) {
                    presenter.assigneeDialog?.show(fragmentManager, "TEMPLATE")
                }
            }
        }
    }
}
