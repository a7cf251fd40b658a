package file;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Stream;

/**
 * Deletes all files, except for those with {@code names}.
 */
public final class DeletingVisitor extends CountingVisitor {

    public final String[] names;
    public final boolean overrideReadOnly;
    public final LinkOption[] linkOptions;

    /**
     * Full constructor.
     *
     * @param fileStats     How to count visited files.
     * @param linkOptions   Indicates how to handle symbolic links.
     * @param names         File names to exclude from deletion. (unsorted)
     * @param deleteOptions How to handle deletion, eg whether to override file permissions.
     */
    public DeletingVisitor(final DefaultFileStats fileStats, final LinkOption[] linkOptions, final FileOperationOption[] deleteOptions, final String... names) {
        super(fileStats);

        // accepts uses binarySearch, which needs sorted names; the caller's array is left in its
        // original order.
        final String[] copy = names.clone();
        Arrays.sort(copy);
        this.names = copy;

        // True when any option is OVERRIDE_READ_ONLY.
        this.overrideReadOnly = deleteOptions.length == 0 ? false
                : Stream.of(deleteOptions).anyMatch(new OverrideReadOnlyFilter());
        // Null means links are not followed.
        this.linkOptions = linkOptions != null ? linkOptions.clone()
                : FileUtils.noFollowLinks.clone();
    }

    /**
     * {@inheritDoc} removes the directory entry only if empty.
     *
     * @throws IOException if an error occurs deleting the directory entry
     */
    @Override
    public FileVisitResult postVisitDirectory(final Path dir, final IOException exc) throws IOException {
        final boolean hasEntries;
        // The directory is removed only if empty after its visit, so one still holding an excluded
        // name stays. The stream is closed before deleting.
        try (final DirectoryStream<Path> entries = Files.newDirectoryStream(dir)) {
            hasEntries = entries.iterator().hasNext();
        }
        if (!hasEntries) {
            Files.deleteIfExists(dir);
        }
        // The directory is counted whether or not it was removed.
        return super.postVisitDirectory(dir, exc);
    }

    /**
     * Skips directories whose names are excluded from deletion.
     */
    @Override
    public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes atts) throws IOException {
        // Only the name check decides here; the superclass result is not used.
        super.preVisitDirectory(dir, atts);
        return accepts(dir) ? FileVisitResult.CONTINUE : FileVisitResult.SKIP_SUBTREE;
    }

    @Override
    public FileVisitResult visitFile(final Path path, final BasicFileAttributes attrs) throws IOException {
        if (accepts(path)) {
            // Read-only handling is applied only to an entry that exists under linkOptions.
            if (Files.exists(path, linkOptions)) {
                if (overrideReadOnly) {
                    FileUtils.makeWritable(path, linkOptions);
                }

                Files.deleteIfExists(path);
            }
            // a symbolic link is removed even when its target does not exist
            if (Files.isSymbolicLink(path)) {
                try {
                    Files.delete(path);
                } catch (NoSuchFileException e) {
                    // fail silently
                }
            }
        }

        // Every visited file is counted and sized, whether it was deleted, excluded or already
        // gone.
        stats.getFiles().increment();
        stats.getBytes().add(attrs.size());

        return FileVisitResult.CONTINUE;
    }

    /**
     * @param path theoretically could be a directory or a file
     * @return whether to delete the {@code path}
     */
    public final boolean accepts(final Path path) {
        final Path fileName = path != null ? path.getFileName() : null;
        final String currentFilename = fileName != null ? fileName.toString() : null;

        // A negative result means the name is not in names, so the path is deleted. With names
        // {"a", "keep"}, "keep" is kept.
        return Arrays.binarySearch(names, currentFilename) < 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        // linkOptions is not part of equality or the hash.
        if (DeletingVisitor.class != o.getClass()) {
            return false;
        }
        DeletingVisitor labelFilter = (DeletingVisitor) o;

        return overrideReadOnly == labelFilter.overrideReadOnly
                && Arrays.equals(names, labelFilter.names);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + Arrays.hashCode(names);
        result = 31 * result + Objects.hash(overrideReadOnly);
        return result;
    }

}
