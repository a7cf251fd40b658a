package com.oracle.aconex.dashboard.inspections;

/**
 * Document and drawing choices open their pickers directly. The photo and device choices differ
 * only in the toolState they set, which is assigned before camera permission is requested.
 */
public final class InspectionChooserListener implements AttachmentOptionsDialog.AttachmentOptionsListener {
    public final InspectionBaseFragment<InspectionFormBasePresenter<?>> attachmentFragment;

    public InspectionChooserListener(InspectionBaseFragment<InspectionFormBasePresenter<?>> attachmentFragment) {
        this.attachmentFragment = attachmentFragment;
    }

    @Override
    public void onChooseDocument() {
        InspectionBaseFragment.launchDocumentsPicker(this.attachmentFragment);
    }

    @Override
    public void onChooseDrawing() {
        InspectionBaseFragment.launchDrawingsPicker(this.attachmentFragment);
    }

    @Override
    public void onTakePhoto() {
        this.attachmentFragment.toolState = InspectionBaseFragment.ToolState.IdleState.INSTANCE;
        InspectionBaseFragment.requestCameraPermissions(this.attachmentFragment);
    }

    @Override
    public void onChoosePhoto() {
        this.attachmentFragment.toolState = InspectionBaseFragment.ToolState.EmptyState.INSTANCE;
        InspectionBaseFragment.requestCameraPermissions(this.attachmentFragment);
    }

    @Override
    public void onChooseFromDevice() {
        this.attachmentFragment.toolState = InspectionBaseFragment.ToolState.Divider.INSTANCE;
        InspectionBaseFragment.requestCameraPermissions(this.attachmentFragment);
    }
}
