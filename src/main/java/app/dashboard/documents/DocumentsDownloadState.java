package app.dashboard.documents;

public enum DocumentsDownloadState {
    DOWNLOAD,
    IDLE,
    DOWNLOADING,
    MORE;

    /**
     * Built from values(), so its order follows the declaration order above.
     */
    private static final ho.a_2 ENTRIES = new ho.b_2<>(values());
}
