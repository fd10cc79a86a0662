/*
 * Turns Retrofit response bodies into their payload, or throws an exception parsed by a second
 * converter, and separately acts as a completion listener that settles a task. The constructor
 * used decides the role. The four fields are typed Any and are cast back in convert or onComplete,
 * so each method works only on instances from its matching constructor. convert buffers the body
 * once and gives each converter its own clone.
 */
package app.api

import app.result.ApiResult
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.gson.JsonSyntaxException
import concurrent.BackgroundExecutors
import concurrent.CompletionHandler
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import listeners.CompletionListener
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer
import retrofit2.Converter
import runner.TaskRunner

class ErrorFallbackConverter : Converter<ResponseBody, Any>, CompletionListener {

    private val delegate: Any
    private val owner: Any
    private val errorDelegate: Any
    private val fallbackOnSyntaxError: Boolean

    // Completion use: optionally waits for the runner's dispatch, then completes the task
    constructor(
        runner: TaskRunner,
        completion: TaskCompletionSource<CompletionHandler>,
        awaitDispatch: Boolean,
        result: CompletionHandler
    ) {
        delegate = runner
        errorDelegate = completion
        fallbackOnSyntaxError = awaitDispatch
        owner = result
    }

    /**
     * Converter use, as built by ResponseConverterFactory: fallbackOnSyntaxError lets a
     * JsonSyntaxException from the primary converter be replaced by the parsed error.
     */
    constructor(
        delegate: Converter<ResponseBody, Any>,
        owner: ResponseConverterFactory,
        errorDelegate: Converter<ResponseBody, Any>,
        fallbackOnSyntaxError: Boolean
    ) {
        this.delegate = delegate
        this.owner = owner
        this.errorDelegate = errorDelegate
        this.fallbackOnSyntaxError = fallbackOnSyntaxError
    }

    /**
     * An error fails the completion source at once. Otherwise, when awaitDispatch was set, the
     * runner runs on a new thread and the caller blocks until the latch reaches zero or two
     * seconds pass, then completes with the stored result either way.
     */
    override fun onComplete(error: Exception?) {
        val runner = delegate as TaskRunner
        @Suppress("UNCHECKED_CAST")
        val completion = errorDelegate as TaskCompletionSource<CompletionHandler>
        val result = owner as CompletionHandler

        if (error != null) {
            completion.trySetException(error)
            return
        }

        if (fallbackOnSyntaxError) {
            val latch = CountDownLatch(1)
            Thread { runner.run(latch) }.start()
            val executor = BackgroundExecutors.executor

            // Wait up to two seconds without giving up on interrupts, then restore the interrupt flag
            var interrupted = false
            try {
                var remaining = TimeUnit.SECONDS.toNanos(2L)
                val deadline = System.nanoTime() + remaining
                while (true) {
                    try {
                        latch.await(remaining, TimeUnit.NANOSECONDS)
                        break
                    } catch (e: InterruptedException) {
                        // After an interrupt, waiting resumes only for the time left; e.g. an
                        // interrupt at 0.5 s leaves about 1.5 s, and a negative remainder makes
                        // await return at once.
                        remaining = deadline - System.nanoTime()
                        interrupted = true
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt()
                }
            }
        }

        completion.trySetResult(result)
    }

    override fun convert(body: ResponseBody): Any? {
        @Suppress("UNCHECKED_CAST")
        val type = delegate as Converter<ResponseBody, Any>
        @Suppress("UNCHECKED_CAST")
        val fallbackFn = errorDelegate as Converter<ResponseBody, Any>
        var exception: Exception? = null

        // Holding the whole body in memory lets both converters parse the same bytes; each gets a
        // fresh clone because reading a Buffer consumes it.
        val buffer = Buffer()
        buffer.writeAll(body.source())
        body.source().close()

        try {
            val response = type.convert(
                buffer.clone().asResponseBody(
                    body.contentType(),
                    body.contentLength()
                )
            )
            // A code of 0 counts as success whatever isSuccess says; code 5 goes to the error
            // converter only when isSuccess is false.
            val result = response as ApiResult

            // Check if result indicates error
            if (result.code() != 0 && !result.isSuccess()) {
                // The error converter's data must be an Exception. It is thrown here, caught below
                // and rethrown unchanged unless it is itself a JsonSyntaxException with the flag
                // set.
                val fallbackResult = fallbackFn.convert(
                    buffer.clone().asResponseBody(
                        body.contentType(),
                        body.contentLength()
                    )
                )
                exception = (fallbackResult as ApiResult).data() as Exception
                throw exception
            }

            return result.data()

        } catch (primaryError: Exception) {
            // Handle syntax errors or rethrow
            if (primaryError is JsonSyntaxException && fallbackOnSyntaxError) {
                // Only with the flag set is a parse failure replaced by the error converter's
                // exception; other failures propagate as they are.
                val fallbackResult = fallbackFn.convert(
                    buffer.clone().asResponseBody(
                        body.contentType(),
                        body.contentLength()
                    )
                )
                exception = (fallbackResult as ApiResult).data() as Exception
                throw exception
            }

            throw primaryError
        }
    }
}
