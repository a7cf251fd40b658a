package com.oracle.aconex.domain.dalveFen.model;

/**
 * All three fields start null and are stored as given. This projectId is independent of
 * EvsariaDto.projectId, and nothing here keeps them equal.
 */
public final class EvsariaProjectDto {
    private String projectId;
    private String projectName;
    private String projectShortName;
    public final String getProjectId() {
        return this.projectId;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final String getProjectShortName() {
        return this.projectShortName;
    }

    public final void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public final void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public final void setProjectShortName(String projectShortName) {
        this.projectShortName = projectShortName;
    }
}
