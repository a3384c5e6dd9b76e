package app.random2

import app.random.JavaRandomBase
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * [JavaRandomBase] implementation that delegates to the current thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : JavaRandomBase() {

    /**
     * Looked up on every access, so each calling thread gets its own generator.
     */
    override val javaRandom: Random
        get() = ThreadLocalRandom.current()

    /**
     * until is exclusive.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}
