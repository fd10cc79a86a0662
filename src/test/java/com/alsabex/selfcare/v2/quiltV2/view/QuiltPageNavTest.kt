package com.alsabex.selfcare.v2.quiltV2.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsabex.api.model.common.Action
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.main.MainActivity
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A `quilt_nav` action handed to the main screen (as a tapped component's action is) opens the generic quilt
 * page (screen 8888) on the stand-in's page, and each of its rows, widgets and the components inside them,
 * finds its adapter and binds.
 */
@RunWith(RobolectricTestRunner::class)
class QuiltPageNavTest : StartedTest() {
    @Test
    fun aQuiltNavActionOpensThePageAndEveryRowBinds() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        main.handleAction(Action("quilt_nav", Action.Data(quiltNav = Action.QuiltNav("user-plan-details", hashMapOf()))), null)

        val page = waitFor { main.supportFragmentManager.findFragmentByTag("BaseQuiltFrag") as? BaseQuiltFragment.QuiltPageFragment }
        val list = waitFor { page.view?.findViewById<RecyclerView>(R.id.rv)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        assertEquals(list.adapter!!.itemCount, list.childCount)
        assertTrue(texts(list).containsAll(listOf("Plan", "Add-ons")))
    }

    private fun texts(view: View) = view.descendants(TextView::class.java).map { it.text.toString() }
}
