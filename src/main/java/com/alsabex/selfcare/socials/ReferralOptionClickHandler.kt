/*
 * Handles a tap on a referral share option in the bottom sheet dialog. A first pass makes sure the
 * target app is installed, showing a CommonDialog and stopping if it is not. A second pass then
 * runs the option's share flow, reading the referral text, image URL, code, position and color
 * from the dialog's arguments. WhatsApp and Telegram text shares go through navigateToShareOption,
 * Instagram goes through InstagramShareAction and Glide, and SMS and MORE build their own intents.
 * Every branch needs the dialog attached, since requireContext and requireActivity throw
 * otherwise.
 */
package com.alsabex.selfcare.socials

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.widget.Toast
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.localization.utility.localize
import com.alsabex.quilt.repo.model.etc.ReferralOption
import com.alsabex.selfcare.R
import com.alsabex.selfcare.v2.dialogs.CommonDialog
import logging.Logger
import model.SocialItem

internal class ReferralOptionClickHandler(private val dialog: ReferralBottomSheetDialog) :
    (SocialItem) -> Unit {

    override fun invoke(item: SocialItem) {
        handleItemClick(item)
    }

    private fun handleItemClick(item: SocialItem) {
        // MORE has no ReferralOptionItemPackage constant and the SMS constant holds no package
        // name, so both skip the lookup. WhatsApp is checked against two packages in its own
        // branch.
        when (item.option_id) {
            ReferralOption.ReferralOptionItem.MORE,
            ReferralOption.ReferralOptionItem.SMS,
            ReferralOption.ReferralOptionItem.WHATSAPP -> {
                // These options are checked (or need no check) in their own branches below
            }
            else -> {
                // valueOf needs option to match a constant name exactly and throws
                // IllegalArgumentException otherwise. For example, an option naming TELEGRAM
                // yields org.telegram.messenger.
                val packageName = ReferralOptionItemPackage.valueOf(item.option_id.option).option
                val packageManager: PackageManager? = dialog.requireActivity().packageManager
                val isInstalled = if (packageManager != null) {
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // and that is read as not installed.
                        packageManager.getPackageInfo(packageName, 0)
                        true
                    } catch (e: PackageManager.NameNotFoundException) {
                        false
                    }
                } else {
                    false
                }
                if (!isInstalled) {
                    CommonDialog.create(
                        SocialItemNotInstalledDialogSetup
                    ).show(dialog.parentFragmentManager, CommonDialog.TAG)
                    return
                }
            }
        }
        when (item.option_id) {
            ReferralOption.ReferralOptionItem.INSTAGRAM -> {
                val bgUrl = dialog.arguments?.getString("x-ref-img-url") ?: ""
                val msg = dialog.arguments?.getString("x-ref-code") ?: ""
                // Bundle.getDouble returns 0.0 for a missing key, so 32.55 is used only when the
                // dialog has no arguments at all.
                val msgPos = dialog.arguments?.getDouble("x-ref-code-img-pos") ?: 32.55
                val msgColor = dialog.arguments?.getString("x-ref-code-txt-col") ?: "FFFFFF"
                dialog.logAppLogoClick("instagram")

                val instagramShareAction = InstagramShareAction(msgPos, dialog, bgUrl, msgColor, msg)

                // Checked again before loading so that Glide is not started for a detached dialog.
                if (dialog.isAdded && dialog.context != null)
                    instagramShareAction.invoke(dialog.requireContext())
            }
            ReferralOption.ReferralOptionItem.WHATSAPP -> {
                // Shown as not installed only when neither the consumer package nor the business
                // package is present.
                if (!ReferralBottomSheetDialog.isPackageInstalled(dialog.requireContext(), "com.whatsapp") &&
                    !ReferralBottomSheetDialog.isPackageInstalled(
                        dialog.requireContext(),
                        "com.whatsapp.w4b"
                    )
                ) {
                    CommonDialog.create(
                        WhatsAppNotInstalledDialogSetup
                    ).show(dialog.parentFragmentManager, CommonDialog.TAG)
                    return
                }
                dialog.logAppLogoClick("whatsapp")
                val shareContext = dialog.requireContext()
                val message = dialog.arguments?.getString("x-ref-text") ?: ""
                // With both installed, com.whatsapp is preferred. com.whatsapp.w4b is used only
                // when the consumer app is missing.
                val share = if (ReferralBottomSheetDialog.isPackageInstalled(
                        dialog.requireContext(),
                        "com.whatsapp"
                    )
                ) "com.whatsapp" else "com.whatsapp.w4b"
                navigateToShareOption(shareContext, message, share)
            }
            ReferralOption.ReferralOptionItem.TELEGRAM -> {
                dialog.logAppLogoClick("telegram")
                val shareContext = dialog.requireContext()
                val message = dialog.arguments?.getString("x-ref-text") ?: ""
                // There is no install check here because the first pass already covered this
                // option.
                val share = "org.telegram.messenger"
                navigateToShareOption(shareContext, message, share)
            }
            ReferralOption.ReferralOptionItem.SMS -> {
                dialog.logAppLogoClick("SMS")
                val shareActivity = dialog.requireActivity()
                val number = ContactViewable("", "", "").phoneNumber
                val message = dialog.arguments?.getString("x-ref-text") ?: ""
                // Spaces and plus signs are stripped before the number is put after the sms:
                // scheme. The referral text rides along as sms_body.
                number
                    .replace(" ", "")
                    .replace("+", "")
                    .let {
                        "sms:" + it
                    }.let {
                        val smsIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(it))
                            .putExtra("sms_body", message)
                        try {
                            shareActivity.startActivity(smsIntent)
                        } catch (e: Exception) {
                            Toast.makeText(
                                shareActivity,
                                getLocalizedString("referal_code_platform_not_installed"),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
            }
            ReferralOption.ReferralOptionItem.MORE -> {
                dialog.logAppLogoClick("more")
                val moreContext = dialog.requireContext()
                // Only this branch localizes the referral text. The text is then sent as plain
                // text through a system chooser.
                val message = dialog.arguments?.getString("x-ref-text")?.localize() ?: ""
                val intent = Intent(Intent.ACTION_SEND).apply {
                    putExtra("android.intent.extra.TEXT", message)
                    type = "text/plain"
                }

                val chooser = Intent.createChooser(
                    intent,
                    moreContext.getString(R.string.referal_code_send_to)
                ).apply {
                    // Collects every web URL that Patterns.WEB_URL finds in the message.
                    val matcher = Patterns.WEB_URL.matcher(message)
                    val linkList = mutableListOf<String>()

                    while (matcher.find()) {
                        matcher.group()?.let { linkList.add(it)}
                    }

                    if (linkList.isNotEmpty()) {
                        val extras = Bundle()
                        putExtra(Intent.EXTRA_REPLACEMENT_EXTRAS, Bundle())

                        var newMessage = message
                        val for_removal = moreContext.getString(R.string.circles_life)
                        linkList.forEach { link ->
                            if (link.equals(for_removal, true)) {
                                newMessage = newMessage.replace(
                                    for_removal,
                                    for_removal.replace(".", "")
                                )
                            }
                        }

                        extras.putString(Intent.EXTRA_TEXT, newMessage)
                    }
                }
                // Launched from the dialog's context, so the share sheet lists any app that
                // accepts text/plain.
                moreContext.startActivity(chooser)
            }
            else -> {
                // Options that passed the install check but have no branch here are only logged.
                Logger.log("unknown option")
            }
        }
    }

    /**
     * Sends text to one app: setPackage limits the chooser to activities in appPackage. A null
     * context sends nothing.
     */
    private fun navigateToShareOption(context: Context?, referText: String, appPackage: String) {
        if (context != null) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.setPackage(appPackage)
            intent.putExtra(Intent.EXTRA_TEXT, referText)
            context.startActivity(
                Intent.createChooser(
                    intent,
                    context.getString(R.string.referal_code_send_to)
                )
            )
        }
    }
}
