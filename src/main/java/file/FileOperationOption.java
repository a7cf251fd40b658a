package file;

/**
 * An option of a file operation, such as {@link DeleteOption}.
 */
public interface FileOperationOption {
}
