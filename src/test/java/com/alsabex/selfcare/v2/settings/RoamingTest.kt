package com.alsabex.selfcare.v2.settings

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.selfcare.v2.settings.view.RoamingCountriesAdapter
import com.alsabex.selfcare.v2.settings.view.RoamingCountriesFragment
import com.alsabex.selfcare.v2.settings.view.RoamingRatesFragment
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import com.alsabex.api.model.common.Action
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.account

/**
 * The roaming countries (5003, from settings) after log-in: the top destinations with "see all", a search
 * over every country, and a country's rates page (5004) asked of the server for that country. The countries
 * sheet (the `view_roaming_country` action) lists remote config's regions, each region's countries by name with
 * their flags, and closes when remote config has no countries.
 */
@RunWith(RobolectricTestRunner::class)
class RoamingTest : StartedTest() {
    @Test
    fun listsTheTopCountriesSeesAllSearchesAndOpensACountrysRates() {
        val main = StandInStart.loggedInMain()
        main.createFragment(5003, false, null)
        val countries = waitFor { main.supportFragmentManager.fragments.filterIsInstance<RoamingCountriesFragment>().firstOrNull()?.view }
        // The countries screen is expected to hold exactly one RecyclerView; single() throws if
        // there are none or several.
        val list = countries.descendants(RecyclerView::class.java).single()
        // Reads only the texts of rows currently bound as children, not the adapter's data, so it
        // sees what is laid out rather than every country.
        fun names() = list.descendants(TextView::class.java).map { it.text.toString() }
        waitFor { names().takeIf { it.contains("Spain") } }
        assertEquals(false, names().contains("Japan")) // only the top destinations at first
        list.scrollToPosition(list.adapter!!.itemCount - 1) // its footer, under the top destinations
        // The footer's button is reachable by findViewById only after the scroll has bound the
        // footer row, hence the poll.
        waitFor { list.findViewById<View>(mx.wimmx.att.R.id.btnSeeAll) }.performClick()
        val adapter = list.adapter as RoamingCountriesAdapter // every country, more rows than the screen shows
        waitFor { adapter.items.map { it.countryName }.takeIf { it.size == server.account.roamingCountries.size } }

        // The lower-case jap must match Japan, and the wait also needs Spain gone, so the search
        // has to narrow the list rather than add to it.
        countries.descendants(EditText::class.java).single().setText("jap")
        waitFor { names().takeIf { "Japan" in it && "Spain" !in it } }
        (list.descendants(TextView::class.java).first { it.text == "Japan" }.parent as View).performClick()

        val rates = waitFor { main.supportFragmentManager.fragments.filterIsInstance<RoamingRatesFragment>().firstOrNull()?.view }
        waitFor { rates.descendants(TextView::class.java).firstOrNull { it.text == "Data" } }
        // The newest logged request whose path contains quilt/page/roaming-rates is the one sent
        // for the rates page; its country parameter must be the tapped name.
        val asked = server.requests.last { it.path!!.contains("quilt/page/roaming-rates") }
        assertEquals("Japan", asked.requestUrl!!.queryParameter("country"))
    }

    @Test
    fun theCountriesSheetListsRemoteConfigsRegionsInOrderWithFlags() {
        // Remote config gives Europe before Asia, and Spain before France inside Europe.
        FirebaseRemoteConfig.getInstance().values["roaming_countries"] = """{"data":[{"region":"Europe","countries":[
            {"country_code":"es","name":"Spain","network":"Movistar"},{"country_code":"fr","name":"France","network":"Orange"}]},
            {"region":"Asia","countries":[{"country_code":"jp","name":"Japan","network":"NTT"}]}]}"""
        try {
            val main = StandInStart.loggedInMain()
            main.handleAction(Gson().fromJson("""{"type":"view_roaming_country","data":{}}""", Action::class.java), null)
            val texts = waitFor { main.supportFragmentManager.findFragmentByTag("ProductPurchaseBottomSheetDialog")?.view
                ?.descendants(TextView::class.java)?.map { it.text.toString() }?.takeIf { "Spain" in it } }
            // Filtering to the five names keeps their on-screen order: Asia now comes before
            // Europe and France before Spain, so both regions and countries appear sorted by name,
            // not in remote config's order.
            assertEquals(listOf("Asia", "Japan", "Europe", "France", "Spain"),
                texts.filter { it in setOf("Asia", "Europe", "Japan", "France", "Spain") })
            assertEquals(true, "\uD83C\uDDEA\uD83C\uDDF8" in texts) // ES as its flag
        } finally {
            FirebaseRemoteConfig.getInstance().values.remove("roaming_countries")
        }
    }

    @Test
    fun theCountriesSheetClosesWhenRemoteConfigHasNoCountries() {
        // An empty data array: no regions and so no countries.
        FirebaseRemoteConfig.getInstance().values["roaming_countries"] = """{"data":[]}"""
        try {
            val main = StandInStart.loggedInMain()
            main.handleAction(Gson().fromJson("""{"type":"view_roaming_country","data":{}}""", Action::class.java), null)
            // Running pending transactions attaches the sheet now, so the next line shows it did
            // open before it closed.
            main.supportFragmentManager.executePendingTransactions()
            assertNotNull(main.supportFragmentManager.findFragmentByTag("ProductPurchaseBottomSheetDialog")?.view)
            // Then polls until no fragment remains under that tag.
            waitFor { true.takeIf { main.supportFragmentManager.findFragmentByTag("ProductPurchaseBottomSheetDialog") == null } }
        } finally {
            FirebaseRemoteConfig.getInstance().values.remove("roaming_countries")
        }
    }
}
