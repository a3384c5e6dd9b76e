package n00

import m00.n0_2
import m00.v1_2

/**
 * Sealed, so every subclass lives in this package and module.
 */
sealed class b_2 : v1_2(), n0_2
