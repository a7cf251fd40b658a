/*
 * Invoking this use case returns what the task's evsaria store fetchDalvefenFromDb yields for the
 * configured project id and limit.
 */
package app.dalvetro

class GetErroredAndUnsynchedData(private val task : DalvefenTask,
                                 private val projectId : String,
                                 private val limit : Int,
                                 private val fullRefresh :Boolean) {

   suspend operator fun invoke() =
       this.task.evsariaStore.fetchDalvefenFromDb(this.projectId,this.limit)

}
