/*
 * Loads a project item's issue through the presenter's issue provider and passes it the current
 * connection state.
 */
package app.lobby.discovery

import app.projects.ProjectItem
import login.LegacyLoginPresenter

internal suspend fun fetchFieldMetaDataWithStorage(
    baseUrl: LegacyLoginPresenter,
    request: ProjectItem,
): Any? =
    baseUrl.issueDataProvider.loadIssue(request, baseUrl.applicationDataProvider.isConnected())
