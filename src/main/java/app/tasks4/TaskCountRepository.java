/*
 * Serves task counts and task lists by passing each call straight to either the remote API or the
 * local DAO. The two fetch methods go to the network, while load, save and delete go to the local
 * store. Nothing here caches or falls back, so callers decide when to store a fetched count.
 */
package app.tasks4;

import app.tasks3.RemoteTaskApi;

import com.oracle.aconex.data.tasks.apidata.TaskCountApiResponse;
import com.oracle.aconex.data.tasks.apidata.TaskListApiResponse;
import com.oracle.aconex.data.tasks.models.TaskCountDbClass;

import task.service.TaskApiService;

import task.service.TaskListService;

/**
 * Provides data access for task counts and task lists.
 *
 * Coordinates reads from the local store and network calls to the task API.
 */
public final class TaskCountRepository implements task.service.TaskCountRepository, TaskListService {

    public final task.service.TaskCountDao database;
    public final TaskApiService api;

    public TaskCountRepository(app.tasks3.TaskCountDao database, RemoteTaskApi api) {
        this.database = database;
        this.api = api;
    }
    @Override
    public retrofit2.Call<TaskListApiResponse> fetchTaskList(String projectId) {
        // Returns the Retrofit call without running it; no request is sent until the caller
        // executes or enqueues it.
        return api.fetchTaskList(projectId);
    }
    @Override
    public Object fetchTaskCount(String projectId,
                                 kotlin.coroutines.Continuation<? super TaskCountApiResponse> continuation) {
        return api.fetchTaskCount(projectId, continuation);
    }

    @Override
    public Object loadTaskCount(String projectId,
                                kotlin.coroutines.Continuation<? super TaskCountDbClass> continuation) {
        // Only projectId reaches the DAO; its result is returned as is and the continuation is not
        // passed on.
        return database.getTaskCount(projectId);
    }

    @Override
    public void saveTaskCount(TaskCountDbClass entity) {
        database.saveTaskCount(entity);
    }

    @Override
    public void deleteTaskCount(String projectId) {
        database.deleteTaskCount(projectId);
    }
}
