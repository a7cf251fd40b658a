/*
 * Holds one saved mail search: its id, label, group, mailbox and query. Unset fields default to
 * type 1, the all-mail box and a page size of 100.
 */
package app.mail3

import com.oracle.aconex.data.projects.model.DefaultFunction

data class SavedSearchItem(
    val type: Int = 1,
    val searchId: String = "",
    val label: String = "",
    val groupId: String = "",
    val groupLabel: String = "",
    val mailBox: String = DefaultFunction.AllMail.name,
    val searchQuery: String = "",
    val pageSize: Int = 100
){
    /**
     * Prints every field under the name SavedSearchItemDto rather than this class's name.
     */
    override fun toString(): String {
        return "SavedSearchItemDto(" +
                "type=$type, " +
                "searchId=$searchId, " +
                "label=$label, " +
                "groupId=$groupId, " +
                "groupLabel=$groupLabel, " +
                "mailBox=$mailBox, " +
                "searchQuery=$searchQuery, "+
                "pageSize=$pageSize" +
                ")"
    }
}
