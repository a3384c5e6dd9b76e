/*
 * Gives each thread its own lazily created java.util.Random, looked up afresh on every javaRandom
 * access.
 */
package app.random

import java.util.Random

internal class ThreadLocalRandom2 : JavaRandomBase() {
    private val implStorage = object : ThreadLocal<Random>() {
        override fun initialValue(): Random = Random()
    }

    override val javaRandom: Random
        get() = implStorage.get()
}
