package file;

/**
 * Marks an option of a file operation, such as a {@link DeleteOption}.
 */
public interface FileOperationOption {
}
