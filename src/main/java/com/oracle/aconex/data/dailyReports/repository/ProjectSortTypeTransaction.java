package com.oracle.aconex.data.dailyReports.repository;

import com.oracle.aconex.data.projects.model.Project;

/**
 * Realm transaction that updates a Project's document list sort type, or hands the value to DRLocalRealmDataSource.
 */
public final class ProjectSortTypeTransaction implements io.realm.Realm.Transaction {


    public final int sortType;
    public final int switching_field;
    public final Object obs;

    /**
     * switching_field picks the branch. With 0, resultProject must be a String id. With any other
     * value it is cast to Project. A mismatch fails with ClassCastException.
     */
    public ProjectSortTypeTransaction(int sortType, int resultProjectId, Object resultProject) {

        this.switching_field = resultProjectId;
        this.obs = resultProject;
        this.sortType = sortType;
    }


    @Override
    public final void execute(io.realm.Realm it) {

        int resultProject = this.switching_field;
        // sortType is the value applied in both branches.
        int resultProjectId = this.sortType;
        Object obj = this.obs;
        switch (resultProject) {
            case 0:
                DRLocalRealmDataSource.Companion.updateDailyReportStatusSequentialLambda(new kotlin.jvm.internal.Ref.ObjectRef<>(), (String) obj, resultProjectId, it);
                return;
            default:
                Project project = (Project) obj;
                // A null project skips the setter but is still passed to copyToRealmOrUpdate.
                if (project != null) {
                    project.setDocumentsListSelectedSortType(resultProjectId);
                }
                it.copyToRealmOrUpdate(project);
        }
    }
}
