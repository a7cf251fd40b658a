/*
 * Fetches checklist templates through the presenter's repository, optionally enqueues their PDFs,
 * then fills the template list fragment. load is a suspend function: the repository call runs on
 * the caller's dispatcher, and only the UI work switches to Main. A failed or null result returns
 * early without touching the UI, so the loader and refresh spinner stay as they are. On success it
 * hides the loader, stops the spinner, and either shows the error layout for an empty list or
 * creates or refills the adapter and wires its click and expand listeners.
 */
package app.inspections

import android.view.View
import app.common.AccessibilityHelper
import app.common.NetworkMonitor
import com.oracle.aconex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChecklistTemplateLoader(
    private val presenter: ChecklistTemplatePdfEnqueuer,
    private val forceRefresh: Boolean,
    private val request: NetworkMonitor
) {

    suspend fun load() {
        // The online flag is read from NetworkMonitor at call time and passed along with
        // forceRefresh.
        val response = presenter.repository.getChecklistTemplates(forceRefresh, request.isOnline())
        if (!response.isSuccess || response.getOrNull() == null) {
            return
        }
        // PDFs are enqueued only on a forced refresh, before the UI update, and only when
        // inspections is non-null.
        if (forceRefresh) {
            response.getOrNull()?.inspections?.let {
                presenter.enqueueTemplatePdfs(it)
            }
        }
        withContext(Dispatchers.Main) {
            response.getOrNull()?.let { validData ->
                (presenter.value as ChecklistTemplateFragment?)?.apply {

                    // Null when there is no activity, intent or extras; Bundle.getBoolean gives
                    // false when the key is absent.
                    val isFromITP = activity?.intent?.extras?.getBoolean("isFromITP")
                    AccessibilityHelper.ContentDescriptionHelper.announceEvent(
                        context,
                        getString(
                            R.string.accessblity_checklist_template_loaded
                        )
                    )
                    checklistTemplateFragmentBinding?.loader?.visibility = View.GONE
                    checklistTemplateFragmentBinding?.refreshLayout?.let { refreshLayout ->
                        refreshLayout.isRefreshing = false
                        // inspections must be non-null here, since the !! throws on null.
                        if (validData.inspections!!.isEmpty()) {
                            checklistTemplateFragmentBinding?.templateListingErrorLayout?.visibility = View.VISIBLE
                            refreshLayout.visibility = View.GONE
                        } else {
                            checklistTemplateFragmentBinding?.templateListingErrorLayout?.visibility = View.GONE
                            refreshLayout.visibility = View.VISIBLE
                            if (adapter == null) {
                                // When the fragment has no activity, adapter stays null and the
                                // list gets a null adapter.
                                adapter = activity?.let { activity ->
                                    TemplateListAdapter(
                                        ArrayList(validData.inspections!!),
                                        activity,
                                        activity?.intent?.extras?.getBoolean(
                                            "isFromITP"
                                        ) ?: false
                                    )
                                }
                                checklistTemplateFragmentBinding?.templatesList?.setAdapter(adapter)
                                adapter?.notifyDataSetChanged()
                            } else {
                                // An existing adapter takes the ITP flag, and buildItems gets that
                                // same flag; with no extra it is false.
                                adapter?.isLoaded = isFromITP ?: false
                                checklistTemplateFragmentBinding?.templatesList?.setAdapter(adapter)
                                // The rebuild is skipped when there is no context.
                                context?.let { context ->
                                    adapter?.let { templateListAdapter ->
                                        templateListAdapter.buildItems(
                                            ArrayList(validData.inspections!!),
                                            context,
                                            templateListAdapter.isLoaded
                                        )
                                        templateListAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                            // The fragment itself handles child and group clicks.
                            checklistTemplateFragmentBinding?.templatesList?.setOnChildClickListener(this@apply)
                            checklistTemplateFragmentBinding?.templatesList?.setOnGroupClickListener(this@apply)
                            // The expand listener is attached only when an adapter exists.
                            adapter?.groupCount?.let {
                                checklistTemplateFragmentBinding?.templatesList?.setOnGroupExpandListener(
                                    ExclusiveGroupExpandListener(this@apply)
                                )
                            }
                            // A headerCount of -1 means no group is expanded; any other value is
                            // the group index to expand.
                            if (adapter?.headerCount != -1) {
                                adapter?.headerCount?.let {
                                    checklistTemplateFragmentBinding?.templatesList?.expandGroup(it)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
