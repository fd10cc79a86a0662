package annotations

/**
 * Marks a Retrofit method whose body comes wrapped as {"result": …}; errorClass picks the type the
 * failure body is read as (see app.api.ResponseTypes). Without one, the failure body is read as the
 * plain error (0).
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class ErrorClass(val errorClass: Int = 0)
