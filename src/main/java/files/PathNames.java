package files;

/** Names taken from file paths. */
public final class PathNames {
    private PathNames() {
    }

    /** The last part of the path, after its last separator. */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The name without its extension (the part from its last dot); a name without a dot stays as it is. */
    public static String removeExtension(String name) {
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
