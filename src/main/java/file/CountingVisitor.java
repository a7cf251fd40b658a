package file;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Objects;

import filter.DefaultFilter;
import filter.ResultFilter;

/**
 * Counter file visitor. Counts directories, files and size of bytes for the stats instance.
 * <p>
 * Good idea to follow up the visit with a {@link CountingVisitor#toString()} for a report on the total counts.
 *
 * @see #toString()
 */
public class CountingVisitor extends BaseFileVisitor {

    /**
     * Counters for the visited entries.
     */
    public final StatsSource stats;
    /**
     * visitFile counts a file only when fileFilter returns CONTINUE.
     */
    public final FileFilter fileFilter;
    public final FileFilter directoryFilter;

    public CountingVisitor(DefaultFileStats fileStats) {
        super();
        this.stats = fileStats;
        this.fileFilter = new ResultFilter(FileVisitResult.TERMINATE, FileVisitResult.CONTINUE);
        this.directoryFilter = DefaultFilter.instance;
    }

    @Override
    public FileVisitResult postVisitDirectory(final Path dir, final IOException exc) throws IOException {
        // Counted after the subtree is finished, even when exc is non-null.
        stats.getDirectories().increment();
        return FileVisitResult.CONTINUE;
    }

    /**
     * Skips the subtree of a directory that the directory filter does not accept.
     */
    @Override
    public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException {
        FileVisitResult result = directoryFilter.accept(dir);
        if (result != FileVisitResult.CONTINUE) {
            // Any other result, including TERMINATE, becomes SKIP_SUBTREE, so the walk goes on
            // with siblings.
            return FileVisitResult.SKIP_SUBTREE;
        }
        return FileVisitResult.CONTINUE;
    }

    /**
     * Visits a file and, if it exists and is accepted, notifies the stats that a file has been visited.
     */
    @Override
    public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
        // Files.exists follows links, so a broken symbolic link is neither counted nor sized.
        if (Files.exists(file)
                && fileFilter.accept(file) == FileVisitResult.CONTINUE) {
            stats.getFiles().increment();
            stats.getBytes().add(attrs.size());
        }

        return FileVisitResult.CONTINUE;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CountingVisitor)) {
            return false;
        }
        final CountingVisitor that = (CountingVisitor) o;
        // Equality and hash rest only on the mutable stats; the filters are ignored.
        return Objects.equals(stats, that.stats);
    }

    /**
     * Generates the hash code for this {@link CountingVisitor}.
     *
     * @return the hash code for this {@link CountingVisitor}
     */
    @Override
    public int hashCode() {
        return Objects.hash(stats);
    }

    /**
     * Gets the file visitors count data.
     *
     * @return The visitors counts.
     */
    @Override
    public final String toString() {
        // Delegates to stats, e.g. FileStats' "N files, N directories, N bytes".
        return stats.toString();
    }
}
