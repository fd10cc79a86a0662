/*
 * Supplies Retrofit response converters only for calls annotated with ErrorClass, returning null
 * otherwise so Retrofit tries the next factory. An annotated call is read as WrappedResponse of
 * its declared type, with an error type chosen from the annotation's number, and both converters
 * are wrapped in ErrorFallbackConverter.
 */
package app.api

import annotations.ErrorClass
import com.alsabex.api.retrofit.response.WrappedResponse
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class ResponseConverterFactory : Converter.Factory() {

    companion object {
        @JvmField
        val companion = ResponseTypes
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {

        // Find ErrorClass annotation
        val errorClassAnnotation = annotations.filterIsInstance<ErrorClass>().firstOrNull()
            ?: return null

        // Create wrapped type
        val wrappedType = TypeToken.getParameterized(
            WrappedResponse::class.java,
            type
        ).type

        // Get error type from annotation
        val errorType = companion.resolveType(errorClassAnnotation.errorClass)

        // Check if type is iterable
        val isIterable = Iterable::class.java.isAssignableFrom(TypeToken.get(type).rawType)

        // Get converters
        val mainDelegate = retrofit.nextResponseBodyConverter<Any>(this, wrappedType, annotations)
        // nextResponseBodyConverter skips this factory, so the lookup does not recurse into
        // itself.
        val errorDelegate = retrofit.nextResponseBodyConverter<Any>(this, errorType, annotations)

        // Iterable types such as List<Foo> enable the syntax-error fallback, while a plain Foo
        // does not.
        return ErrorFallbackConverter(
            delegate = mainDelegate,
            owner = this,
            errorDelegate = errorDelegate,
            fallbackOnSyntaxError = isIterable
        )
    }
}
