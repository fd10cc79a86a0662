/*
 * Checks that QuiltV2Repo, given a network source and a file cache, returns a page from a running
 * SelfcareServer and leaves a copy that CacheReadCallable reads back under the same path. One Gson
 * with WidgetComponentAdapter serves both the Retrofit converter and CacheQuiltRepo, so fetched
 * and cached widgets decode into the same concrete types.
 */
package com.alsabex.quilt.repo

import com.alsabex.api.adapter.WidgetComponentAdapter
import com.alsabex.quilt.repo.model.widgets.MediumCarouselWidget
import com.google.gson.GsonBuilder
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.selfcare.SelfcareServer

/** The quilt repository fetches a page from the stand-in server and saves it to the file cache under its path. */
@RunWith(RobolectricTestRunner::class)
class QuiltPageFetchTest {
    /**
     * Started when the test instance is built; JUnit makes one instance per test method, so each
     * test gets its own server, shut down after it.
     */
    private val server = SelfcareServer().start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aFetchedPageIsSavedAndReadsBackFromTheCache() {
        // Without the adapter, widgets would not decode into subclasses such as
        // MediumCarouselWidget and the filterIsInstance count would be zero.
        val gson = GsonBuilder().registerTypeAdapterFactory(WidgetComponentAdapter()).create()
        val api = Retrofit.Builder()
            .baseUrl("http://${server.hostName}:${server.port}/")
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(QuiltApi::class.java)
        val cache = CacheQuiltRepo(gson)

        // blockingFirst waits for the first emission; "dashboard" is also the key the cache read
        // below uses.
        val page = QuiltV2Repo(NetworkQuiltRepo(api), cache)
            .getWidgets("dashboard", mapOf(), mapOf("langCode" to "es-MX")).blockingFirst()

        assertEquals(1, page.widgets!!.filterIsInstance<MediumCarouselWidget>().size)
        // defer runs the callable only on subscription, after the fetch has written its copy.
        val cached = Observable.defer(CacheReadCallable("dashboard", cache, CacheReadCallable.TYPE_GET_WIDGETS)).blockingFirst()
        assertEquals(page.widgets!!.size, cached.widgets!!.size)
    }
}
