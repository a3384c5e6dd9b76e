package app.json.platform.base

import app.random.RandomBase
import platform.util.PlatformSupport

/**
 * Gives the random source for this platform; subclasses pick a better one where the SDK has it.
 */
open class BaseRandomFactory {
    open val randomSource: RandomBase
        get() = PlatformSupport().createRandomSource()
}
