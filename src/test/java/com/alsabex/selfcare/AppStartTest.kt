package com.alsabex.selfcare

import com.alsabex.localization.db.LocalizationRoomDataBase
import com.alsabex.localization.db.entities.LanguageEntity
import config.AppConfig
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun clearSetting() {
        System.clearProperty(AppConfig.SERVER_SETTING)
    }

    @Test
    fun startCreatesTheApplicationAndItsKoinGraph() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is AmApplication)
        // The graph is started by AmApplication.onCreate, with the application as its Android context.
        assertSame(app, GlobalContext.get().get<android.content.Context>())
    }

    @Test
    fun oneSettingGivesSchemeHostAndPortAndAStoredServerOverridesIt() {
        System.setProperty(AppConfig.SERVER_SETTING, "http://127.0.0.1:8123")
        val config = AppConfig()
        assertEquals("http", config.scheme)
        assertEquals("127.0.0.1", config.serverHost)
        assertEquals(8123, AppConfig.SERVER_PORT)
        assertEquals("http://127.0.0.1:8123/", config.baseUrl)

        config.setServer(null, "https://preprod.example")
        assertEquals("https://preprod.example:443/", config.baseUrl)
        // An empty stored value falls back to the setting.
        config.setServer(null, "")
        assertEquals("http://127.0.0.1:8123/", config.baseUrl)
    }

    @Test
    fun theServerTextsStoreKeepsOneTextPerKey() {
        RuntimeEnvironment.getApplication()
        val dao = GlobalContext.get().get<LocalizationRoomDataBase>(named("RoomDataBase")).languageDao()
        // Room refuses the main thread, as the app's callers run it on io().
        val content = Executors.newSingleThreadExecutor().submit<Map<String, String>> {
            dao.insert(listOf(LanguageEntity(key = "greeting", value = "Hola"), LanguageEntity(key = "empty", value = null)))
            // A second text for a key replaces the first; a key without text is left out of the content.
            dao.insertLocalisations(LanguageEntity(key = "greeting", value = "Hola de nuevo"))
            assertEquals(2, dao.getRecordsCount())
            dao.getAllLanguageContent().blockingGet()
        }.get()
        assertEquals(mapOf("greeting" to "Hola de nuevo"), content)
    }
}
