package featureflag

/**
 * Feature switches read from remote config.
 */
interface FeatureFlagSource {
    fun isRefundInProfileEnabled(): Boolean
}
