/*
 * Builds a Realm query over Evsaria objects for one project, narrowed by a title keyword and by an
 * Open or Closed status chosen from two flags and a status filter, and runs it as a transaction.
 * Realm.Transaction.execute returns nothing, so the matches come back through the Ref holder, as
 * detached copies that stay readable after the Realm instance closes.
 */
package dalvefen.repository

import com.oracle.aconex.data.dalvefen.model.Evsaria
import io.realm.Case
import io.realm.Realm
import kotlin.jvm.internal.Ref

/**
 * A class to build search criteria and execute Realm transaction to fetch data
 */
internal class EvsariaSearchTransaction  (private val projectId: String?,
                                             private val openFlag: Boolean?,
                                             private val closedFlag: Boolean?,
                                             private val searchKeyword: String?,
                                             private val statusFilter: String?,
                                             private val resultHolder: Ref.ObjectRef<List<Evsaria>>
) : Realm.Transaction {
    override fun execute(realm: Realm) {
        val dalvefenQuery = realm.where(Evsaria::class.java)
        // All conditions sit in one group and are joined by AND, Realm's default between
        // conditions.
        dalvefenQuery.beginGroup()

        dalvefenQuery.equalTo("project.projectId", projectId, Case.SENSITIVE)

        // When both flags are true, no status condition is added; a keyword still adds the title
        // condition.
        if (openFlag != true || closedFlag != true) {
                // Any non-empty statusFilter means status Open, whatever its text; e.g. keyword
                // "pump", statusFilter "x" and closedFlag true give title contains "pump" AND
                // status Open.
                if (searchKeyword.isNullOrEmpty().not()){
                    if (statusFilter.isNullOrEmpty().not()) {
                        dalvefenQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                        dalvefenQuery.equalTo("status", "Open", Case.INSENSITIVE)
                    } else if (openFlag == true) {
                        dalvefenQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                        dalvefenQuery.equalTo("status", "Open", Case.INSENSITIVE)
                    } else if (closedFlag == true) {
                        dalvefenQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                        dalvefenQuery.equalTo("status", "Closed", Case.INSENSITIVE)
                    } else {
                        dalvefenQuery.contains("title", searchKeyword, Case.INSENSITIVE)
                    }
                } else {
                    // With no keyword, no filter and neither flag true, only the project condition
                    // remains.
                    if (statusFilter.isNullOrEmpty().not() || openFlag == true) {
                        dalvefenQuery.equalTo("status", "Open", Case.INSENSITIVE)
                    } else if (closedFlag == true) {
                        dalvefenQuery.equalTo("status", "Closed", Case.INSENSITIVE)
                    }
                }
            } else if (searchKeyword.isNullOrEmpty().not()) {
                dalvefenQuery.contains("title", searchKeyword, Case.INSENSITIVE)
            }
            dalvefenQuery.endGroup()
            // findAll runs the query inside the transaction; no matches gives an empty result, not
            // null.
            val findAll = dalvefenQuery.findAll()

            resultHolder.element = findAll
            resultHolder.element = realm.copyFromRealm(findAll)
    }
}
