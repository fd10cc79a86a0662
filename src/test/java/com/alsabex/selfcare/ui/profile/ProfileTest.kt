package com.alsabex.selfcare.ui.profile

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import java.time.Duration
import com.alsabex.selfcare.data.local.user.UserPreferences
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import com.alsabex.selfcare.ui.activity.SplashAnimationActivity
import com.alsabex.selfcare.v2.main.MainActivity
import com.alsabex.selfcare.v2.settings.view.IntlSettingsFragment
import harness.StandInStart
import harness.StandInStart.waitFor
import harness.StartedTest
import harness.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import session.SessionStore
import stubs.selfcare.login

/**
 * The profile screen (1016, the toolbar's profile item) after log-in: the server's `profile` page with its
 * actions; "Change picture" reaches the screen's ProfileActionHandler, which offers the picture's sources (a picked
 * picture is uploaded, and once the profile has one, "remove" deletes it); "Settings" opens settings (1007) by its link;
 * "Log out" (3001) asks, then ends the session on both sides and returns to the start screen.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileTest : StartedTest() {
    private lateinit var main: MainActivity

    private fun tapOnProfile(row: String) {
        // FileProvider keeps its roots in a static cache, but each test has its own data folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
        main = StandInStart.loggedInMain()
        shadowOf(main.application).grantPermissions("android.permission.CAMERA")
        main.createFragment(1016, false, null)
        val profile = waitFor {
            main.supportFragmentManager.fragments.filterIsInstance<IntlProfileFragment>().firstOrNull()
                ?.takeIf { (it.view?.findViewById<RecyclerView>(mx.wimmx.att.R.id.profileList)?.adapter?.itemCount ?: 0) > 0 }
        }
        val texts = { profile.requireView().descendants(TextView::class.java).map { it.text.toString() } }
        waitFor { texts().takeIf { it.containsAll(listOf("Change picture", "Settings", "Log out")) } }
        profile.requireView().descendants(TextView::class.java).first { it.text == row }.performClick()
    }

    private fun shownDialog() = waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    @Test
    fun showsTheProfilePageAndThePictureActionOffersItsSources() {
        tapOnProfile("Change picture")
        assertEquals(2, shownDialog().listView.adapter.count) // the gallery and a selfie; no stored picture to remove
        // The gallery opens the image picker; the selfie the camera, which writes to the app's file provider.
        val opened = (0..1).map { item ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the row's double-tap guard
            if (item > 0) main.findViewById<RecyclerView>(mx.wimmx.att.R.id.profileList).descendants(TextView::class.java)
                .first { it.text == "Change picture" }.performClick()
            while (shadowOf(main).nextStartedActivity != null) { }
            shownDialog().listView.performItemClick(null, item, 0)
            waitFor { shadowOf(main).nextStartedActivity }
        }
        assertEquals(listOf(Intent.ACTION_GET_CONTENT, MediaStore.ACTION_IMAGE_CAPTURE), opened.map { it.action })
        assertEquals("mx.wimmx.att.ui.profile.GenericFileProvider", opened[1].getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.authority)
    }

    @Test
    fun aPickedPictureIsUploadedAndRemovingItDeletesIt() {
        tapOnProfile("Change picture")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // past the double-tap guard
        shownDialog().listView.performItemClick(null, 0, 0)
        val pick = waitFor { shadowOf(main).nextStartedActivity?.takeIf { it.action == Intent.ACTION_GET_CONTENT } }
        val picked = File(main.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(900, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val account = server.login.accounts.getValue("ana@example.com")
        val before = account.imageUrl // another test of this class may have uploaded a picture already
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val url = waitFor { account.imageUrl?.takeIf { it != before } }
        // The profile is fetched again; its picture's address makes the picker offer the removal.
        waitFor { GlobalContext.get().get<UserPreferences>().getString("avatar_external_id").takeIf { it == url } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        main.findViewById<RecyclerView>(mx.wimmx.att.R.id.profileList).descendants(TextView::class.java)
            .first { it.text == "Change picture" }.performClick()
        assertEquals(3, shownDialog().listView.adapter.count)
        shownDialog().listView.performItemClick(null, 2, 0)
        waitFor { account.takeIf { it.imageUrl == null } }
    }

    @Test
    fun anUploadedPictureAnswersItsFileId() {
        StandInStart.logIn()
        val picture = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "p.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val upload = GlobalContext.get().get<ProfileRepository>().setProfileImage(picture).test()
        val fileId = waitFor { upload.values().firstOrNull() }
        assertEquals(server.login.pictures.keys.single(), fileId)
    }

    @Test
    fun settingsOpensTheSettingsScreenThroughItsLink() {
        tapOnProfile("Settings")
        waitFor { main.supportFragmentManager.fragments.filterIsInstance<IntlSettingsFragment>().firstOrNull()?.takeIf { it.isVisible } }
    }

    @Test
    fun logOutAsksThenEndsTheSessionAndReturnsToTheStartScreen() {
        tapOnProfile("Log out")
        val user = server.login.accounts.getValue("ana@example.com").userId
        shownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The first activity started is the notification permission's request (the dashboard's start).
        waitFor { shadowOf(main).nextStartedActivity?.component?.takeIf { it.className == SplashAnimationActivity::class.java.name } }
        assertFalse(user in server.login.sessions.values)
        assertEquals("", GlobalContext.get().get<SessionStore>().getSessionKey())
    }
}
