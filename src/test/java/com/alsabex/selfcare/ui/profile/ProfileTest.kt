package com.alsabex.selfcare.ui.profile

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The profile screen (1016, the toolbar's profile item) after log-in: the server's `profile` page with its
 * actions; "Change picture" reaches the screen's ProfileActionHandler, which offers the picture's sources.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : StartedTest() {
    @Test
    fun showsTheProfilePageAndThePictureActionOffersItsSources() {
        val main = StandInStart.loggedInMain()
        shadowOf(main.application).grantPermissions("android.permission.CAMERA")
        main.createFragment(1016, false, null)
        val profile = waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<IntlProfileFragment>().firstOrNull()
                ?.takeIf { (it.view?.findViewById<RecyclerView>(mx.wimmx.att.R.id.profileList)?.adapter?.itemCount ?: 0) > 0 }
        }
        val texts = { profile.requireView().descendants(TextView::class.java).map { it.text.toString() } }
        waitFor { texts().takeIf { it.containsAll(listOf("Change picture", "Settings", "Log out")) } }
        profile.requireView().descendants(TextView::class.java).first { it.text == "Change picture" }.performClick()
        val picker = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }
        assertEquals(2, picker.listView.adapter.count) // the gallery and a selfie; no stored picture to remove
    }
}
