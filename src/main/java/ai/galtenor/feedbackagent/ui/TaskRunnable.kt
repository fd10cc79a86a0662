package ai.galtenor.feedbackagent.ui

import app.feedback.util.AnalyticsTracker
import android.graphics.PixelFormat
import android.graphics.Point
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.core.view.j1_2
import androidx.viewpager.widget.ViewPager
import androidx.work.Worker
import androidx.work.impl.workers.ConstraintTrackingWorker
import base.ElevatedCreditCardViewHolder
import bindings.BannerBinding
import cache.ActiveResourceCache
import cache.ResourceReference
import com.alsabex.selfcare.ui.dialog.boost.BoostPurchaseDialog
import com.alsabex.selfcare.ui.dialog.guide.UserGuideDialog
import com.alsabex.selfcare.ui.widget.HomeListView
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.inappmessaging.display.internal.FiamAnimator.Position
import constraints.ConstraintsTracker
import delivery.EventSource
import diagnostics.PendingFlags
import dispatch.DispatchRunnable
import drag.DragHelper
import drawables.ToggleDrawable
import events.EventBus
import inappmessage.FiamShowRunnable
import inappwindow.FiamLog
import inappwindow.FiamWindowHolder
import inappwindow.SwipeTouchListener
import inappwindow.WindowSwipeTouchListener
import inbox.InboxFragment
import listeners.DispatchCallback
import loader.PendingUpdater
import logging.Logger as Logger2
import queue.DelayedEventQueue
import app.recorder.RecordingDialog
import scroll.EdgeAutoScroller
import sound.SoundLoadListener
import sound.SoundPlayer
import app.store.RootStore
import update.DelayedUpdater
import widgets.ItemsMenu
import workers.FailureResult
import workers.RetryResult
import workers.WorkManagerHolder
import workruntime.WorkRuntime
import java.util.Collections

/**
 * One Runnable that dispatches on taskId. The target must be the type that the chosen branch casts
 * to, or run() throws ClassCastException. Ids with no branch (11, 20, 24, negatives, above 28)
 * fall through to the FiamShowRunnable branch.
 */
class TaskRunnable(
	@JvmField val target: Any,
	@JvmField val taskId: Int
) : Runnable {

	/**
	 * A bare View selects task 4, which turns nested scrolling back on for that view.
	 */
	constructor(view: View) : this(view, 4)

	override fun run() {
		when (taskId) {
			0 -> {
				(target as CuvoTimeProgressView).let {
					it.invalidate()
					// Reposts itself, so the view redraws every second until this runnable is
					// removed from tickHandler.
					it.tickHandler.postDelayed(this, 1000)
				}
			}
			1 -> {
				(target as RecordingDialog).let { dialog ->
					if (dialog.isRunning) {
						// Decrements before formatting. Starting at 90, the first tick shows
						// "01:29". At 0 it finishes instead of reposting. If isRunning is false,
						// nothing reposts and the tick chain stops.
						dialog.remainingSeconds--
						val minutes = dialog.remainingSeconds / 60
						val seconds = dialog.remainingSeconds % 60
						// For example, 125 seconds gives minutes 2 and seconds 5, shown as
						// "02:05".
						dialog.binding.timerText.text = String.format("%02d:%02d", minutes, seconds)

						if (dialog.remainingSeconds <= 0) {
							dialog.onCountdownFinished()
						} else {
							dialog.countdownHandler.postDelayed(this, 1000)
						}
					}
				}
			}
			2 -> {
				(target as ElevatedCreditCardViewHolder).let { holder ->
					val translationCallback = holder.windowCallback
					val menu = holder.getMenu()

					// Item-change dispatch is paused while the menu is rebuilt. The finally block
					// resumes it even if a panel callback throws.
					val mm: ItemsMenu? = menu as? ItemsMenu
					mm?.stopDispatchingItemsChanged()
					try {
						menu.clear()
						// If either callback declines, the menu is left empty rather than partly
						// filled.
						if (!translationCallback.onCreatePanelMenu(0, menu) ||
								!translationCallback.onPreparePanel(0, null, menu)) {
							menu.clear()
						}
					} finally {
						mm?.startDispatchingItemsChanged()
					}
				}
			}
			3 -> {
				(target as ToggleDrawable).let {
					it.applyState(true)
					it.invalidateSelf()
				}
			}
			4 -> (target as View).isNestedScrollingEnabled = true
			5 -> {
				(target as EdgeAutoScroller).let {
					if (it.isAnimating) {
						// A pending reset restarts the ramp. A stopTime of -1 means no stop has
						// been requested, and deltaTime is seeded with the start time so the first
						// elapsed value counts from now.
						if (it.needsReset) {
							it.needsReset = false
							val startTime = AnimationUtils.currentAnimationTimeMillis()
							it.scroller.startTime = startTime
							it.scroller.stopTime = -1L
							it.scroller.deltaTime = startTime
							it.scroller.stopValue = 0.5f
						}
						val scroller = it.scroller
						// The animation ends once the ramp-down period after stopTime has passed,
						// or as soon as shouldAnimate() returns false.
						if (scroller.stopTime > 0 &&
								AnimationUtils.currentAnimationTimeMillis() >
								scroller.stopTime + scroller.effectiveRampDown ||
								!it.shouldAnimate()
						) {
							it.isAnimating = false
						} else {
							// ACTION_CANCEL is delivered to the target only once per reset flag,
							// before scrolling proceeds. The event is recycled after dispatch.
							if (it.needsCancel) {
								it.needsCancel = false
								val now = SystemClock.uptimeMillis()
								val cancel = MotionEvent.obtain(now, now,
										MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
								it.target.onTouchEvent(cancel)
								cancel.recycle()
							}
							// A deltaTime of 0 means start() was never called. Elapsed time cannot
							// be measured then.
							if (scroller.deltaTime == 0L) {
								throw RuntimeException("Cannot compute scroll delta before calling start()")
							}
							val now = AnimationUtils.currentAnimationTimeMillis()
							val value = scroller.getValueAt(now)
							// The factor 4v - 4v² is 0 at v 0 and v 1 and peaks at 1 when v is
							// 0.5. For example, v 0.5 with 16 ms elapsed and targetVelocityY 2
							// gives a 32-pixel step.
							val elapsed = now - scroller.deltaTime
							scroller.deltaTime = now
							// Scroll by the ramped velocity over the elapsed time.
							it.scrollTargetBy((elapsed * (value * 4.0f + -4.0f * value * value) *
									scroller.targetVelocityY).toInt())
							// Reposts on the next animation frame until isAnimating is cleared
							// above.
							it.target.postOnAnimation(this)
						}
					}
				}
			}
			6 -> (target as DragHelper).setDragState(0)
			7 -> {
				(target as androidx.databinding.r_2).let {
					synchronized(this) {
						it.c = false
					}
					// Drain the collected weak references.
					while (true) {
						val ref: Any = androidx.databinding.r_2.A.poll() ?: break
						val listener: androidx.databinding.u_2? = ref as? androidx.databinding.u_2
					}
					// While detached, the listener is removed before being added, so it is
					// registered at most once.
					if (!it.e.isAttachedToWindow) {
						it.e.removeOnAttachStateChangeListener(
								androidx.databinding.r_2.B
						)
						it.e.addOnAttachStateChangeListener(
								androidx.databinding.r_2.B
						)
					} else {
						it.c()
					}
				}
			}
			8 -> {
				Helpers.throwIfNotNull(target)
				SystemClock.uptimeMillis()
				throw NullPointerException()
			}
			9 -> (target as PendingUpdater).runPending()
			10 -> {
				(target as androidx.preference.i_2).let {
					val c = it.c
					c.focusableViewAvailable(c)
				}
			}
			12 -> (target as androidx.preference.k_2).e()
			13 -> {
				(target as ViewPager).let {
					it.setScrollState(ViewPager.SCROLL_STATE_IDLE)
					it.r()
				}
			}
			14 -> {
				(target as Worker).let { worker ->
					try {
						// A Throwable from worker.g() goes to worker.g.k instead of leaving run().
						// A normal value goes to worker.g.j.
						val result = worker.g()
						worker.g.j(result)
					} catch (t: Throwable) {
						worker.g.k(t)
					}
				}
			}
			15 -> {
				(target as ConstraintTrackingWorker).let { worker ->
						val className = worker.b.b.a[
								"androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME"
						]
						// A value that is not a String is treated as missing. A null or empty name
						// ends the work with a FailureResult.
						val delegateClassName = if (className is String) className else null
						if (TextUtils.isEmpty(delegateClassName)) {
							WorkManagerHolder.get().error(
									ConstraintTrackingWorker.w,
									"No worker to delegate to."
							)
							val result = FailureResult()
							worker.r.j(result)
						} else {
							worker.v = worker.b.d.b(
									worker.a, delegateClassName, worker.g
							)
							if (worker.v == null) {
								WorkManagerHolder.get().debug()
								val result = FailureResult()
								worker.r.j(result)
							} else {
								val workDatabase = WorkRuntime.getInstance(
										worker.a
								).workDatabase
								val workSpec = workDatabase.workSpecDao().getWorkSpec(
										worker.b.a.toString()
								)
								// Having no stored work spec for this id also ends in failure.
								if (workSpec == null) {
									val result = FailureResult()
									worker.r.j(result)
								} else {
									val constraintTracker = ConstraintsTracker(
											worker.a,
											WorkRuntime.getInstance(
													worker.a
											).taskExecutor, worker
									)
									constraintTracker.track(
											Collections.singletonList(workSpec)
									)
									// Constraints are checked once, right after tracking starts.
									// If they are unmet, the work requests a retry instead of
									// waiting.
									if (constraintTracker.allConstraintsMet(worker.b.a.toString())) {
										val logger = WorkManagerHolder.get()
										String.format(
												"Constraints met for delegate %s",
												delegateClassName
										)
										logger.debug()
										try {
											// Only a listener is attached to the delegate's
											// future, so run() returns without waiting for the
											// delegate.
											val future = worker.v.c()
											future.addListener(
													android.support.v4.media.i_2(9,
															worker,
															future
													), worker.b
															.c
											)
										} catch (t: Throwable) {
											val failureLogger = WorkManagerHolder.get()
											String.format(
													"Delegated worker %s threw exception in startWork.",
													delegateClassName
											)
											failureLogger.debugException(t)
											// For a delegate that threw, worker.k, read under
											// worker.i, chooses the result: true gives a retry,
											// false gives a failure.
											synchronized(worker.i) {
												if (worker.k) {
													WorkManagerHolder.get().debug()
													val result = RetryResult()
													worker.r.j(result)
												} else {
													val result = FailureResult()
													worker.r.j(result)
												}
											}
										}
									} else {
										val logger = WorkManagerHolder.get()
										String.format(
												"Constraints not met for delegate %s. Requesting retry.",
												delegateClassName
										)
										logger.debug()
										val result = RetryResult()
										worker.r.j(result)
									}
								}
							}
						}
				}
			}
			16 -> {
				(target as com.bumptech.glide.o_2).let {
					it.c.h(it)
				}
			}
			17 -> {
				(target as ActiveResourceCache).let {
					// Blocks in remove() until a reference is enqueued, then cleans it up. The
					// loop has no exit, so it holds its thread indefinitely.
					while (true) {
						try {
							it.cleanupReference(it.referenceQueue.remove() as ResourceReference)
						} catch (e: InterruptedException) {
							Thread.currentThread().interrupt()
						}
					}
				}
			}
			18 -> {
				(target as SoundPlayer).let { player ->
					player.soundPool.setOnLoadCompleteListener(
							SoundLoadListener(this)
					)
					// A resource id of 0 or less skips loading, so soundId keeps its previous
					// value.
					if (player.soundResId > 0) {
						player.soundId = player.soundPool.load(player.context, player.soundResId, 1)
					}
				}
			}
			19 -> {
				(target as DelayedUpdater).let { delayedParam ->
					synchronized(delayedParam) {
						val logger = Logger2.logger
						logger.setTag("a")
						logger.debug(
								"updateDelayFinishedRunnable: update finished"
						)
						delayedParam.let {
							// Reached before the delay ran out. finishRunnable is removed before
							// reposting so only one copy is pending.
							if (it.getRemainingDelay() > 0) {
								logger.setTag("a")
								logger.info(
										"updateDelayFinishedRunnable: called earlier that expected, restart waiting, waitingTime=" +
												it.getRemainingDelay()
								)
								it.handler.removeCallbacks(it.finishRunnable)
								it.handler.postDelayed(it.finishRunnable, it.getRemainingDelay())
							} else {
								it.listener.let { innerHolder ->
									innerHolder.store.execute(
											innerHolder.store.executor,
											android.support.v4.media.b_2(
													innerHolder,
													0
											)
									)
								}
							}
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
						val price = priceModel.amount
						val dataAmount = dataValue.toFloat()
						val logger = Logger2.logger
						logger.setTag("AnalyticsManagerCommon")
						logger.debug("trackBoost: price=$price, dataValue=$dataAmount, ecId=$ecId")
						val dataLabel = com.bumptech.glide.d_2.n(dataAmount)
						// Prices are sent as whole cents, so 5.5 becomes 550.
						val centsFactor = 100.0
						AnalyticsTracker.trackEvent(
								"boostDataAdded", "Boost",
								if (price == 0.0) "Free Boost Data Added" else "Boost Data Added",
								dataLabel,
								(price * centsFactor).toInt()
						)
						AnalyticsTracker.trackEvent(
								"notificationItemTapAction", "Notification", "Boost Purchase",
								com.bumptech.glide.d_2.n(it.value.toFloat()),
								(priceModel.amount * centsFactor).toInt()
						)
					}
					// Runs even when boostAddon is null. No analytics are sent in that case.
					RootStore.instance.addonStore.boosts.setAddon(dialog.boostAddon, true)
				}
			}
			22 -> {
				(target as UserGuideDialog).guidePresenter.pager.let { guideViewPager ->
					val current = guideViewPager.getCurrentPageIndex()
					val count = guideViewPager.pages.size
					// Wraps past the last page. With 3 pages, index 2 moves to 0. With one page or
					// none, nothing moves.
					if (count > 1) {
						val nextIndex = current + 1
						guideViewPager.scrollToPage(if (nextIndex == count) 0 else nextIndex)
					}
				}
			}
			23 -> {
				(target as HomeListView).touchLocked.set(false)
			}
			25 -> {
				(target as DelayedEventQueue).let {
					val provider = (it.owner as EventSource).provider
					EventBus.from(provider).scheduler().schedule(
							"queueEventWithDelay", DispatchRunnable(
							this, 6
					)
					)
				}
			}
			26 -> {
				(target as InboxFragment).presenter.reload()
			}
			27 -> {
				// Exceptions are logged instead of reaching the calling thread. Errors still
				// propagate.
				try {
					(target as Runnable).run()
				} catch (e: Exception) {
					PendingFlags.logError("Executor", "Background execution failure.", e)
				}
			}
			28 -> {
				(target as TextInputLayout).c.i.let {
					it.performClick()
					it.jumpDrawablesToCurrentState()
				}
			}
			else -> {
				(target as FiamShowRunnable).let { displayRunnable ->
					var fiamDisplayRunnable = displayRunnable.display.g
					val fiamView = displayRunnable.bindingWrapper
					val activity = displayRunnable.activity

					// Only one message can be shown at a time.
					if (fiamDisplayRunnable.activeBinding == null ||
						!fiamDisplayRunnable.activeBinding.getRoot().isShown
					) {
						// A finishing or destroyed activity only gets a log line. The entrance
						// animation below still runs.
						if (!activity.isFinishing && !activity.isDestroyed) {
							val layoutConfig = fiamView.getConfig()

							val wlp = WindowManager.LayoutParams(
									layoutConfig.width, layoutConfig.height,
									WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
									layoutConfig.flags,
									PixelFormat.TRANSLUCENT
							)

							val visibleBounds = FiamWindowHolder.visibleBounds(activity)
							// Only top-gravity messages are offset, to the top of the activity's
							// visible bounds.
							if ((layoutConfig.gravity and Gravity.TOP) ==
									Gravity.TOP
							) {
								wlp.y = visibleBounds.top
							}
							wlp.dimAmount = 0.3f
							wlp.gravity = layoutConfig.gravity
							wlp.windowAnimations = 0

							// Add the view to the window.
							val windowManager = activity
									.getSystemService("window") as WindowManager
							windowManager.addView(fiamView.getRoot(), wlp)
							FiamWindowHolder.visibleBounds(activity)

							// Banner messages get a swipe-to-dismiss touch listener.
							if (fiamView is BannerBinding) {
								val dismissListener = DispatchCallback(
										11,
										fiamDisplayRunnable, fiamView
								)
								val contentTouchListener: SwipeTouchListener =
									if (layoutConfig.width == ViewGroup.LayoutParams.MATCH_PARENT) {
										SwipeTouchListener(
												fiamView.getDialogView(), null,
												dismissListener
										)
									} else {
										WindowSwipeTouchListener(
												fiamView.getDialogView(),
												dismissListener, wlp,
												windowManager, fiamView
										)
									}
								fiamView.getDialogView().setOnTouchListener(contentTouchListener)
							}
							// The binding is recorded only after addView succeeds, so the check
							// above blocks the next message while this one is shown.
							fiamDisplayRunnable.activeBinding = fiamView
						} else {
							FiamLog.log("Activity is finishing or does not have valid window token. Cannot show FIAM.")
						}
					} else {
						FiamLog.log("Fiam already active. Cannot show new Fiam.")
					}

					// Hide the view and shift it above its position.
					if (displayRunnable.bindingWrapper.getConfig().animateEntrance) {
						val application = displayRunnable.display.k
						val view = displayRunnable.bindingWrapper.getRoot()
						// The edge is always TOP here, so a view 120 px tall starts at
						// translationY -120.
						val edge = Position.TOP
						view.alpha = 0f
						view.measure(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
						val point = when (edge) {
							Position.LEFT -> Point(view.measuredWidth * -1, 0)
							Position.RIGHT -> Point(view.measuredWidth, 0)
							Position.TOP -> Point(0, view.measuredHeight * -1)
							Position.BOTTOM -> Point(0, view.measuredHeight)
							else -> Point(0, view.measuredHeight * -1)
						}

						view.animate()
								.translationX(point.x.toFloat())
								.translationY(point.y.toFloat())
								.setDuration(1L)
								.setListener(
										j1_2(view, application))
					}
				}
			}
		}
	}
}
