/*
 * Storage contract for task counts keyed by tenant id, with one operation each to save, read and
 * delete a record.
 */
package task.service;

import com.oracle.aconex.data.tasks.models.TaskCountDbClass;

public interface TaskCountDao {

    void deleteTaskCount(String tenantId);

    void saveTaskCount(TaskCountDbClass taskCount);

    TaskCountDbClass getTaskCount(String tenantId);
}
