/*
 * A view model that holds the checklist form's collaborators: inspection list, issue gateway,
 * field metadata, network monitor, photo dialog, preview loader and shared preferences. All of
 * them arrive through the constructor and are final, so they cannot be swapped after creation. The
 * getters return the stored references directly, with no copying or lazy creation. Because
 * AndroidViewModel needs the Application, the view model is built with the application passed
 * first.
 */
package com.oracle.aconex.dashboard.inspections.detail.ui.form;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import app.common.AconexSharedPreferenceManager;
import app.common.NetworkMonitor;
import fieldmetadata2.FieldMetaDataTask;
import inspections.InspectionListTask;
import inspections.PhotoDialogTask;
import app.issues2.IssueTaskGateway;
import app.preview3.PhotoPreviewLoader;

public final class ChecklistFormCommonViewModel extends AndroidViewModel {

    /* ------------------------------------------------------------------ */
    /*  Immutable fields                                                   */
    /* ------------------------------------------------------------------ */
    private final Application app;                     // application context
    private final InspectionListTask inspectionListTask;
    private final IssueTaskGateway inspectionIssuesTask;
    private final FieldMetaDataTask fieldMetaDataTask;
    private final NetworkMonitor networkChecker;
    private final PhotoDialogTask photoDialogTask;
    private final PhotoPreviewLoader previewTask;
    private final AconexSharedPreferenceManager sharedPreferenceManager;

    /* ------------------------------------------------------------------ */
    /*  Constructor                                                        */
    /* ------------------------------------------------------------------ */
    public ChecklistFormCommonViewModel(Application application,
                                        InspectionListTask inspectionListTask,
                                        IssueTaskGateway inspectionIssuesTask,
                                        FieldMetaDataTask fieldMetaDataTask,
                                        NetworkMonitor networkChecker,
                                        PhotoDialogTask photoDialogTask,
                                        PhotoPreviewLoader previewTask,
                                        AconexSharedPreferenceManager sharedPreferenceManager) {
        // AndroidViewModel keeps the application for getApplication(), which is generic and needs
        // a type argument.
        super(application);

        // The application is also stored in its own field, so getApp() returns it typed as
        // Application without that generic call.
        this.app = application;
        this.inspectionListTask = inspectionListTask;
        this.inspectionIssuesTask = inspectionIssuesTask;
        this.fieldMetaDataTask = fieldMetaDataTask;
        this.networkChecker = networkChecker;
        this.photoDialogTask = photoDialogTask;
        this.previewTask = previewTask;
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    /* ------------------------------------------------------------------ */
    /*  Getters (Java style)                                               */
    /* ------------------------------------------------------------------ */
    public Application getApp() {
        return app;
    }

    public InspectionListTask getInspectionListTask() {
        return inspectionListTask;
    }

    public IssueTaskGateway getInspectionIssuesTask() {
        return inspectionIssuesTask;
    }

    public FieldMetaDataTask getFieldMetaDataTask() {
        return fieldMetaDataTask;
    }

    public PhotoDialogTask getPhotoDialogTask() {
        return photoDialogTask;
    }

    public AconexSharedPreferenceManager getSharedPreferenceManager() {
        return sharedPreferenceManager;
    }
}
