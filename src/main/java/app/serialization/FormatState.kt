package app.serialization

/**
 * Per-format state kept for the lifetime of a [app.json.core.SerialFormat]; it holds nothing yet.
 */
class FormatState
