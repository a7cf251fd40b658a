/*
 * A file filter that lets a walk go on at every path, through one shared instance.
 */
package filter;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;

import file.FileFilter;

/**
 * Accepts every path.
 */
public final class DefaultFilter implements FileFilter {
    public static final DefaultFilter instance = new DefaultFilter();

    @Override
    public final FileVisitResult accept(final Path path) {
        // The path is ignored, so even null gives CONTINUE.
        return FileVisitResult.CONTINUE;
    }
}
