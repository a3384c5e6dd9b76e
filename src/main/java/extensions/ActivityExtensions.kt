package extensions

import android.content.Context
import android.content.Intent

/**
 * Starts activity T from this context. init fills the intent (flags, extras) before it is sent.
 */
inline fun <reified T : Any> Context.launchActivity(init: Intent.() -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    intent.init()
    startActivity(intent)
}
