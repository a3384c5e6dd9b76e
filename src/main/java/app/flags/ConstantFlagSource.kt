/*
 * Supplies a fixed answer for the refund-in-profile feature flag, chosen at construction.
 */
package app.flags

import featureflag.FeatureFlagSource

class ConstantFlagSource(
    private val value: Boolean
) : FeatureFlagSource {
    override fun isRefundInProfileEnabled(): Boolean = value
}
