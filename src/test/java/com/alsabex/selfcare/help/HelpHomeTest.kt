package com.alsabex.selfcare.help

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import mx.wimmx.att.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.selfcare.helpState
import harness.StartedTest
import harness.StandInStart.waitFor

/**
 * The help home against the stand-in help routes: the rows come from `layout/help/list`, and the
 * "support_tickets" row lists what the user's tickets are (none yet: the message key is shown).
 */
@RunWith(RobolectricTestRunner::class)
class HelpHomeTest : StartedTest() {
    @Test
    fun theHomeShowsTheServersRowsAndTheCallBackMakesATicket() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = IntlHelpFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = waitFor { activity.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val texts = (0 until list.childCount).flatMap { i ->
            generateSequence(listOf(list.getChildAt(i))) { views -> views.flatMap { v ->
                (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }.ifEmpty { null } }
                .flatten().filterIsInstance<TextView>().map { it.text.toString() }.toList()
        }
        assertTrue(texts.containsAll(listOf("Top questions", "Browse topics", "Plans", "Contact us")))

        // The call-back dialog's OK asks for the ticket; the server then lists it for this user.
        IntlHelpFragment.runDeferred(fragment)
        waitFor { server.helpState().tickets.values.flatten().singleOrNull() }
        assertEquals("Call-back request", server.helpState().tickets.values.flatten().single().subject)
    }
}
