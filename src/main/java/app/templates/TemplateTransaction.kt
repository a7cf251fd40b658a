package app.templates

import com.oracle.aconex.data.inspection.model.CheckListTemplateResponse
import com.oracle.aconex.data.inspection.model.ChecklistTemplate
import io.realm.Case
import io.realm.Realm

/**
 * Writes a project's checklist templates. Kind 1 stores a template response (first) under the
 * project id (second); kind 2 deletes the template with id second from the project first.
 */
class TemplateTransaction(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : Realm.Transaction {

    override fun execute(realm: Realm) {
        when (kind) {
            1 -> {
                val response = first as CheckListTemplateResponse
                response.setProjectId(second as String?)
                realm.copyToRealmOrUpdate(response)
            }
            2 -> {
                val projectId = first as String?
                val templateId = second as String?
                realm.where(ChecklistTemplate::class.java)
                    .equalTo("id", templateId, Case.SENSITIVE)
                    .equalTo("project.projectId", projectId, Case.SENSITIVE)
                    .findAll()
                    .deleteAllFromRealm()
            }
        }
    }
}
