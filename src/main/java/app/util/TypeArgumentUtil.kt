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
}
