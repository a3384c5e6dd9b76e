/*
 * Collects the Context and the Flipper network plugin, then makes AppComponent a reflection proxy
 * that routes every call to one ModuleInjector.
 */
package app.inject

import android.content.Context
import com.facebook.flipper.plugins.network.NetworkFlipperPlugin
import java.lang.reflect.Proxy

/**
 * Builds the AppComponent from ApiModule. Every inject(x) overload fills x's @Inject fields and
 * setters, declared on x's class and its supertypes, from the bound instances and the modules.
 */
class AppComponentBuilder : AppComponent.Builder {
    private var flipperPlugin: NetworkFlipperPlugin? = null
    private var context: Context? = null

    override fun setFlipperPlugin(flipperPlugin: NetworkFlipperPlugin): AppComponent.Builder {
        this.flipperPlugin = flipperPlugin
        return this
    }

    override fun setContext(context: Context): AppComponent.Builder {
        this.context = context
        return this
    }

    override fun build(): AppComponent {
        val module = ApiModule()
        // Built once per build(), so every call on the returned component shares its binding
        // table. Both setters must have run first, or build throws IllegalStateException naming
        // the missing setter.
        val injector = ModuleInjector(
            mapOf(
                Context::class.java to checkNotNull(context) { "setContext was not called" },
                NetworkFlipperPlugin::class.java to checkNotNull(flipperPlugin) { "setFlipperPlugin was not called" }
            ),
            module.modules,
            module.implementations
        )
        return Proxy.newProxyInstance(AppComponent::class.java.classLoader, arrayOf(AppComponent::class.java)) { proxy, method, args ->
            when {
                // Object methods get identity equality and hashing. Any other method counts as an
                // inject overload, and its first argument has its members filled.
                method.declaringClass == Any::class.java -> when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> "AppComponent"
                }
                else -> injector.injectMembers(args!![0])
            }
        } as AppComponent
    }
}
