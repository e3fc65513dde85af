/*
 * Reflection helpers that read the type arguments a screen class passes to its direct generic
 * superclass. They use these to get the screen's view model class and to build its view binding
 * without naming either.
 */
package com.solronix.baselib.ext

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * The view model class of a screen: the first type argument of its generic base class.
 */
@Suppress("UNCHECKED_CAST")
fun <VM> getVmClazz(obj: Any): Class<VM> =
    (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<VM>

/**
 * Inflates the binding class named by the screen's generic base class, through its static
 * inflate(LayoutInflater, ViewGroup, boolean).
 */
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> Any.inflateBindingWithGeneric(
    inflater: LayoutInflater,
    container: ViewGroup? = null,
    attachToParent: Boolean = false
): VB {
    // Only the direct superclass is read, so it must be parameterized. Among its arguments the
    // first ViewBinding class wins, and first() throws if there is none.
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
        .filterIsInstance<Class<*>>().first { ViewBinding::class.java.isAssignableFrom(it) }
    // Boolean::class.java is the primitive boolean, which matches the generated binding's static
    // inflate signature. The null receiver marks a static call.
    return type.getMethod(
        "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java
    ).invoke(null, inflater, container, attachToParent) as VB
}
