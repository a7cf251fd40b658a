/*
 * Handles a project load event passed in by the caller.
 */
package app.livedata;

import app.scp.selection.ProjectLoadEvent;

public interface ProjectLoadHandler {
    void handle(ProjectLoadEvent event);
}
