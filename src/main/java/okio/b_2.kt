@file:JvmName("b_2")

package okio

/**
 * Inverse of toUtf8String below, as both use Charsets.UTF_8.
 */
internal inline fun String.asUtf8ToByteArray(): ByteArray {
    return toByteArray(Charsets.UTF_8)
}

internal inline fun ByteArray.toUtf8String(): String {
    return String(this, Charsets.UTF_8)
}
