/*
 * Resolves dependencies by reflection. The constructor indexes each module's methods by return
 * type once, injectMembers walks a target's class chain, and get answers each type in a fixed
 * order. That order is the Provider or Lazy wrapper, then a bound instance, then a provide method,
 * then a constructor. Each step resolves its own arguments through get, so a whole graph is built
 * depth first on every request.
 */
package app.inject

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Provider

/**
 * Member injection from module provide methods, matched by return type. Where several methods
 * return one type, the one named after the requested field or parameter wins
 * (versioningInterceptor -> provideVersioningInterceptor). A type that no module provides is built
 * through its @Inject constructor, else through the constructor of the class that ApiModule binds to
 * it. Nothing is scoped: every request builds a new instance.
 */
class ModuleInjector(
    private val instances: Map<Class<*>, Any>,
    modules: List<Any>,
    private val implementations: Map<String, String>
) {

    private class Binding(val module: Any, val method: Method)

    private val bindings: Map<Class<*>, List<Binding>> = modules
        .flatMap { module ->
            module.javaClass.methods
                .filter { it.declaringClass == module.javaClass && it.returnType != Void.TYPE }
                .map { it.returnType to Binding(module, it) }
        }
        .groupBy({ it.first }, { it.second })

    fun injectMembers(target: Any) {
        var type: Class<*>? = target.javaClass
        // Stops before Object, and fills a subclass's members before those its superclasses
        // declare.
        while (type != null && type != Any::class.java) {
            type.declaredFields.filter { it.isAnnotationPresent(Inject::class.java) }.forEach { inject(target, it) }
            type.declaredMethods.filter { it.isAnnotationPresent(Inject::class.java) }.forEach { method ->
                method.isAccessible = true
                val args = method.genericParameterTypes.mapIndexed { i, t -> get(t, method.parameters[i].name) }
                method.invoke(target, *args.toTypedArray())
            }
            type = type.superclass
        }
    }

    private fun inject(target: Any, field: Field) {
        field.isAccessible = true
        field.set(target, get(field.genericType, field.name))
    }

    fun get(type: Type, name: String?): Any {
        val raw = rawClass(type)
        if (raw == Provider::class.java || raw == dagger.Lazy::class.java) {
            val element = (type as ParameterizedType).actualTypeArguments[0]
            // The wrapper defers the lookup and keeps the name. Each get() on either wrapper
            // resolves again and, with nothing scoped, returns a new instance.
            return if (raw == Provider::class.java) Provider { get(element, name) }
            else dagger.Lazy { get(element, name) }
        }
        // Matches the exact raw class only; a request for a subtype or supertype of a key skips
        // the bound instance.
        instances[raw]?.let { return it }
        val candidates = bindings[raw]
        if (candidates != null) {
            // A lone candidate wins whatever the name; the name test only breaks ties.
            val binding = candidates.singleOrNull()
                ?: candidates.firstOrNull { name != null && it.method.name.equals("provide$name", ignoreCase = true) }
                ?: throw IllegalStateException("${raw.name} is provided ${candidates.size} times and none is named for $name")
            return provide(binding)
        }
        // Checked after the bindings, so a provide method overrides both the @Inject constructor
        // and the implementations entry for the same type. The implementation class is built
        // through its public, non-synthetic constructor with the most parameters, with or without
        // @Inject.
        val constructor = raw.declaredConstructors.firstOrNull { it.isAnnotationPresent(Inject::class.java) }
            ?: implementations[raw.name]?.let { name -> Class.forName(name).constructors.filter { !it.isSynthetic }.maxBy { it.parameterCount } }
            ?: throw IllegalStateException("No module provides ${raw.name}")
        constructor.isAccessible = true
        val args = constructor.genericParameterTypes.mapIndexed { i, t -> get(t, constructor.parameters[i].name) }
        // Built objects also get their @Inject members filled, unlike values returned by provide
        // methods. Nothing tracks the types in progress, so a dependency cycle keeps recursing
        // until the stack overflows.
        return constructor.newInstance(*args.toTypedArray()).also { injectMembers(it) }
    }

    private fun provide(binding: Binding): Any {
        val method = binding.method
        val args = method.genericParameterTypes.mapIndexed { i, t -> get(t, method.parameters[i].name) }
        return try {
            checkNotNull(method.invoke(if (Modifier.isStatic(method.modifiers)) null else binding.module, *args.toTypedArray())) {
                "${method.name} returned null"
            }
        } catch (e: InvocationTargetException) {
            // Rethrows the provide method's own exception instead of the reflection wrapper.
            throw e.targetException
        }
    }

    private fun rawClass(type: Type): Class<*> = when (type) {
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        else -> throw IllegalArgumentException("Cannot inject $type")
    }
}
