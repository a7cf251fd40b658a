package filter;

import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;

import file.FileFilter;

/**
 * Answers onLink for a symbolic link and onOther for any other path (the counting visitor passes
 * TERMINATE, CONTINUE, so links are not counted).
 */
public final class ResultFilter implements FileFilter {
    public final FileVisitResult onLink;
    public final FileVisitResult onOther;

    public ResultFilter(final FileVisitResult onLink, final FileVisitResult onOther) {
        this.onLink = onLink;
        this.onOther = onOther;
    }

    @Override
    public final FileVisitResult accept(final Path path) {
        return path != null && Files.isSymbolicLink(path) ? onLink : onOther;
    }
}
