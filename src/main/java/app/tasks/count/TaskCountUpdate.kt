/*
 * Sealed set of task-count updates: Idle carries nothing, and ModuleTaskCount carries a list of
 * count rows.
 */
package app.tasks.count

import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto

sealed class TaskCountUpdate {
    object Idle : TaskCountUpdate()

    data class ModuleTaskCount(val listTaskCountDto: ArrayList<TaskCountAdapterDto>) : TaskCountUpdate() {
        /**
         * Declared in the body, so data-class generated members would skip it. The hand-written
         * equals, hashCode and toString below include it, yet it is always an empty string.
         */
        val moduleType: String = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ModuleTaskCount) {
                return false
            }
            if (listTaskCountDto != other.listTaskCountDto) {
                return false
            }
            if (moduleType != other.moduleType) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // Combines the list hash times 31 with the moduleType hash, matching equals, which
            // compares the same two fields.
            return listTaskCountDto.hashCode() * 31 + moduleType.hashCode()
        }

        override fun toString(): String {
            return "UpdateTaskCount(listTaskCountDto=$listTaskCountDto, moduleType=$moduleType)"
        }
    }
}
