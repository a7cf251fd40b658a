package file;

/**
 * Defines the file deletion options.
 */
public enum DeleteOption implements FileOperationOption {
    /**
     * Make read-only paths writable before attempting to delete them.
     */
    OVERRIDE_READ_ONLY
}
