/*
 * Defines an integer random source where subclasses supply bits, a full int and a bounded int, and
 * nextInt(from, until) is derived from them. The companion Default forwards every call to one
 * PlatformSupport source and deserializes back to the same Default object.
 */
package app.random

import platform.util.PlatformSupport
import java.io.Serializable

abstract class RandomBase {
    companion object Default : RandomBase(), Serializable {
        private val defaultRandom: RandomBase = PlatformSupport().createRandomSource()

        private fun writeReplace(): Any = SerializedForm

        private object SerializedForm : Serializable {
            private const val serialVersionUID: Long = 0L

            private fun readResolve(): Any = Default
        }

        override fun nextBits(bitCount: Int) = defaultRandom.nextBits(bitCount)

        override fun nextInt() = defaultRandom.nextInt()

        override fun nextInt(until: Int) = defaultRandom.nextInt(until)

        override fun nextInt(from: Int, until: Int) = defaultRandom.nextInt(from, until)
    }

    abstract fun nextBits(bitCount: Int): Int

    abstract fun nextInt(): Int

    abstract fun nextInt(until: Int): Int

    open fun nextInt(from: Int, until: Int): Int {
        checkRangeBounds(from, until)

        val n = until - from

        // Int.MIN_VALUE here means a true width of 2^31, still a power of two; any other negative
        // n means the width overflowed Int.
        return if (n > 0 || n == Int.MIN_VALUE) {
            // Power-of-two range: take the needed high bits directly
            if ((n and -n) == n) {
                val bitCount = fastLog2(n)
                nextBits(bitCount) + from
            } else {
                var v: Int
                do {
                    val bits = nextInt() ushr 1
                    v = bits % n
                }
                // The sum overflows negative only for draws in the final partial block of n, and
                // rejecting those keeps every residue equally likely.
                while (bits - v + (n - 1) < 0)
                v + from
            }
        } else {
            var rnd: Int
            do {
                rnd = nextInt()
            }
            // The width exceeds Int.MAX_VALUE, so more than half of all ints land in range and
            // redraws stay few.
            while (rnd !in from..<until)
            rnd
        }
    }
}
