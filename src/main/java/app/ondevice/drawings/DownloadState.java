/*
 * Download button states; a drawing removed from the device returns to DOWNLOAD.
 */
package app.ondevice.drawings;

public enum DownloadState {
    DOWNLOAD,
    IDLE,
    DOWNLOADING,
    MORE,
    DISABLEDOWNLOAD,
    ENABLEDOWNLOAD
}
