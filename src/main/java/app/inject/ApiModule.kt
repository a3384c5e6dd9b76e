package app.inject

import app.di.ApiServiceProvider
import app.di.FeatureModule
import app.di.NetworkModule
import app.di.ServiceModule

/**
 * The component's module: the app's own modules in app.di. Their provide methods are looked up by
 * return type, as the component hands out each type.
 */
class ApiModule {
    val modules: List<Any> = listOf(NetworkModule(), ApiServiceProvider(), ServiceModule(), FeatureModule())
}
