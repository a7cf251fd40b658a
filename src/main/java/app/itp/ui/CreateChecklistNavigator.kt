/*
 * Runs once an inspection summary arrives, though the summary itself is never read. It hides the
 * fragment's progress bar and, if the host is an ItpTemplateActivity, starts
 * CreateChecklistActivity through the activity's resultLauncher, passing the template, project,
 * activity, area and ITP ids as extras.
 */
package app.itp.ui

import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import app.dto.InspectionSummary
import app.itp.attachments.ItpTemplateListDto
import com.oracle.aconex.R
import com.oracle.aconex.dashboard.inspections.CreateChecklistActivity
import com.oracle.aconex.itp.ui.ItpAddRecordsTemplateListFragment
import com.oracle.aconex.itp.ui.ItpTemplateActivity

internal class CreateChecklistNavigator(
    private val fragment: ItpAddRecordsTemplateListFragment,
    private val template: ItpTemplateListDto,
    private val projectId: String,
    private val areaId: String?
) : Function1<InspectionSummary, Unit> {
    override fun invoke(it: InspectionSummary): Unit {
        // The bar is hidden before the host check, so it disappears even when no screen is
        // launched.
        fragment.view?.findViewById<ProgressBar>(R.id.progress_bar)?.visibility = View.GONE
        (fragment.activity as? ItpTemplateActivity)?.let { activity ->
            val i = Intent(activity, CreateChecklistActivity::class.java)
            i.putExtra("template_id", template.id)
            i.putExtra("project_id", projectId)
            i.putExtra("activityId", template.activityId)
            // areaId may be null, in which case the extra carries null.
            i.putExtra("area_id", areaId)
            i.putExtra("itp_id", template.itpId)
            activity.resultLauncher.launch(
                i
            )
        } ?: Unit
    }
}
