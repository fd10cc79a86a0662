/*
 * Acts as dialog callbacks for a BaseFragmentActivity and as the source of a Locale for an RxJava
 * Single. The positive click opens the store URL from the activity's update info. Dismissing
 * stores that info's version under skip_version in the activity's secure prefs.
 */
package com.alsabex.selfcare.ui.activity

import android.content.Intent
import android.net.Uri
import com.alsabex.selfcare.v2.dialogs.DialogClickListener2
import com.alsabex.selfcare.v2.dialogs.DialogDismissListener
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.util.Locale

class ForceUpdateCallbacks(private val activity: BaseFragmentActivity) : DialogClickListener2, DialogDismissListener, SingleOnSubscribe<Locale> {

    public override fun onPositiveClick() {
        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(activity.forceUpdateRc.value.appUpdateInfo.storeUrl)))
    }

    public override fun onDismiss() {
        activity.securePrefs().putInt(activity.forceUpdateRc.value.appUpdateInfo.version, "skip_version")
    }

    public override fun subscribe(singleEmitter: SingleEmitter<Locale>) {
        val split: List<String>
        val globalLanguageCode: String = activity.localizationPreferences.value.globalLanguageCode
        // Only es-MX is kept, and every other code falls back to en-US, so split always has
        // exactly two parts for the Locale.
        if (globalLanguageCode == "es-MX") {
            split = globalLanguageCode.split("-")
        } else {
            split = "en-US".split("-")
        }
        singleEmitter.onSuccess(Locale(split[0], split[1]))
    }
}
