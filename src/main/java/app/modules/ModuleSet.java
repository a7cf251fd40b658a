package app.modules;

/**
 * A module instance of the DI graph. The graph's builders make one per group of bindings (the number tells which
 * group); the providers take it only to check that it was supplied, and build each binding from their own inputs.
 */
public final class ModuleSet {
    public final int kind;

    public ModuleSet(int kind) {
        this.kind = kind;
    }

    /** The checklist form's common view model, built from its inputs. */
    public com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormCommonViewModel provideInspectionViewModel(
            android.app.Application application, inspections.InspectionListTask inspectionListTask,
            app.issues2.IssueTaskGateway inspectionIssuesTask, fieldmetadata2.FieldMetaDataTask fieldMetaDataTask,
            app.common.NetworkMonitor networkChecker, inspections.PhotoDialogTask photoDialogTask,
            app.preview3.PhotoPreviewLoader previewTask, app.common.AconexSharedPreferenceManager sharedPreferenceManager) {
        return new com.oracle.aconex.dashboard.inspections.detail.ui.form.ChecklistFormCommonViewModel(application,
                inspectionListTask, inspectionIssuesTask, fieldMetaDataTask, networkChecker, photoDialogTask, previewTask,
                sharedPreferenceManager);
    }

    /** The inspection file list's view model, built from its inputs. */
    public app.inspections.attachment2.InspectionFileListViewModel createViewModel(android.app.Application application,
            app.currentcontext.CurrentContext currentContext, inspections.PhotoDialogTask attachmentStore,
            app.preview3.PhotoPreviewLoader fileManager, app.common.NetworkMonitor networkMonitor) {
        return new app.inspections.attachment2.InspectionFileListViewModel(application, currentContext, attachmentStore,
                fileManager, networkMonitor);
    }
}
