/*
 * Maps each attachment option onto the inspection form fragment. Documents and drawings launch
 * their pickers directly. The three photo and device options all make the same camera permission
 * request. The tool state stored on the fragment just before that request is therefore the only
 * thing distinguishing take photo (IdleState), choose photo (EmptyState) and choose from device
 * (Divider), so it has to be set first.
 */
package com.oracle.aconex.dashboard.inspections;

public final class InspectionChooserListener implements AttachmentOptionsDialog.AttachmentOptionsListener {
    public final InspectionFormBaseFragment attachmentFragment;

    public InspectionChooserListener(InspectionFormBaseFragment attachmentFragment) {
        this.attachmentFragment = attachmentFragment;
    }

    @Override
    public void onChooseDocument() {
        InspectionFormBaseFragment.launchDocumentsPicker(this.attachmentFragment);
    }

    @Override
    public void onChooseDrawing() {
        InspectionFormBaseFragment.launchDrawingsPicker(this.attachmentFragment);
    }

    @Override
    public void onTakePhoto() {
        this.attachmentFragment.setToolState(InspectionFormBaseFragment.ToolState.IdleState.INSTANCE);
        InspectionFormBaseFragment.requestCameraPermissions(this.attachmentFragment);
    }

    @Override
    public void onChoosePhoto() {
        this.attachmentFragment.setToolState(InspectionFormBaseFragment.ToolState.EmptyState.INSTANCE);
        InspectionFormBaseFragment.requestCameraPermissions(this.attachmentFragment);
    }

    @Override
    public void onChooseFromDevice() {
        this.attachmentFragment.setToolState(InspectionFormBaseFragment.ToolState.Divider.INSTANCE);
        InspectionFormBaseFragment.requestCameraPermissions(this.attachmentFragment);
    }
}
