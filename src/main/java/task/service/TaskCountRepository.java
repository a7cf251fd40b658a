/*
 * Task count access that mixes immediate local writes with suspend-style reads. deleteTaskCount
 * and saveTaskCount run at once. fetchTaskCount and loadTaskCount take a continuation and return
 * either the result or the suspended marker.
 */
package task.service;

import com.oracle.aconex.data.tasks.apidata.TaskCountApiResponse;
import com.oracle.aconex.data.tasks.models.TaskCountDbClass;
import kotlin.coroutines.Continuation;

public interface TaskCountRepository {

    void deleteTaskCount(String tenantID);

    void saveTaskCount(TaskCountDbClass taskCount);

    Object fetchTaskCount(String str, Continuation<? super TaskCountApiResponse> continuation);

    Object loadTaskCount(String str, Continuation<? super TaskCountDbClass> continuation);
}
