/*
 * Adapts a java.util.Random supplied by subclasses to RandomBase, with nextBits keeping the high
 * bits of one nextInt.
 */
package app.random

import java.util.Random

abstract class JavaRandomBase : RandomBase() {
    internal abstract val javaRandom: Random

    override fun nextBits(bitCount: Int): Int =
        javaRandom.nextInt().takeUpperBits(bitCount)

    override fun nextInt(): Int =
        javaRandom.nextInt()

    override fun nextInt(until: Int): Int =
        javaRandom.nextInt(until)
}
