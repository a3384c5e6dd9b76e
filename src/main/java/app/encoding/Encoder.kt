package app.encoding

/**
 * Writing side of a serial format (see app.json.core.FormatProvider).
 */
interface Encoder
