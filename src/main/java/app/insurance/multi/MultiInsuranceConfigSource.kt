package app.insurance.multi

/**
 * The insurance plan variant, read when asked for, so a changed value applies to the next
 * request.
 */
interface MultiInsuranceConfigSource {
    fun getConfig(): MultiInsuranceConfig
}

/**
 * value is sent as the variant of a plan request; empty when none is set.
 */
class MultiInsuranceConfig(val value: String)
