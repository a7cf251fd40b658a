package file;

import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

/**
 * Base of the file visitors: a SimpleFileVisitor over paths.
 */
public abstract class BaseFileVisitor extends SimpleFileVisitor<Path> {
    protected BaseFileVisitor() {
        super();
    }
}
