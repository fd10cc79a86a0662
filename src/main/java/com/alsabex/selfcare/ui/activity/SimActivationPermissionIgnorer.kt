/*
 * Takes a result intent and a permission array, ignores both, and has no effect when called.
 */
package com.alsabex.selfcare.ui.activity

import android.content.Intent

// lambda from SimActivationActivity.onCreate
internal object SimActivationPermissionIgnorer : (Intent, Array<String>) -> Unit {
    override fun invoke(resultIntent: Intent, permissions: Array<String>) {}
}
