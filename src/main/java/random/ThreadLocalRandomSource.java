/*
 * Returns the Random supplied by its threadRandom holder's get; each source object owns its own
 * holder.
 */
package random;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {
    public final ThreadRandomHolder threadRandom = new ThreadRandomHolder();
    
    @Override
    public final Random getRandom() {
        return threadRandom.get();
    }
}
