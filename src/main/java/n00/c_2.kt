@file:JvmName("c_2")

package n00

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

@Volatile
private var choreographer: Choreographer? = null

/**
 * Null if building the handler or wrapping it throws, e.g. when reflection fails.
 */
@JvmField
val a: b_2? = runCatching {
    a_2(a(looper = Looper.getMainLooper(), async = true))
}.getOrNull()

// An async handler comes from createAsync on API 28+, otherwise from the hidden
// (Looper, Callback, boolean) constructor; a plain handler is the fallback.
fun a(looper: Looper, async: Boolean): Handler = when {
    async -> if (Build.VERSION.SDK_INT >= 28) {
        Handler::class.java
            .getDeclaredMethod("createAsync", Looper::class.java)
            .invoke(null, looper) as Handler
    } else {
        val ctor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        } catch (e: NoSuchMethodException) {
            // A plain handler is returned here if the hidden constructor is absent.
            null
        }
        // Null callback, and true marks the handler async.
        ctor?.newInstance(looper, null, true) ?: Handler(looper)
    }
    else -> Handler(looper)
}
