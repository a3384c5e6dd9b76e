/*
 * A singleton Intent callback that does nothing, for APIs that require a consumer.
 */
package app.util

import android.content.Intent

object NoOpIntentConsumer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        // Intentionally ignored.
    }
}
