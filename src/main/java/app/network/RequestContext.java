/*
 * Bundles a URL provider with a task list service. The TaskCountRepository passed in is stored as
 * the TaskListService, which compiles only because it is one.
 */
package app.network;

import app.tasks4.TaskCountRepository;
import com.oracle.aconex.data.utils.UrlProvider;
import task.service.TaskListService;

public final class RequestContext {

    public final UrlProvider urlProvider;

    public final TaskListService taskListService;

    public RequestContext(UrlProvider urlProvider, TaskCountRepository taskCountRepository) {
        this.urlProvider = urlProvider;
        this.taskListService = taskCountRepository;
    }
}
