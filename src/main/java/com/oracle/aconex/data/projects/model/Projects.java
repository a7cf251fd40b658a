/*
 * Gson wrapper for a JSON object whose projects key holds a list of Project.
 */
package com.oracle.aconex.data.projects.model;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Projects {
    @Expose
    @SerializedName("projects")
    private List<? extends Project> projects;

    /**
     * Unchecked cast that returns the stored list itself, not a copy.
     */
    public final List<Project> getProjects() {
        return (List<Project>) this.projects;
    }

    public final void setProjects(List<? extends Project> projects) {
        this.projects = projects;
    }
}
