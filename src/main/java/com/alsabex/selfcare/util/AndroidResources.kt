package com.alsabex.selfcare.util

import androidx.annotation.DrawableRes
import com.alsabex.selfcare.v2.dialogs.CommonDialog

/** Resource ids in the form CommonDialog carries in its arguments (its icon). */
object AndroidResources {
    @JvmStatic
    fun toIntResource(@DrawableRes res: Int): CommonDialog.AndroidResource<Int, Nothing> =
        CommonDialog.AndroidResource.IntResource(res)
}
