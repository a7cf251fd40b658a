/*
 * Produces int and long values from the Random that getRandom returns, asking subclasses for it on
 * every call.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    
    public final int nextInt2() {
        return this.getRandom().nextInt();
    }
    
    @Override
    public final long nextLong2() {
        return this.getRandom().nextLong();
    }
    
    public abstract Random getRandom();
}
