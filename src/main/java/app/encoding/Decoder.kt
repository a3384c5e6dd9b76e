package app.encoding

/**
 * Reading side of a serial format (see app.json.core.FormatProvider).
 */
interface Decoder
