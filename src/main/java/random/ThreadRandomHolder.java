package random;

import java.util.Random;

/**
 * Holds one java.util.Random per thread, made on the thread's first get().
 */
public final class ThreadRandomHolder extends ThreadLocal<Random> {
    @Override
    protected final Random initialValue() {
        return new Random();
    }
}
