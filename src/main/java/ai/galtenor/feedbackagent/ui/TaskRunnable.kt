package ai.galtenor.feedbackagent.ui

import app.feedback.util.AnalyticsTracker
import app.recorder.RecordingDialog
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import com.alsabex.selfcare.ui.widget.HomeListView
import logging.Logger2
import app.store.RootStore

/**
 * One Runnable that dispatches on taskId: 1 counts the audio recorder's time down, 21 tracks and publishes the boost bought in the purchase
 * dialog, 23 unlocks a home list's touch after its entrance animation. The target must be the type
 * that the chosen branch casts to, or run() throws ClassCastException; other ids do nothing.
 */
class TaskRunnable(
	@JvmField val target: Any,
	@JvmField val taskId: Int
) : Runnable {

	override fun run() {
		when (taskId) {
			1 -> {
				(target as RecordingDialog).let { dialog ->
					if (dialog.isRunning) {
						// Decrements before formatting. Starting at 120, the first tick shows
						// "01:59". At 0 it finishes instead of reposting. If isRunning is false,
						// nothing reposts and the tick chain stops.
						dialog.secondsLeft--
						val minutes = dialog.secondsLeft / 60
						val seconds = dialog.secondsLeft % 60
						// For example, 125 seconds gives minutes 2 and seconds 5, shown as
						// "02:05".
						dialog.binding.timerTextView.text = String.format("%02d:%02d", minutes, seconds)

						if (dialog.secondsLeft <= 0) {
							dialog.onCountdownFinished()
						} else {
							dialog.handler.postDelayed(this, 1000)
						}
					}
				}
			}
			21 -> {
				(target as BoostPurchaseDialog).let { dialog ->
					dialog.boostAddon?.let {
						val priceModel = it.price
						val dataValue = it.value
						val ecId = it.addonId
						val price = priceModel.value
						val dataAmount = dataValue.toFloat()
						val logger = Logger2.logger
						logger.setTag("AnalyticsManagerCommon")
						logger.debug("trackBoost: price=$price, dataValue=$dataAmount, ecId=$ecId")
						val dataLabel = com.bumptech.glide.AppUtils.amountLabel(dataAmount)
						// Prices are sent as whole cents, so 5.5 becomes 550.
						val centsFactor = 100.0
						AnalyticsTracker.trackEvent(
								"boostDataAdded", "Boost",
								if (price == 0.0) "Free Boost Data Added" else "Boost Data Added",
								dataLabel,
								Math.round(price * centsFactor)
						)
						AnalyticsTracker.trackEvent(
								"notificationItemTapAction", "Notification", "Boost Purchase",
								com.bumptech.glide.AppUtils.amountLabel(it.value.toFloat()),
								Math.round(priceModel.value * centsFactor)
						)
					}
					// Runs even when boostAddon is null. No analytics are sent in that case.
					RootStore.instance.addonStore.addonActions.onBoostChanged(dialog.boostAddon, true)
				}
			}
			23 -> {
				(target as HomeListView).touchLocked.set(false)
			}
		}
	}
}
