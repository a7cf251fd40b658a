package task.service;

import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse;
import api.ApiCall;

public interface TaskListService {
    /**
     * Same signature as TaskApiService.fetchTaskList, returning an ApiCall for the task list.
     */
    ApiCall<TaskListApiResponse> fetchTaskList(String taskId);
}
