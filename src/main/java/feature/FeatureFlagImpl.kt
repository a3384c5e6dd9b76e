/*
 * Reads the flag from AbTestFlag.isEnabled on every access, without caching.
 */
package feature

import app.abtest.AbTestFlag

internal class FeatureFlagImpl(private val service: AbTestFlag): FeatureFlag {

    override val data: Boolean
        get() = service.isEnabled()

}
