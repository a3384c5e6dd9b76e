package app.serialization

/**
 * Collects the text an encoder writes; toString gives it back, release frees the buffer.
 */
class StringSink {
    private var builder = StringBuilder(128)

    fun write(text: String) {
        builder.append(text)
    }

    override fun toString(): String = builder.toString()

    fun release() {
        builder = StringBuilder(0)
    }
}
