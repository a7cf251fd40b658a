/*
 * Carries a project id and resolves the project directory endpoint URL.
 */
package com.oracle.aconex.domain.mail.dtos;

import com.oracle.aconex.data.utils.UrlProvider;

public final class ProjectDirectoryParams implements ImailParams {

    private String projectId;


    public final String getProjectId() {
        return projectId;
    }

    /**
     * Ignores both flag and projectId; the URL is whatever the provider returns for that one fixed
     * key.
     */
    @Override
    public String getUrl(UrlProvider provider, boolean flag) {
        return provider.getURL("project_directory_end_point");
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }
}
