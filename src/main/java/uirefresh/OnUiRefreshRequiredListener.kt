package uirefresh

/** Told when a screen must redraw shared UI: the profile picture has changed. */
interface OnUiRefreshRequiredListener {
    fun onProfilePictureUpdated()
}
