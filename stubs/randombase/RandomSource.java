// Stands in for Kotlin's AbstractPlatformRandom: a random source backed by a java.util.Random.
package randombase;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random getRandom();
}
