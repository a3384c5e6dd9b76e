package com.valteria.android.helpers

import com.google.android.gms.tagmanager.ContainerHolder

/**
 * Keeps the Tag Manager container holder once it has been loaded. Null until one is set, and
 * callers check for that.
 */
object ContainerHolderSingleton {

    @JvmStatic
    var containerHolder: ContainerHolder? = null
}
