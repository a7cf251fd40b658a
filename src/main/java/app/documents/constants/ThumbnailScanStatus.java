/*
 * Maps each thumbnail scan outcome to an integer status code, from 0 for a scan in progress up to
 * 3.
 */
package app.documents.constants;

/**
 * Scan status of a document thumbnail
 */

public enum ThumbnailScanStatus {

    SCAN_IN_PROGRESS(0), INFECTED_FILE(1), NON_SUPPORTED_THUMBNAIL(2), OTHER_ERROR(3);

    private final int status;

    ThumbnailScanStatus(int status) {
        this.status = status;
    }

    public final int getStatus() {

        return status;
    }
}
