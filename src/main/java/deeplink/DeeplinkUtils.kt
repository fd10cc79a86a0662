/*
 * Turns deep link strings and intents into DeeplinkData and starts navigation. handleDeeplink
 * rewrites staging hosts and sends links outside the release scheme to openWebView. Otherwise it
 * builds a JSONObject from the link's last path segment and query pairs. It then passes that
 * object through parseDeeplink and hands the result to the shared DeeplinkRouter.
 * readDeeplinkIntent instead reads a ready DeeplinkData from an intent extra.
 */
package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.alsabex.localization.utility.getLocalizedString
import com.alsabex.selfcare.data.model.DeeplinkData
import com.alsabex.selfcare.util.webview.WebViewActivity
import mx.wimmx.att.R
import org.json.JSONException
import org.json.JSONObject

// The link helpers, called as DeeplinkUtils.x.
object DeeplinkUtils {
/**
 * Missing string keys become empty strings, a missing ~id becomes 0 and missing flags become
 * false, as the org.json opt methods return.
 */
fun parseDeeplink(json: JSONObject): DeeplinkData {
    val referringLink = json.optString("~referring_link")
    val title = json.optString("\$marketing_title")
    val internalPath = json.optString("path")
    val fullPath = json.optString("full_path")
    val id = json.optLong("~id")
    val category = json.optString("category")
    val section = json.optString("section")
    val article = json.optString("article")
    val addon = json.optString("addon")
    val code = json.optString("code")
    val isBranchLink = json.optBoolean("+clicked_branch_link")
    val feature = json.optString("~feature")
    val isMarketing = json.optBoolean("~marketing")
    val promoId = json.optString("promo_id")
    val feedArticleId = json.optString("feed_article_id")
    val feedFilterCategory = json.optString("feed_filter_category")
    val feedFilterId = json.optString("feed_filter_id")
    val movieId = json.optString("movie_id")
    val query = json.optString("query")
    val utmSource = json.optString("utm_source")
    val campaignSource = json.optString("campaign_source")
    val productCode = json.optString("product_code")
    val comboId = json.optString("combo_id")
    val premiumProductId = json.optString("premium_product_id")
    val productId = json.optString("product_id")
    val source = json.optString("source")
    val url = json.optString("url")
    val isAuth = json.optBoolean("auth")
    val show = json.optString("show")
    val tab = json.optString("tab")
    val stringIdentifier = json.optString("id")
    val linkType = json.optString("link_type")
    val tagsFilter = json.optString("tags_filter")
    val sin = json.optString("sin")
    val parent = json.optString("parent")
    val child = json.optString("child")
    val sku = json.optString("sku")
    val channel = json.optString("channel")
    val pageId = json.optString("page_id")
    val card = json.optString("card")
    val parameters = HashMap<String, String>()
    // Extra parameters are collected only when page_id is set. Every key goes into quiltParams
    // except those starting with ~, $ or +, and except path, full_path and page_id. For example,
    // {page_id:"p", color:"red", ~id:5} yields {color=red}.
    if (pageId.isNotEmpty()) {
        val keysIterator = json.keys()
        while (keysIterator.hasNext()) {
            val key = keysIterator.next()
            if (!(key.startsWith("~") || key.startsWith("$") || key.startsWith("+") || key.equals("path") || key.equals("full_path") || key.equals("page_id"))) {
                parameters.put(key, json.optString(key))
            }
        }
    }

    // The leading arguments are positional, so their order must match the DeeplinkData
    // constructor, or fields are silently swapped.
    var deeplink = DeeplinkData(
        id, stringIdentifier, referringLink, isMarketing, title,
        feature, category, section, article,
        addon, internalPath, fullPath,
        code, promoId, feedArticleId, feedFilterCategory, feedFilterId,
        isBranchLink, movieId, query,
        utmSource, campaignSource, productCode, productId, source, comboId, premiumProductId, url, isAuth, show, tab,
        linkType = linkType, tagsFilter = tagsFilter, memberSin= sin, sku = sku, parentSin = parent,childSin = child, pageID = pageId, channel = channel,
        quiltParams = parameters, exploreCard = card
    )
    return deeplink
}

/**
 * Returns the parcelled DeeplinkData only when both path and referringLink are non-empty; a null
 * intent, a missing extra or an empty field gives null.
 */
fun readDeeplinkIntent(intent: Intent?): DeeplinkData? {
    var deeplink: DeeplinkData? = null
    if (intent != null) {

        deeplink = intent.getParcelableExtra<DeeplinkData>("deeplink_data_key")
        if (deeplink != null) {
            // This runs before the check below, so utmSource is overwritten even on a link that is
            // then rejected.
            if (intent.hasExtra("wzrk_pn")) {
                deeplink.utmSource = "clevertap"
            }
            if (!TextUtils.isEmpty(deeplink.path) && !TextUtils.isEmpty(deeplink.referringLink)) {
                return deeplink
            }
            deeplink = null
        }
    }
    return deeplink
}

fun handleDeeplink(
    context: Context,
    host: NavigationHost?,
    deepLink: String,
    bundle: Bundle?
): Boolean {


    var deepLink = deepLink
    // Blank or whitespace-only links return false at once.
    if (TextUtils.isEmpty(deepLink.trim())) return false
    try {
        val brCon = context.getString(R.string.branch_scheme_release)
        val staging = listOf("brand.app.example", "brand.test-app.example")
        // Each listed staging host is replaced everywhere in the link by the dev scheme string
        // before any splitting.
        for (i in staging.indices) {
            deepLink = deepLink.replace(staging[i], context.getString(R.string.branch_scheme_dev))
        }
        var link = deepLink.trim()
        // Part 0 holds the scheme and path and part 1 the query; text after a second '?' is
        // ignored.
        val deepLinkParts = link.split("\\?".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Links whose path part lacks the release scheme skip routing and open in the web view,
        // whose result is returned.
        if (!deepLinkParts[0].contains(brCon)) {
            return openWebView(context, Uri.parse(link))
        }
        var jsonObject: JSONObject? = JSONObject()
        val subParts = deepLinkParts[0].split("/").dropLastWhile { it.isEmpty() }.toTypedArray()
        try {
            jsonObject!!.put("full_path", link)
            // The last '/' segment is looked up in DeeplinkAliases.ALIASES; an unknown segment
            // stores an empty path.
            jsonObject.put(
                "path",
                DeeplinkAliases.ALIASES[subParts[subParts.size - 1]] ?: ""
            )

            if (1 < deepLinkParts.size) {
                val params =
                    deepLinkParts[1].split("&").dropLastWhile { it.isEmpty() }.toTypedArray()
                if (params.size > 0) {
                    for (param in params) {
                        // "a=1" stores a→"1", while "flag" and "a=" store an empty value. "a=b=c"
                        // keeps only "b", and a repeated key keeps its last value.
                        val split =
                            param.split("=").dropLastWhile { it.isEmpty() }.toTypedArray()
                        jsonObject.put(split.getOrElse(0) { "" }, split.getOrElse(1) { "" })
                    }
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // Without a NavigationHost nothing is routed and false is returned, even though the JSON
        // was built.
        if (host != null) {
            var deeplink: DeeplinkData = parseDeeplink(jsonObject!!)
            // Creates the shared router on first use; later calls reuse it.
            if (DeeplinkRouter.instance == null) DeeplinkRouter.instance = DeeplinkRouter()
            DeeplinkRouter.instance!!.navigate(deeplink, host, 200L, bundle)
            return true
        }
        return false
    } catch (e: ArrayIndexOutOfBoundsException) {
        e.printStackTrace()
        return false
    }
}

/**
 * Opens the link in WebViewActivity with pull-to-refresh and x-use-xauth off. If starting the
 * activity throws, it shows a localized unknown_error toast and returns false.
 */
fun openWebView(context: Context, data: Uri): Boolean {
    try {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("enablePullToReferesh", false)
        intent.putExtra("x-url", data.toString())
        intent.putExtra("x-use-xauth", false)

        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, getLocalizedString("unknown_error"), Toast.LENGTH_LONG).show()
        return false
    }
    return true
}
}
