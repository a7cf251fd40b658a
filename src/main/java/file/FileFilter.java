package file;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;

/**
 * Controls which files to process.
 *
 * @see CountingVisitor
 */
@FunctionalInterface
public interface FileFilter {
    /**
     * CONTINUE accepts the path; the visitors treat any other result as rejection.
     */
    FileVisitResult accept(final Path path);
}
