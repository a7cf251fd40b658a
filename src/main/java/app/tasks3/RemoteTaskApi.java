/*
 * Satisfies TaskApiService by forwarding each request to RestfulAPI, with no caching or mapping.
 */
package app.tasks3;

import com.oracle.aconex.data.RestfulAPI;
import com.oracle.aconex.data.tasks.apidata.TaskCountApiResponse;
import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Call;

import task.service.TaskApiService;

public final class RemoteTaskApi implements TaskApiService {
    public final RestfulAPI api;

    public RemoteTaskApi(RestfulAPI restfulAPI) {
        this.api = restfulAPI;
    }

    @Override
    public final Call<TaskListApiResponse> fetchTaskList(String str) {
        // Returns the Retrofit Call without running it; the caller decides whether to execute or
        // enqueue it.
        return this.api.getTasksList(str);
    }

    @Override
    public final Object fetchTaskCount(String str, Continuation<? super TaskCountApiResponse> continuation) {
        // Kotlin suspend convention: the result may be the suspension marker rather than the
        // response.
        return this.api.getTasksCount(str, (Continuation) continuation);
    }
}
