/*
 * Combines encoding and decoding with access to the serial format they use.
 */
package app.json.core

import app.encoding.Decoder
import app.encoding.Encoder

interface FormatProvider : Encoder, Decoder {

    val serialFormat: SerialFormat
}
