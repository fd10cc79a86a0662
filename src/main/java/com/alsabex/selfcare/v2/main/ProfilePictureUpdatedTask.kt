package com.alsabex.selfcare.v2.main

/** A task for the ready main screen: the toolbar shows the profile picture again. */
class ProfilePictureUpdatedTask(val activity: MainActivity) : Runnable, () -> Unit {
    override fun run() = activity.mOnUiRefreshRequiredListener.onProfilePictureUpdated()

    override fun invoke() = run()
}
