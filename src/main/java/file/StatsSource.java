package file;

/**
 * Provides {@link Counter counters} for the number of bytes counted, directories visited and files visited
 */
public interface StatsSource {

    /**
     * Gets the number of bytes counted.
     *
     * @return the number of bytes counted
     */
    Counter getBytes();

    /**
     * Gets the number of directories visited.
     *
     * @return the number of directories visited
     */
    Counter getDirectories();

    /**
     * Gets the number of files visited.
     *
     * @return the number of files visited
     */
    Counter getFiles();

}
