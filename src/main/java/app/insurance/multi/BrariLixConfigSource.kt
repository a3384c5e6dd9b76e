package app.insurance.multi

/**
 * The insurance plan variant, read when asked for, so a changed value applies to the next
 * request.
 */
interface BrariLixConfigSource {
    fun getConfig(): BrariLixConfig
}

/**
 * value is sent as the variant of a plan request; empty when none is set.
 */
class BrariLixConfig(val value: String)
