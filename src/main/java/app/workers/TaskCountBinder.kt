package app.workers

import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto

/**
 * A task count row holder that the adapter binds with the dto at its position.
 */
interface TaskCountBinder {
    fun bind(payload: TaskCountAdapterDto)
}
