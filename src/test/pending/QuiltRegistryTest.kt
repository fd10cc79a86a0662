package com.alsabex.quilt

import android.app.Application
import app.data.repository.Repository
import app.feedback.model2.ContentItem
import com.alsabex.api.adapter.WidgetComponentAdapter
import com.alsabex.quilt.adapter.QuiltAdapterFactory
import com.alsabex.quilt.repo.model.QuiltResponseV2
import com.alsabex.quilt.repo.model.widgets.AbsQuiltWidget
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Every wire type the stand-in's pages use is read into its model by the registry and reaches an
 * adapter of the composite adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuiltRegistryTest {
    private val pages = listOf("dashboard", "dashboard-roaming", "user-plan-details", "referral", "rewards",
        "activity", "settings", "plan-usage", "buyplan")

    @Test
    fun `each wire type of the pages reaches an adapter`() {
        val gson = GsonBuilder().registerTypeAdapterFactory(WidgetComponentAdapter()).create()
        val delegate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Repository::class.java)) { _, _, _ ->
            throw UnsupportedOperationException()
        } as Repository
        val failures = mutableListOf<String>()
        for (page in pages) {
            val json = javaClass.getResource("/quilt/pages/$page.json")!!.readText()
            val labels = JsonParser.parseString(json).asJsonObject.getAsJsonArray("widgets").flatMap { w ->
                listOf(w.asJsonObject["type"].asString) + w.asJsonObject.getAsJsonArray("components").map { it.asJsonObject["type"].asString }
            }
            val response = gson.fromJson(json, QuiltResponseV2::class.java)
            val rows = response.widgets!!.flatMap { widget ->
                listOf<Any?>(widget) + (widget as? AbsQuiltWidget)?.items.orEmpty()
            }
            assertEquals("$page: every row is read", labels.size, rows.size)
            rows.forEachIndexed { i, row ->
                if (row == null) {
                    failures += "$page: ${labels[i]} is not registered"
                    return@forEachIndexed
                }
                val adapter = QuiltAdapterFactory.create(delegate)
                adapter.setData(listOf(row))
                try {
                    adapter.getItemViewType(0)
                } catch (e: IllegalStateException) {
                    failures += "$page: ${labels[i]} (${row::class.java.simpleName}) has no adapter"
                }
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
