package app.util

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object TypeArgumentUtil {
    fun <T> getTypeArgument(type: Type?, index: Int = 0): Class<T> {
        // type must be a ParameterizedType whose argument at index is a plain class, or the casts
        // throw.
        val types = (type as ParameterizedType).actualTypeArguments
        return types[index] as Class<T>
    }

    /**
     * The last type argument of the nearest parameterized superclass of cls, so a subclass of a
     * subclass with fewer type arguments still finds its view model.
     */
    fun <T> getLastTypeArgument(cls: Class<*>): Class<T> {
        val type = generateSequence<Class<*>>(cls) { it.superclass }.map { it.genericSuperclass }
            .first { it is ParameterizedType }
        return getTypeArgument(type, (type as ParameterizedType).actualTypeArguments.size - 1)
    }
}
