package file;

/**
 * Accumulates the statistics for bytes, files, and directories.
 */
public final class DefaultFileStats extends FileStats {
    public DefaultFileStats() {
        // Every instance gets three fresh counters starting at zero.
        super(new LongCounter(), new LongCounter(), new LongCounter());
    }
}
