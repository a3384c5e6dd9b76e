/*
 * Gives overridable hooks for platform features: attaching a suppressed exception through
 * reflection, and creating a random source.
 */
package platform.util

import app.random.RandomBase
import app.random.ThreadLocalRandom2
import java.lang.reflect.Method

open class PlatformSupport {
    /**
     * When no matching addSuppressed method is found, the field is null and the call does nothing.
     */
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        ThrowableMethods.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun createRandomSource(): RandomBase {
        return ThreadLocalRandom2()
    }

    private object ThrowableMethods {
        /**
         * The reflective lookup runs once, when this object is first used, and is then reused.
         */
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull {
            it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
        }

        @JvmField
        val getSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { it.name == "getSuppressed" }
    }

}
