package com.alsabex.selfcare.util

import com.alsabex.selfcare.v2.dialogs.CommonDialog

/** The localized text of this key (the key itself when the localization holds none). */
fun String.getLocalizedText(): String = com.alsabex.localization.utility.getLocalizedString(this)

/** This drawable id as a CommonDialog icon. */
fun Int.toIntResource(): CommonDialog.AndroidResource<Int, Nothing> = CommonDialog.AndroidResource.IntResource(this)
