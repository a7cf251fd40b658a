package app.workers

import com.oracle.aconex.domain.tasks.dtos.TaskCountAdapterDto

/**
 * Receives the task count row a user taps. The task count screens implement it and hand
 * themselves to the task count adapter, which passes it on to every row.
 */
interface WorkerFactory {
    fun onTaskClick(dto: TaskCountAdapterDto)
}
