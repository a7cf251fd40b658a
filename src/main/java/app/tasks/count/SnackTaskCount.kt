/*
 * Task-list state carrying task-count rows plus snackText; toString prints it under the name
 * UpdateTaskCount.
 */
package app.tasks.count

import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto

data class SnackTaskCount(
    val listTaskCountDto: ArrayList<TaskCountAdapterDto>,
    val snackText: String
) : TaskListState() {
    override fun toString(): String {
        return "UpdateTaskCount(listTaskCountDto=$listTaskCountDto, snackText=$snackText)"
    }
}
