/*
 * Exposes a single boolean flag value through data.
 */
package feature

internal interface FeatureFlag {
    val data: Boolean
}
