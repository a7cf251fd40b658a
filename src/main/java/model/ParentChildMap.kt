/*
 * Stores which issue ids belong to which checklist as a Realm object. The object holds a category
 * list of checklist entries, each with a string list of child ids. insertChecklistChildren reads
 * the stored map, merges issue ids gathered from checklist items and groups into the matching
 * entries, and writes the map back, all on a detached IO coroutine. getAssociatedChecklistId reads
 * the same map and looks up the checklist that lists a given child id. Every access opens the
 * default Realm and closes it through refreshAndClose in a finally block.
 */
package model

import com.oracle.aconex.data.appconfig.model.extension.refreshAndClose
import com.oracle.aconex.data.inspection.model.Checklist
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.documents.repository.ProjectRealmTransaction
import app.sync.RealmReadTask
import app.lobby.auth.LobbyRealmTransaction

open class ParentChildMap : RealmObject() {

    /**
     * The key defaults to a constant, so instances that keep the default all share one primary key
     * value.
     */
    @PrimaryKey
     var primaryKey: String? = "ParentChildMap"

    var projectId: String? = null

    /**
     * Holds one ChecklistRealmObject per checklist id. insertChecklistChildren appends new entries
     * here, and getAssociatedChecklistId searches their stringList.
     */
    var categoryList: RealmList<ChecklistRealmObject?> = RealmList()
    var issueChildren: RealmList<ChecklistItemRealmObject?> = RealmList()
    var groupChildren: RealmList<PinRealmObject?> = RealmList()


    companion object {

        // Returns immediately. The read-merge-write runs on a new IO coroutine, and any exception
        // inside it is caught and dropped, so the caller gets neither a result nor an error.
        fun insertChecklistChildren(projectId: String, checklists: List<Checklist>){

          CoroutineScope(Dispatchers.IO).launch {

            var realmInstance = Realm.getDefaultInstance()
            try {

              // The read transaction fills this holder. When it stays null, every null-checked
              // access to the map below is skipped, so no entry is attached to any map.
              var parentChildMap = Ref.ObjectRef<ParentChildMap?>()

              realmInstance.executeTransaction(RealmReadTask(
                parentChildMap as Ref.ObjectRef<Any?>, projectId,27
              ))


              //For each checklist in the list add children(i.e issue.issueID) to ChecklistRealmObject StringList
              checklists.forEach { checklist ->
                val ids: MutableList<String?> = mutableListOf()
                //Iterate through standalone issues to insert children
                checklist.items?.forEach { ind ->
                  if(ind.issue != null){
                    // An issue whose issueId is null still adds a null id here.
                    ids.add(ind.issue?.issueId)
                  }
                }
                //Iterate through groups' individual issues & insert children
                checklist.groups?.forEach { ind ->
                  ind?.items?.forEach {
                    if(it.issue != null){
                      ids.add(it.issue?.issueId)
                    }
                  }
                }
                //Get the categoryList entry for the checklist, creating it if missing
                ((parentChildMap.element as ParentChildMap?)?.categoryList?.firstOrNull { it?.checklistId == checklist.id }
                  ?: ChecklistRealmObject().apply {
                    // A checklist seen for the first time gets a new entry appended to
                    // categoryList before its ids are merged.
                    this.checklistId = checklist.id
                    (parentChildMap.element as ParentChildMap?)?.categoryList?.add(this)
                  }).apply {

                    //Insert or Create stringList and add ids
                    if(this.stringList == null){
                      this.stringList = RealmList()
                    }
                    this.stringList?.addAll(ids)

                    //remove duplicate
                    val distinctList = RealmList<String?>()
                    // Merging and then deduplicating keeps first-seen order. Stored [a, b] plus
                    // new [b, c] gives [a, b, b, c], and toSet turns that into [a, b, c]; repeated
                    // nulls collapse to one.
                    this.stringList?.let { distinctList.addAll(it.toSet()); this.stringList = distinctList}
                  }

              }


              // The modified map is written back in a second transaction, only after every
              // checklist has been merged.
              realmInstance.executeTransaction(LobbyRealmTransaction(parentChildMap as Ref.ObjectRef<Any?>, 2)
              )

            } catch (e: Exception) {
            } finally {
              refreshAndClose(realmInstance)
            }
          }
        }

        // Returns without waiting. The insert runs later on a new IO coroutine, with the three ids
        // passed positionally as insertChecklistIssueChild's projectId, checklistId and itemId.
        fun insertIssueChildren(checklistId:String?, pinId: String, pinGroupId:String?, issueIds: List<String?>){

          CoroutineScope(Dispatchers.IO).launch {

            insertChecklistIssueChild(checklistId, pinId, pinGroupId, issueIds)
          }
        }

        // The ids are written for the item under projectId and checklistId in one Realm
        // transaction on the IO dispatcher; the item carries no group id here.
        suspend fun insertChecklistIssueChild(projectId: String?, checklistId: String?, itemId: String?, issueIds: List<String?>) {
          // The cast to List<String> is unchecked, so null entries in issueIds pass through
          // unchanged.
          withContext(Dispatchers.IO, InsertChecklistIssueChild(projectId, checklistId, null, itemId, issueIds as List<String>, null) as suspend CoroutineScope.() -> Unit)
        }

        // Returns the id of the checklist whose stored child list contains childId. Returns null
        // when either input is null or no entry matches. Read errors are not caught and reach the
        // caller after the Realm is closed.
        suspend fun getAssociatedChecklistId(projectId: String?, childId: String?): String? {

          return withContext(Dispatchers.IO) {

            if(projectId == null || childId == null)
              null

            else {
              var checklistId = Ref.ObjectRef<String?>()
              var parentChildMap = Ref.ObjectRef<ParentChildMap?>()

              var realmInstance = Realm.getDefaultInstance()
              try {

                realmInstance.executeTransaction(ProjectRealmTransaction(
                  parentChildMap as Ref.ObjectRef<Any?>, projectId, realmInstance, 13
                )
                )
              } finally {
                // The Realm is closed before the scan below, which uses only what the read
                // transaction left in the holder.
                refreshAndClose(realmInstance)
              }

              (parentChildMap.element as ParentChildMap?)?.let { parentObject ->
                parentObject.categoryList.forEach { checklist ->
                  if (checklist?.stringList?.contains(childId) == true) {
                    // The loop never stops early, so the last matching entry wins: if child i1 is
                    // listed under checklists A and C, C is returned.
                    checklistId.element = checklist.checklistId
                  }

                }
              }

              checklistId.element as String?
            }

          }
        }
  }
}
