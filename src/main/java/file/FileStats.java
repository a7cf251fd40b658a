package file;

import java.util.Objects;

/**
 * Accumulates statistics about the number of directories, files, and bytes.
 *
 * @see CountingVisitor
 */
public class FileStats implements StatsSource {

    /**
     * The counters are kept as passed, so updates made through the getters change this object's
     * totals.
     */
    public final Counter bytes;
    public final Counter directories;
    public final Counter files;

    /**
     * Constructs a sample source.
     *
     * @param bytes       the counter of bytes
     * @param directories the counter of directories
     * @param files       the counter of files
     */
    public FileStats(final LongCounter bytes, final LongCounter directories, final LongCounter files) {
        this.bytes = bytes;
        this.directories = directories;
        this.files = files;
    }

    @Override
    public final Counter getBytes() {
        return bytes;
    }

    @Override
    public final Counter getDirectories() {
        return directories;
    }

    @Override
    public final Counter getFiles() {
        return files;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FileStats)) {
            return false;
        }
        final FileStats that = (FileStats) o;

        // LongCounter compares counts, so two stats with equal totals are equal. Counters are
        // mutable, so the hash changes as counting goes on.
        return Objects.equals(bytes, that.bytes)
                && Objects.equals(directories, that.directories)
                && Objects.equals(files, that.files);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(bytes, directories, files);
    }

    @Override
    public final String toString() {
        // Example output: "1,234 files, 5 directories, 10,240 bytes", grouped according to the
        // default locale.
        return String.format("%,d files, %,d directories, %,d bytes", files.get(), directories.get(), bytes.get());
    }
}
