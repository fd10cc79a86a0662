package store

import android.content.Context

/**
 * The object cache that core's cache module hands to repositories; HelpRepository takes it and
 * reads nothing from it.
 */
class ProfileStore(private val context: Context)
