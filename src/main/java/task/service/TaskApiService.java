/*
 * Task endpoint contract: fetchTaskCount is a suspend-style call returning its result or the
 * suspended marker, while fetchTaskList returns a Retrofit Call that must be executed or enqueued.
 */
package task.service;

import com.oracle.aconex.data.tasks.apidata.TaskCountApiResponse;
import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse;
import kotlin.coroutines.Continuation;
import retrofit2.Call;

public interface TaskApiService {

    Object fetchTaskCount(String str, Continuation<? super TaskCountApiResponse> continuation);

    Call<TaskListApiResponse> fetchTaskList(String taskId);
}
