package boost

import android.app.Activity
import android.content.Intent
import com.alsabex.localization.utility.getLocalizedString

/** The birthday-bonus dialog's share button: shares the bonus text to Instagram, or through the chooser without it. */
class ShareActionListener(private val activity: Activity) : Runnable {
    override fun run() {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, getLocalizedString("birthday_bonus_dialog_share_IG_desc"))
            .setPackage("com.instagram.android")
        val found = intent.resolveActivity(activity.packageManager) != null
        activity.startActivity(if (found) intent else Intent.createChooser(intent.setPackage(null), null))
    }
}
