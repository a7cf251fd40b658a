package file;

import java.io.IOException;
import java.nio.file.AccessDeniedException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.DosFileAttributeView;
import java.nio.file.attribute.PosixFileAttributes;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Stream;

/**
 * This class consists exclusively of static methods that operate on files, directories, or other types of files.
 */
public final class FileUtils {
    /**
     * Creates the file, or empties an existing one before writing.
     */
    public static final OpenOption[] writeOptions = {
            StandardOpenOption.CREATE,
            StandardOpenOption.TRUNCATE_EXISTING
    };
    /**
     * Empty arrays let callers pass "no options" instead of null.
     */
    public static final FileOperationOption[] noDeleteOptions = {};
    public static final LinkOption[] noLinkOptions = {};
    @Deprecated
    public static final LinkOption[] noFollowLinks = {LinkOption.NOFOLLOW_LINKS};
    public static final OpenOption[] noOpenOptions = {};

    /**
     * Delete a file or directory. A directory is deleted recursively by a {@link DeletingVisitor}.
     * <p>
     * Note that this method makes a best effort to delete all contents, but if failure encountered during the walking of directory tree, with some
     * descendants already deleted, some files or directories will be left behind.
     *
     * @param root the path to the file or directory
     * @param options options indicating how symlinks are handled
     * @param deleteOptions options indicating how deletion is handled
     * @return source for the files and directories count.
     * @throws IOException                if an I/O error occurs
     * @see #exists(Path, LinkOption...)
     */
    public static StatsSource delete(final Path root, final LinkOption[] options, final FileOperationOption... deleteOptions) throws IOException {
        // A directory is handed to a DeletingVisitor with no excluded names, so the whole tree is
        // targeted.
        if (Files.isDirectory(root, options)) {
            final DefaultFileStats sample = new DefaultFileStats();
            final CountingVisitor undertaker = new DeletingVisitor(sample, options, deleteOptions);
            Files.walkFileTree(root, undertaker);
            return undertaker.stats;
        } else if (Files.isDirectory(root, options)) {
            throw new NoSuchFileException(root.toString());
        }

        final FileStats stats = new DefaultFileStats();
        final Counter
                size = stats.getBytes(),
                file = stats.getFiles();
        // The size is read before deleting, because it cannot be read afterwards. Symbolic links
        // count as 0, so a target's size is not reported.
        final boolean rootPathExists = exists(root, options);
        final long originalSize = rootPathExists && !Files.isSymbolicLink(root) ? Files.size(root) : 0;

        // first try a plain delete
        deleted:
        {
            // Only AccessDeniedException leads to the retry; other IOExceptions propagate. A false
            // result, nothing deleted, also falls through to the retry.
            try {
                if (Files.deleteIfExists(root)) {
                    file.increment();
                    size.add(originalSize);
                    break deleted;
                }
            } catch (AccessDeniedException e) {
                // ignore
            }

            // A path without a parent gets no saved permissions, so nothing is restored.
            final Path parent = root.getParent();
            PosixFileAttributes parentAttributes = null;

            try {
                // parent attributes are collected before any permission is changed, so they can be restored
                if (Stream.of(deleteOptions).anyMatch(new OverrideReadOnlyMatcher())) {
                    try {
                        parentAttributes = parent != null ? Files.readAttributes(parent, PosixFileAttributes.class, options) : null;
                    } catch (UnsupportedOperationException | IOException parentCouldNotBeUpdated) {
                        // POSIX attributes not available
                    }
                    // Either clears the DOS read-only flag on root or grants owner write and
                    // execute on the parent.
                    makeWritable(root, options);
                }

                // Re-read after makeWritable, just before the second attempt.
                final long actualSize = exists(root, options) && !Files.isSymbolicLink(root) ? Files.size(root) : 0;
                if (Files.deleteIfExists(root)) {
                    file.increment();
                    size.add(actualSize);
                }
            } finally {
                // always restore parent permissions.
                if (parentAttributes != null) {
                    // Restores exactly the set read before makeWritable, undoing any owner write
                    // or execute it added.
                    Files.setPosixFilePermissions(parent, parentAttributes.permissions());
                }
            }
        }
        return stats;
    }

    /**
     * Tests whether a file or directory exists. The {@code options} parameter may be used to indicate how links are followed. For example, invoking
     * this method with argument {@link LinkOption#NOFOLLOW_LINKS} will not follow symbolic links. If {@code options} is {@code null}, links will be
     * followed.
     * <p>
     * Note that the default behavior of {@link Files#exists(Path, LinkOption...)} is to follow links
     *
     * @param path
     *        the path to the file
     * @param options
     *        options indicating how symlinks are handled
     * @return {@code true} if the file exists; {@code false} if the file does not exist or its existence cannot be determined.
     * @see Files#exists(Path, LinkOption...)
     * @see #noFollowLinks
     * @see #noLinkOptions
     */
    public static boolean exists(final Path path, final LinkOption... options) {
        // A null path throws NullPointerException with the message "path".
        Objects.requireNonNull(path, "path");
        // Null options falls back to Files.exists' default, which follows links.
        return options != null ? Files.exists(path, options) : Files.exists(path);
    }

    /**
     * Sets the owner's write and execute permissions for a directory.
     *
     * @param directory
     *        the path to the directory.
     * @param ownerWriteAccess
     *        {@code true} adds, {@code false} removes the owner's write and execute permissions.
     * @param options
     *        options indicating how symbolic links are handled.
     * @throws IOException
     *          if an I/O error occurs
     * @see #makeWritable(Path, LinkOption...)
     */
    public static void setOwnerWriteAccess(final Path directory, final boolean ownerWriteAccess, LinkOption... options) throws IOException {
        // Both bits are changed together, because changing entries in a POSIX directory needs
        // write and search (execute) permission.
        final Set<PosixFilePermission>
                accessPermissions = new HashSet<PosixFilePermission>(Arrays.asList(
                PosixFilePermission.OWNER_WRITE,
                PosixFilePermission.OWNER_EXECUTE
        )),
                originalPermissions = Files.getPosixFilePermissions(directory, options),
                permissions = new HashSet<PosixFilePermission>(originalPermissions);
        if (ownerWriteAccess) {
            permissions.addAll(accessPermissions);
        } else {
            permissions.removeAll(accessPermissions);
        }
        // The write is skipped when nothing changes, e.g. a directory that already grants owner
        // rwx.
        if (!permissions.equals(originalPermissions)) {
            Files.setPosixFilePermissions(directory, permissions);
        }
    }

    /**
     * Makes a path deletable: clears its DOS read-only flag, or else grants the owner write access to its parent directory.
     *
     * @param path
     *        to make writable
     * @param options
     *        options indicating how symlinks are handled
     * @throws IOException
     *         if an I/O error occurs
     */
    public static void makeWritable(final Path path, final LinkOption... options) throws IOException {
        // check whether direct DOS attribute write can be used
        try {
            // Files.getFileAttributeView returns null when the view is unsupported. A DOS view
            // clears the flag on the path itself and ends here.
            final DosFileAttributeView dosView = Files.getFileAttributeView(path, DosFileAttributeView.class, options);

            if (dosView != null) {
                dosView.setReadOnly(false);
                return;
            }
        } catch (IOException ignored) {
            // attributes not supported
        }

        // check for POSIX attributes of the parent directory
        PosixFileAttributes attributes = null;
        final Path parentPath = path == null ? null : path.getParent();

        // The POSIX fallback changes the parent, since deleting an entry depends on its
        // directory's permissions, not the file's.
        if (parentPath != null && exists(parentPath, options)) {
            try {
                attributes = Files.readAttributes(parentPath, PosixFileAttributes.class, options);
            } catch (UnsupportedOperationException | IOException ignored) {
                // unable to collect the parent permissions
            }
        }

        if (attributes != null) {
            setOwnerWriteAccess(parentPath, true, options);
        } else {
            // Reached when neither a DOS view nor the parent's POSIX attributes could be used.
            throw new IOException(String.format("DOS or POSIX file operations not available for '%s' %s", path, Arrays.toString(options)));
        }
    }
}
