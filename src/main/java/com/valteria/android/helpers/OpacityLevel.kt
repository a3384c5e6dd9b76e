/*
 * Maps two named opacity levels to alpha floats, 1.0 fully opaque.
 */
package com.valteria.android.helpers

enum class OpacityLevel(val alpha: Float) {
    OPAQUE(1.0f),
    TRANSLUCENT(0.6f)
}
