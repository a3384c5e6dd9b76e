@file:JvmName("c_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package okio

import okio.internal.HEX_DIGIT_CHARS

// Compares byteCount bytes of a, starting at aOffset, with b, starting at bOffset.
internal fun a(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}


// Throws when offset and byteCount do not describe a range inside size.
@Suppress("NOTHING_TO_INLINE")
internal inline fun b(size: Long, offset: Long, byteCount: Long) {
    // Infix or binds before the comparison, so one sign test catches either value being negative.
    // Subtracting avoids the overflow offset + byteCount could hit; size=10, offset=4, byteCount=7
    // throws.
    if (offset or byteCount < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

// Swaps the two bytes of a short.
internal inline fun d(s: Short): Short {
    // Masking drops the sign extension of negative shorts; 0x1234 becomes 0x3412.
    val i = s.toInt() and 0xffff

    return ((i and 0xff00 ushr 8) or (i and 0x00ff shl 8)).toShort()
}


// Two hex digits of a byte.
internal fun Byte.e() = charArrayOf(HEX_DIGIT_CHARS[this.toInt() shr 4 and 0xf], HEX_DIGIT_CHARS[this.toInt() and 0xf])
        .joinToString(separator = "")

// Hex digits of an int, without leading zeros.
internal inline fun Int.f(): String {
    when (this) {
        // Returned early so the strip loop cannot consume every character.
        0 -> return "0"
    }
    val result = CharArray(8)
    result[0] = HEX_DIGIT_CHARS[this shr 28 and 0xf]
    result[1] = HEX_DIGIT_CHARS[this shr 24 and 0xf]
    result[2] = HEX_DIGIT_CHARS[this shr 20 and 0xf]
    result[3] = HEX_DIGIT_CHARS[this shr 16 and 0xf]
    result[4] = HEX_DIGIT_CHARS[this shr 12 and 0xf]
    result[5] = HEX_DIGIT_CHARS[this shr 8 and 0xf]
    result[6] = HEX_DIGIT_CHARS[this shr 4 and 0xf]
    result[7] = HEX_DIGIT_CHARS[this and 0xf]

    var firstNonZero = 0
    while (firstNonZero < result.size && result[firstNonZero] == '0') {
        firstNonZero++
    }

    return String(result, firstNonZero, result.size - firstNonZero)
}


// Reverses the byte order of an int.
@Suppress("NOTHING_TO_INLINE")
internal inline fun c(i: Int): Int {
    // -0x1000000 is the top byte mask; ushr keeps the sign from spreading, so 0x11223344 becomes
    // 0x44332211.
    return (i and -0x1000000 ushr 24) or
            (i and 0x00ff0000 ushr 8) or
            (i and 0x0000ff00 shl 8) or
            (i and 0x000000ff shl 24)
}
