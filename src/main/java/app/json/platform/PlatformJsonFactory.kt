/*
 * Chooses a random source by platform version. The Android SDK level is read by reflection, so on
 * a platform without the Build class the lookup fails quietly and the version counts as unknown.
 */
package app.json.platform

import app.json.platform.base.BaseRandomFactory
import app.random.RandomBase
import app.random2.ThreadLocalRandomSource

/**
 * Uses [ThreadLocalRandomSource] on SDK 34 and above, or when the SDK version is unknown.
 */
open class PlatformJsonFactory : BaseRandomFactory() {
    override val randomSource: RandomBase
        get() = if (sdkIsAtLeast(34)) {
            ThreadLocalRandomSource()
        } else {
            super.randomSource
        }

    private fun sdkIsAtLeast(apiVersion: Int): Boolean {
        val version = SdkVersionHolder.sdkVersion
        // Null counts as new enough; for example, 33 against 34 gives false and falls back to the
        // base source.
        return version == null || version >= apiVersion
    }

    private object SdkVersionHolder {
        @Suppress("MagicNumber")
        val sdkVersion: Int? = runCatching {
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull()?.takeIf { it > 0 }
    }
}
