package app.flags

/**
 * Holds one Boolean, fixed when the instance is constructed.
 */
class ConstantFlagSource(
    private val value: Boolean
) : FlagSource
