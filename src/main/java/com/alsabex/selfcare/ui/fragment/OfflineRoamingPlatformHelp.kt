/*
 * Groups the guide items that are shown under one platform name.
 */
package com.alsabex.selfcare.ui.fragment

data class OfflineRoamingPlatformHelp(
        val platform: String,
        val guides: List<GuideItem>
)
