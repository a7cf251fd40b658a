/*
 * Opens the checklist templates screen for a chosen ITP template when invoked with a project id,
 * copying the area, activity and ITP ids from the hosting activity's intent and launching through
 * that activity's result launcher.
 */
package app.itp.ui

import android.content.Intent
import com.oracle.aconex.dashboard.inspections.ChecklistTemplatesScreen
import com.oracle.aconex.itp.ui.ItpAddRecordsTemplateListFragment
import com.oracle.aconex.itp.ui.ItpTemplateActivity
import app.itp.attachments.ItpTemplateListDto

class OpenChecklistTemplatesAction(
    private val fragment: ItpAddRecordsTemplateListFragment,
    private val template: ItpTemplateListDto
) : (String?) -> Unit {
    override fun invoke(projectId: String?) {
        // Does nothing unless the launching intent carries root_area_id and the host is
        // ItpTemplateActivity.
        fragment.activity?.intent?.extras?.getString("root_area_id")?.let { areaId ->
            (fragment.activity as? ItpTemplateActivity)?.let {
                Intent(it, ChecklistTemplatesScreen::class.java).apply {
                    putExtra("template_id", template.id)
                    putExtra("project_id", projectId)
                    putExtra("activityId", it.intent?.extras?.getString("activityId"))
                    putExtra("area_id", areaId)
                    putExtra("itp_id", it.intent?.extras?.getString("itp_id"))
                    putExtra("isFromITP", true)

                    it.resultLauncher.launch(this)
                }
            }
        }
    }
}
