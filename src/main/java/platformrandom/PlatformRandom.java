package platformrandom;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.RandomBase;

/**
 * Draws from the platform's ThreadLocalRandom of the calling thread.
 */
public final class PlatformRandom extends RandomBase {
    @Override
    public final Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
