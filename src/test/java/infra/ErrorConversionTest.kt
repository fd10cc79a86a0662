/*
 * Runs Retrofit calls against MockWebServer with ResponseConverterFactory placed ahead of Gson.
 * Bodies wrap their payload in "result". The converter unwraps it on success, and for a failure
 * body or an unreadable result it throws the exception type that the method's @ErrorClass value
 * selects. mapServiceError then turns such an exception, or a connection failure, into a code and
 * texts.
 */
package infra

import annotations.ErrorClass
import app.api.ResponseConverterFactory
import com.alsabex.api.retrofit.exception.GeneralServiceException
import com.alsabex.api.retrofit.exception.MappedServiceException
import error.mapServiceError
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class ErrorConversionTest {
    class Plan(val name: String, val price: Int)

    interface Api {
        @ErrorClass(errorClass = 2)
        @GET("plan")
        fun plan(): Call<Plan>

        @ErrorClass(errorClass = 1)
        @GET("plans")
        fun plans(): Call<List<Plan>>
    }

    private val server = MockWebServer()
    /**
     * Retrofit asks converter factories in the order they were added, so ResponseConverterFactory
     * sees every body before Gson does.
     */
    private val api = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(ResponseConverterFactory())
        .addConverterFactory(GsonConverterFactory.create())
        .build().create(Api::class.java)

    @After
    fun stop() = server.shutdown()

    @Test
    fun resultIsUnwrappedAndAFailureBodyIsThrownAsItsErrorClass() {
        server.enqueue(MockResponse().setBody("""{"result":{"name":"Max","price":30}}"""))
        val plan = api.plan().execute().body()!!
        assertEquals("Max" to 30, plan.name to plan.price)

        // The body comes with HTTP 200, yet its code and errorCode make the call throw instead of
        // returning a Plan.
        server.enqueue(MockResponse().setBody("""{"code":409,"result":{"errorCode":"PLAN_TAKEN","message":"taken"}}"""))
        try {
            api.plan().execute()
            fail()
        } catch (e: MappedServiceException) {
            assertEquals("PLAN_TAKEN", e.errorCode)
        }
    }

    @Test
    fun aListEndpointFallsBackToTheFailureTypeOnMalformedResult() {
        // "result" is a string where a list is expected, so the exception is built from the
        // "failure" object and carries its message.
        server.enqueue(MockResponse().setBody("""{"result":"n/a","failure":{"code":5,"title":"t","message":"no plans"}}"""))
        try {
            api.plans().execute()
            fail()
        } catch (e: GeneralServiceException) {
            assertEquals("no plans", e.message)
        }
    }

    @Test
    fun aFailedCallResolvesToItsErrorTextsOrTheGenericOnes() {
        server.enqueue(MockResponse().setBody("""{"code":409,"result":{"errorCode":"PLAN_TAKEN","message":"taken"}}"""))
        val taken = runCatching { api.plan().execute() }.exceptionOrNull()!!
        // For a mapped failure, the code and the title come from the body's errorCode, not from
        // the -1 passed in.
        val resolved = mapServiceError(-1, taken).resolveBackendError()
        assertEquals("PLAN_TAKEN" to "PLAN_TAKEN_title", resolved.errorCode to resolved.title)

        // With the server shut down, the call fails to connect and carries no backend code, so -1
        // becomes the code and the generic texts are used.
        server.shutdown()
        val offline = runCatching { api.plan().execute() }.exceptionOrNull()!!
        val generic = mapServiceError(-1, offline).resolveBackendError()
        assertEquals(Triple("-1", "generic_error_title", "generic_error_desc"), Triple(generic.errorCode, generic.title, generic.message))
    }
}
