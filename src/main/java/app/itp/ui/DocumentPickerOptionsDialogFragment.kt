package app.itp.ui

/**
 * The ways of adding an attachment to an ITP activity that the attachment menu offers. Each tap
 * records its mode, and the handler of that mode runs once the menu is gone.
 */
class DocumentPickerOptionsDialogFragment {

    companion object {
        /** Pick files on the device. */
        const val MODE_VIA_FILES = "via_files"

        /** Pick photos taken before, from the gallery. */
        const val MODE_VIA_CAMERA = "via_camera"

        /** Take a new photo with the camera. */
        const val MODE_VIA_SAVED_CAMERA = "via_saved_camera"

        /** Pick project documents. */
        const val MODE_VIA_DOCUMENTS = "via_documents"
    }
}
