package annotations

/**
 * Marks a Retrofit method whose body comes wrapped as {"result": …}; errorClass picks the type the
 * failure body is read as (see app.api.ResponseTypes).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ErrorClass(val errorClass: Int)
