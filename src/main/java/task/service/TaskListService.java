/*
 * Single-method contract returning a Retrofit Call for a task list.
 */
package task.service;

import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse;
import retrofit2.Call;

public interface TaskListService {
    Call<TaskListApiResponse> fetchTaskList(String taskId);
}
