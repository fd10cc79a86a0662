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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.account

/**
 * The roaming countries (5003, from settings) after log-in: the top destinations with "see all", a search
 * over every country, and a country's rates page (5004) asked of the server for that country.
 */
@RunWith(RobolectricTestRunner::class)
class RoamingTest : StartedTest() {
    @Test
    fun listsTheTopCountriesSeesAllSearchesAndOpensACountrysRates() {
        val main = StandInStart.loggedInMain()
        main.createFragment(5003, false, null)
        val countries = waitFor { main.supportFragmentManager.fragments.filterIsInstance<RoamingCountriesFragment>().firstOrNull()?.view }
        val list = countries.descendants(RecyclerView::class.java).single()
        fun names() = list.descendants(TextView::class.java).map { it.text.toString() }
        waitFor { names().takeIf { it.contains("Spain") } }
        assertEquals(false, names().contains("Japan")) // only the top destinations at first
        list.findViewById<View>(mx.wimmx.att.R.id.btnSeeAll).performClick()
        val adapter = list.adapter as RoamingCountriesAdapter // every country, more rows than the screen shows
        waitFor { adapter.items.map { it.countryName }.takeIf { it.size == server.account.roamingCountries.size } }

        countries.descendants(EditText::class.java).single().setText("jap")
        waitFor { names().takeIf { "Japan" in it && "Spain" !in it } }
        (list.descendants(TextView::class.java).first { it.text == "Japan" }.parent as View).performClick()

        val rates = waitFor { main.supportFragmentManager.fragments.filterIsInstance<RoamingRatesFragment>().firstOrNull()?.view }
        waitFor { rates.descendants(TextView::class.java).firstOrNull { it.text == "Data" } }
        val asked = server.requests.last { it.path!!.contains("quilt/page/roaming-rates") }
        assertEquals("Japan", asked.requestUrl!!.queryParameter("country"))
    }
}
