/*
 * Converts a Quilt error payload into dashboard error data. The title and subtitle become the
 * title and message, and the action's type string picks a CardAction type. Overlay actions that
 * include an overlay screen also carry that screen's image, deeplink and dismissible flag.
 */
package app.dashboard.error

import com.alsabex.quilt.repo.model.QuiltErrorData
import com.alsabex.selfcare.dashboard.telco.view.dialog.DashboardErrorData
import com.alsabex.selfcare.ui.dashboard.base.data.CardAction

object QuiltErrorMapper {

  fun toDashboardError(data: QuiltErrorData?): DashboardErrorData {

    // A null payload yields an empty title, an empty message and a NONE action instead of failing.
    if (data == null) {
      return DashboardErrorData("", "", CardAction(CardAction.Type.NONE))
    }

    val title = data.title ?: ""
    val message = data.subtitle ?: ""

    val action = data.action
    val macroType = action?.type

    // Matching is exact and case-sensitive, so "Popup" or an unknown string maps to NONE, as does
    // a null or empty type.
    val mappedType = if (!macroType.isNullOrEmpty()) {
      when (macroType) {
        "deeplink" -> CardAction.Type.DEEP_LINK
        "overlay_screen" -> CardAction.Type.OVERLAY
        "popup" -> CardAction.Type.POPUP
        "share_on_ig" -> CardAction.Type.SHARE_ON_IG
        "webview" -> CardAction.Type.WEB_VIEW
        else -> CardAction.Type.NONE
      }
    } else {
      CardAction.Type.NONE
    }

    // Overlay actions carry the screen to show along with the error
    if (mappedType == CardAction.Type.OVERLAY) {
      val screen = data.action?.actionData?.overlayScreen
      if (screen != null) {
        val contentId = screen?.imageUrl ?: ""
        // Only the exact string "true" counts; "TRUE" or a missing value gives false.
        val isDisclaimer = screen?.dismissible == "true"
        // Falls back to an empty string when any link in the action chain is null.
        val disclaimer = screen?.action?.data?.deeplink?.url ?: ""
        return DashboardErrorData(
          title,
          message,
          CardAction(mappedType, overlayData = CardAction.OverlayData(
            contentId,
            disclaimer,
            isDisclaimer
          ))

        )
      }
    }

    // This is reached for every non-overlay type, and for an overlay without a screen, which then
    // carries no overlay data.
    return DashboardErrorData(title, message, CardAction(mappedType))
  }
}
