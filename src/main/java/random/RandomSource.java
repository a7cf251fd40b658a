/*
 * Its static initializer chooses one shared delegate: PlatformRandom when the reported SDK level
 * is 34 or more or is unknown, and ThreadLocalRandomSource otherwise. nextBoundedLong reduces
 * values from nextLong2 to the range 0 up to 4000000000000 by rejection. SerializedRandom forwards
 * each call to the delegate, and instance is a single shared SerializedRandom.
 */
package random;

import java.io.Serializable;

import platform.PlatformInfo;
import platformrandom.PlatformRandom;

public abstract class RandomSource {
    public static final RandomBase delegate;
    public static final SerializedRandom instance = new SerializedRandom();
    
    public abstract long nextLong2();
    
    public long nextLongValue() {
        return nextBoundedLong();
    }
    
    public long nextBoundedLong() {
        long randomNum;
        long diff;
        
        // uniform value below 4000000000000, retrying when the value falls in the biased tail
        do {
            // The unsigned shift clears the sign bit, so temp is never negative.
            final long temp = nextLong2() >>> 1;
            randomNum = temp % 4000000000000L;
            diff = temp - randomNum;
        }
        while ((diff + 3999999999999L) < 0);
        
        return randomNum;
    }
    
    static {
        final Integer apiLevel = PlatformInfo.SdkVersion.value;
        
        final boolean target33;
        if (apiLevel != null) {
            final int n2 = apiLevel;
            target33 = (n2 >= 34);
        } else {
            // A null SDK level is treated the same as 34 or above.
            target33 = true;
        }
        
        delegate = target33 ? new PlatformRandom() : new ThreadLocalRandomSource();
    }
    
    public static final class SerializedRandom extends RandomSource implements Serializable {
        public final int nextInt2() {
            return RandomSource.delegate.nextInt2();
        }
        
        @Override
        public final long nextLong2() {
            return RandomSource.delegate.nextLong2();
        }
        
        @Override
        public final long nextLongValue() {
            return RandomSource.delegate.nextLongValue();
        }
        
        @Override
        public final long nextBoundedLong() {
            return RandomSource.delegate.nextBoundedLong();
        }
    }
}
