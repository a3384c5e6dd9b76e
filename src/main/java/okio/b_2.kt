@file:JvmName("b_2")

package okio

import k00.d_2

/**
 * Inverse of toUtf8String below, as both use d_2.b.
 */
internal inline fun String.asUtf8ToByteArray(): ByteArray {
    return toByteArray(d_2.b)
}

internal inline fun ByteArray.toUtf8String(): String {
    return String(this, d_2.b)
}
