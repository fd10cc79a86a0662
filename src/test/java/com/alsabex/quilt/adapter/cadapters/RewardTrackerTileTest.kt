/*
 * Checks the reward-tracker tile in two ways. On the logged-in dashboard it is found through its
 * badge view and checked for its texts and full progress. Bound by hand twice on one holder, a
 * second bind with a claimed status must leave the badge not beating.
 * dashboardRowsScrolledToTheEnd is shared with the package's other tile tests to reach the home
 * list's last rows.
 */
package com.alsabex.quilt.adapter.cadapters

import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import app.feedback.model2.Notch
import binding.TileRewardTrackerBinding
import com.alsabex.quilt.adapter.BindingViewHolder
import com.alsabex.commonui.views.HeartBeatImageView
import com.alsabex.selfcare.v2.quiltV2.view.QuiltV2Fragment
import com.google.gson.Gson
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner

/**
 * The dashboard's reward-tracker tile shows the tracker's progress. (Its badge beats only for a claimable reward; that
 * beat restarts itself, which Robolectric's paused looper never idles past, so the stand-in's tracker is claimed.)
 */
@RunWith(RobolectricTestRunner::class)
class RewardTrackerTileTest : StartedTest() {
    @Test
    fun theDashboardsRewardTrackerShowsItsTitleAndProgress() {
        val rv = dashboardRowsScrolledToTheEnd()
        // The first HeartBeatImageView in the list is taken as the badge, and its parent as the
        // tile.
        val badge = waitFor { rv.descendants(HeartBeatImageView::class.java).firstOrNull() }
        val tile = badge.parent as android.view.View
        // The list is compared exactly, so the tile must show just these two texts in this order.
        assertEquals(listOf("Data streak", "3 of 3 weeks"), tile.descendants(TextView::class.java).map { it.text.toString() })
        // Progress is waited on rather than asserted, so the bar may reach 100 after the texts
        // show.
        waitFor { tile.descendants(ProgressBar::class.java).single().takeIf { it.progress == 100 } }
    }

    @Test
    fun aRecycledBadgeStopsBeatingOnceItsRewardIsClaimed() {
        val adapter = TileRewardTrackerComponentAdapter(GlobalContext.get().get())
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The same holder takes both binds, as a recycled row would.
        val holder = BindingViewHolder(adapter.createBinding(LayoutInflater.from(context).inflate(adapter.getLayoutRes(), null)))
        // The CLAIMABLE bind comes first, so the CLAIMED bind must stop a beat on the same view.
        for (status in listOf("CLAIMABLE", "CLAIMED"))
            adapter.bind(holder, Gson().fromJson("""{"data":{"title":"Data streak","status":"$status"}}""", Notch::class.java), 0)
        assertFalse((holder.binding as TileRewardTrackerBinding).badgeImage.isBeating)
    }
}

/** The logged-in home tab's rows, once shown, scrolled to the last. */
internal fun dashboardRowsScrolledToTheEnd(): RecyclerView {
    val main = StandInStart.loggedInMain()
    // Looks one level down, in each fragment's child fragments, for the QuiltV2Fragment whose rv
    // is shown and holds items.
    val rv = waitFor { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        .filterIsInstance<QuiltV2Fragment>().firstNotNullOfOrNull { home ->
            home.view?.findViewById<RecyclerView>(mx.wimmx.att.R.id.rv)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 } } }
    // scrollToPosition only records the target, and the last rows exist after the next layout
    // pass.
    rv.scrollToPosition(rv.adapter!!.itemCount - 1)
    return rv
}
