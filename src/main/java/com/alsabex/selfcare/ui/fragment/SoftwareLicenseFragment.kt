/*
 * Shows the software-license screen as one block of linked text. For each LicenseGroup it writes
 * the group's libraries as HTML anchors, then copies the whole license text from a raw resource,
 * and it joins the groups with blank lines. The finished HTML is turned into spans, and the text
 * view gets LinkMovementMethod so the anchors respond to taps. The text is rebuilt, and every
 * resource is read again, on each onCreateView.
 */
package com.alsabex.selfcare.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.R
import com.alsabex.selfcare.licenses.License
import com.alsabex.selfcare.util.UiUtils2
import licensing.LicenseEntry
import licensing.LicenseGroup
import java.io.BufferedReader
import java.io.InputStreamReader

class SoftwareLicenseFragment : BaseFragment() {
    override fun getFragmentTag() = "AboutSoftwareLicenseFragment"
    override fun getScreenName() = "About - Software License"
    override fun getToolbarTitle(): String = getLocalizedString("screen_about_software_licenses")

    /**
     * Groups and entries appear on screen in this order. Each License supplies, through
     * licenseResId, the raw resource printed after its entries, so adding a library under an
     * existing license only needs a new LicenseEntry.
     */
    val licenseGroups: List<LicenseGroup> = listOf(
            LicenseGroup(License.APACHE_LICENSE_V2_0, listOf(
                    LicenseEntry("Glide", "https://github.com/bumptech/glide"),
                    LicenseEntry("OkHttp", "https://github.com/square/okhttp"),
                    LicenseEntry("Gson", "https://github.com/google/gson"),
                    LicenseEntry("Retrofit", "https://github.com/square/retrofit"),
                    LicenseEntry("Koin", "https://github.com/InsertKoinIO/koin"),
                    LicenseEntry("Timber", "https://github.com/JakeWharton/timber"),
                    LicenseEntry("Android PdfViewer", "https://github.com/barteksc/AndroidPdfViewer"),
                    LicenseEntry("RxJava", "https://github.com/ReactiveX/RxJava"),
                    LicenseEntry("ZXing Android Embedded", "https://github.com/journeyapps/zxing-android-embedded")
            )),
            LicenseGroup(License.MIT_LICENSE_MOCKITO, listOf(
                    LicenseEntry("Mockito", "https://github.com/mockito/mockito")
            )),
            LicenseGroup(License.MIT_LICENSE_YOUTUBE_PLAYER, listOf(
                    LicenseEntry("Android Youtube Player", "https://github.com/PierfrancescoSoffritti/android-youtube-player")
            )),
            LicenseGroup(License.BSD_LICENSE_SHIMMER, listOf(
                    LicenseEntry("Shimmer", "https://github.com/facebook/shimmer-android")
            ))
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_about_softwarelicense, container, false).also {

                val licenseText = buildString {
                    // Without an attached context, every group is skipped and the view shows empty
                    // text.
                    licenseGroups.forEach { group ->
                        context?.let { ctx ->
                            buildString {
                                group.entries.forEach {
                                    // Names and URLs are inserted without escaping, so they must
                                    // contain no quotes or angle brackets.
                                    append("<a href='${it.url}'>${it.name}</a>\n\n")
                                }
                                // use closes the reader and the resource stream even if reading
                                // throws; a missing resource id makes openRawResource throw.
                                BufferedReader(InputStreamReader(ctx.resources.openRawResource(group.license.licenseResId))).use {
                                    // readLine strips line endings, so each line gets a newline
                                    // added back; an empty resource adds nothing.
                                    var line = it.readLine()
                                    while (line != null) {
                                        append(line); append('\n')
                                        line = it.readLine()
                                    }
                                }
                            }.also {
                                // Inside also, append reaches the outer builder, adding this
                                // group's text followed by a blank-line separator.
                                append(it); append("\n\n")
                            }
                        }
                    }
                }

                it.findViewById<TextView>(R.id.fragment_about_softwarelicense_text).apply {
                    isClickable = true
                    // Without LinkMovementMethod, the links would be drawn but would not respond
                    // to taps.
                    movementMethod = LinkMovementMethod.getInstance()
                    text = UiUtils2.htmlToSpanned(licenseText)
                }
            }

}
