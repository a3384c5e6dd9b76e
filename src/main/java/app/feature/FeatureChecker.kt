package app.feature

/**
 * A feature switch: isEnabled tells whether the feature is on.
 */
interface FeatureChecker {
    fun isEnabled(): Boolean
}
