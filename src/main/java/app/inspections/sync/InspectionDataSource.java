/*
 * Declares two asynchronous loads, the items for a project and a summary, each taking a
 * Continuation and returning its result as an Object.
 */
package app.inspections.sync;

import app.projects.ProjectItem;

import kotlin.coroutines.Continuation;

public interface InspectionDataSource {

    Object loadItems(String projectId, Continuation continuation);

    Object loadSummary(Continuation<? super ProjectItem> continuation);
}
