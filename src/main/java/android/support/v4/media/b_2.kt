/*
 * Routes many unrelated callbacks through one class: each instance holds a target object and a
 * fixed receiverModifierId, and every callback method casts the target to the type its chosen
 * branch needs and passes the call on to it. Menu events go on to a presenter, action menu view or
 * popup listener. Reactive apply, accept and handle calls unpack, convert, sort or wrap values.
 * Play services Task completions become either an FCM push token or a resumed continuation, and
 * barcode scans end the capture screen or hand the result on. Both fields are set once at
 * construction, so a target whose type does not match the branch its id selects fails with a
 * ClassCastException.
 */
package android.support.v4.media

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Parcel
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.e4_2
import androidx.appcompat.widget.f1_2
import androidx.appcompat.widget.p_2
import androidx.appcompat.widget.u2_2
import androidx.recyclerview.widget.t1_2
import androidx.recyclerview.widget.u1_2
import androidx.recyclerview.widget.z2_2

import com.alsabex.selfcare.ui.activity.BarCodeCaptureActivity
import com.alsabex.selfcare.v2.splash.viewmodel.SplashResult
import com.alsabex.selfcare.v2.splash.viewmodel.SplashZipper
import com.clevertap.android.sdk.pushnotification.PushConstants.PushType
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.zxing.BarcodeFormat

import actions.FinishAction
import actions.StartAction
import ai.galtenor.feedbackagent.ui.Helpers
import barcode.BarcodeCallback
import barcode.BarcodeResult
import barcode.CaptureManager
import checks.ObjectHelper
import combined.CombinedResult
import decode.ResultPoint
import events.EventHandler
import fcm.FcmSdkHandler
import functions.Action
import functions.BiFunction
import functions.Consumer
import functions.Function
import io.reactivex.internal.operators.single.x_2
import menu.MenuBuilder
import menu.MenuBuilderCallback
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import pending.PendingTask
import push.PushLogs
import push.PushProviders
import reactive.Notification
import responses.FirstResponse
import responses.SecondResponse

import java.util.Collections

import mx.wimmx.att.R

// One shared callback class; receiverModifierId selects which behaviour each method runs.
open class b_2(val target: Any, val receiverModifierId: Int) : s_2, w_2, u_2, MenuPresenterCallback, MenuBuilderCallback, f1_2, z2_2, OnCompleteListener<Any?>, BarcodeCallback, Function<Any?, Any?>, Consumer<Any?>, EventHandler<Any?> {


        /**
         * Compares by identity with the presenter's own c menu and returns false for it. For any
         * other menu it stores the submenu item's id in P and asks e, and a missing e counts as
         * false.
         */
        override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
            val presenter = this.target as p_2
            if(menu === presenter.c) {
                return false
            } else {
                presenter.P = (menu as SubMenuBuilder).item.itemId
                return presenter.e?.onOpenSubMenu(menu) == true
            }
        }

        override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
            // Closing a submenu first closes its root menu without animation, so the whole chain
            // is closed before the presenter's e listener hears about it.
            if(menu is SubMenuBuilder) {
                menu.rootMenu.close(false)
            }

            val presenter = this.target as p_2
            presenter.e?.onCloseMenu(menu, allMenusAreClosing)
        }

        /**
         * Id 0 puts the pending task back on its owner's queue, wrapped in a new b_2 with id 0. Id
         * 1 runs a StartAction, and every other id runs a FinishAction.
         */
        override fun handle(event: Any?) {
            when(this.receiverModifierId) {
                0 -> {
                    val task = event as PendingTask
                    val owner = task.owner
                    owner.submit(owner.queue, b_2(task, 0))
                }
                1 -> {
                    (event as StartAction).perform()
                }
                else -> {
                    (event as FinishAction).perform()
                }
            }

        }

        /**
         * Empty bodies: these three notifications are accepted and ignored for every id.
         */
        override fun h(value: Int) {}

        override fun j(value: Int, fraction: Float) {}

        override fun g(value: Int) {}

        /**
         * With id 1 the result is true only when the menu view has a listener x and either
         * toolbar.a0.a(item) accepts the item or the toolbar's c0 listener handles the click.
         * Otherwise it is false, including when x is null.
         */
        override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
            when(this.receiverModifierId) {
                1 -> {
                    val menuView = this.target as ActionMenuView
                    var handled: Boolean = false
                    val itemClickListener = menuView.x
                    if(itemClickListener != null) {
                        val toolbar = (itemClickListener as e4_2).a
                        if(!toolbar.a0.a(item)) {
                            val listener = toolbar.c0
                            if(listener == null || !listener.onMenuItemClick(item)) {
                                return handled
                            }
                        }

                        handled = true
                    }

                    return handled
                }
                else -> {
                    // Any other id goes to the popup's d listener. The `== true` turns a missing
                    // listener into false.
                    val popup = this.target as u2_2
                    val listener = popup.d
                    return (if(listener != null) listener.onMenuItemClick(item) else null) == true
                }
            }
        }

        /**
         * Possible result points from the scanner are ignored.
         */
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {
        }

        override fun onMenuModeChange(menu: MenuBuilder) {
            // Only id 1 forwards mode changes, to the menu view's i callback; every other id drops
            // them.
            if(this.receiverModifierId == 1) {
                val menuView = this.target as ActionMenuView
                val callback = menuView.i
                callback?.onMenuModeChange(menu)
            }

        }

    /**
     * Ids 0 to 7 need an Array and pass it to applyArray. Id 8 casts through the target Class,
     * which throws ClassCastException for a value of the wrong type. Id 9 sorts and returns the
     * same list. Any other id wraps the value in a one-element array for the zipper's b function.
     */
    override fun apply(value: Any?): Any? {
        when(this.receiverModifierId) {
            0, 1, 2, 3, 4, 5, 6, 7 -> return this.applyArray(value as Array<Any?>)
            8 -> return (this.target as Class<*>).cast(value)
            9 -> {
                val list = value as MutableList<Any?>
                // The sort happens in place, so the caller's list is changed and returned, not
                // copied.
                Collections.sort(list, this.target as Comparator<Any?>)
                return list
            }
            else -> {
                val zip = this.target as x_2
                val zipped = zip.b.apply(arrayOf(value))
                // A null result from the zipper becomes a NullPointerException with this message
                // instead of being passed downstream.
                ObjectHelper.requireNonNull(zipped, "The zipper returned a null value")
                return zipped
            }
        }
    }

    /**
     * Every branch checks the exact arity before unpacking. For example, id 1 given two values
     * throws "Array of size 3 expected but got 2".
     */
    fun applyArray(values: Array<Any?>): Any? {
        when(this.receiverModifierId) {
            0 -> {
                if(values.size != 2) {
                    throw IllegalArgumentException("Array of size 2 expected but got " + values.size)
                } else {
                    val combiner = this.target as BiFunction<Any?, Any?, Any?>
                    return combiner.apply(values[0], values[1])
                }
            }
            1 -> {
                if(values.size != 3) {
                    throw IllegalArgumentException("Array of size 3 expected but got " + values.size)
                } else {
                    val first = values[0] as FirstResponse
                    val second = values[1] as SecondResponse
                    val list = values[2] as List<Any?>
                    return CombinedResult(first.content(), second.content(), list)
                }
            }
            2 -> {
                if(values.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got " + values.size)
                } else {
                    val zipper = this.target as SplashZipper
                    // The block is cast without a check to a four-argument function, so a block of
                    // a different shape fails only when it is called.
                    val block = zipper.block as (Any?, Any?, Any?, Any?) -> Any?
                    return block(values[0], values[1], values[2], values[3]) as SplashResult
                }
            }
            else -> {
                // Ids 3, 4, 5 and 6 expect 5, 6, 7 and 8 values, and any other id that reaches
                // here, such as 7, expects 9.
                val expectedSize: Int
                if(this.receiverModifierId != 3) {
                    if(this.receiverModifierId != 4) {
                        if(this.receiverModifierId != 5) {
                            if(this.receiverModifierId != 6) {
                                expectedSize = 9
                            } else {
                                expectedSize = 8
                            }
                        } else {
                            expectedSize = 7
                        }
                    } else {
                        expectedSize = 6
                    }
                } else {
                    expectedSize = 5
                }

                if(values.size != expectedSize) {
                    throw IllegalArgumentException("Array of size " + expectedSize + " expected but got " + values.size)
                } else {
                    Helpers.throwIfNotNull(this.target)
                    throw java.lang.NullPointerException()
                }
            }
        }
    }

    /**
     * Id 0 measures along the horizontal axis and any other id along the vertical one. For
     * example, a decorated right edge of 300 with a right margin of 8 gives 308.
     */
    fun decoratedEnd(view: View): Int {
        when(this.receiverModifierId) {
            0 -> {
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as u1_2
                return (this.target as t1_2).getDecoratedRight(view) + layoutParams.rightMargin
            }
            else -> {
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as u1_2
                return (this.target as t1_2).getDecoratedBottom(view) + layoutParams.bottomMargin
            }
        }
    }

    /**
     * The margin is subtracted here: a decorated left of 20 with a left margin of 8 gives 12.
     */
    fun decoratedStart(view: View): Int {
        when(this.receiverModifierId) {
            0 -> {
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as u1_2
                return (this.target as t1_2).getDecoratedLeft(view) - layoutParams.leftMargin
            }
            else -> {
                val layoutParams: ViewGroup.MarginLayoutParams = view.layoutParams as u1_2
                return (this.target as t1_2).getDecoratedTop(view) - layoutParams.topMargin
            }
        }
    }

    // Reads a MediaItem back from the start of the parcel, then recycles the parcel.
    fun receiveItem(parcel: Parcel?) {
        // A null parcel does nothing. The read position is set back to 0 because createFromParcel
        // reads from the current position, and recycling comes only after the item has been read.
        if(parcel != null) {
            parcel.setDataPosition(0)
            val item = MediaBrowserCompat.MediaItem.CREATOR.createFromParcel(parcel)
            parcel.recycle()
        }
    }

    /**
     * Id 0 wraps the throwable in an error Notification. Id 1 rejects null before wrapping the
     * value in a Notification. Other ids ignore the value and run the target Action.
     */
    override fun accept(value: Any?) {
        when(this.receiverModifierId) {
            0 -> {
                val throwable = value as Throwable
                val consumer = this.target as Consumer<Any?>
                val notification: Notification<Any> = Notification.createOnError<Any>(throwable)
                consumer.accept(notification)
            }
            1 -> {
                val consumer = this.target as Consumer<Any?>
                if(value == null) {
                    throw NullPointerException("value is null")
                }
                val notification: Notification<Any> = Notification(value)
                consumer.accept(notification)
            }
            else -> {
                (this.target as Action).run()
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when(this.receiverModifierId) {
            0 -> {
                // A failed token request is logged with its exception and still reaches the push
                // providers, as a null token, so they are told the outcome either way.
                if(!task.isSuccessful) {
                    val handler = this.target as FcmSdkHandler
                    handler.logger.debug("" + PushLogs.tag + "FCM token using googleservices.json failed", task.exception)
                    (handler.listener as PushProviders).handleToken(null, PushType.FCM)
                } else {
                    var token: String? = null
                    // A successful task may carry a null result. The token then stays null and is
                    // passed on as such.
                    if(task.result != null) {
                        token = task.result as String
                    }

                    val handler = this.target as FcmSdkHandler
                    handler.logger.verbose("PushProvider", "" + PushLogs.tag + "FCM token using googleservices.json - " + token)
                    (handler.listener as PushProviders).handleToken(token, PushType.FCM)
                }
            }
            else -> {
                // The exception is checked before cancellation, so a failed task always resumes
                // with failure. A cancelled task without an exception goes to l(null) instead of
                // resumeWith.
                val exception = task.exception
                if(exception == null) {
                    val continuation = this.target as kotlinx.coroutines.h_2<Any?>
                    if(task.isCanceled) {
                        continuation.l(null)
                    } else {
                        continuation.resumeWith(Result.success(task.result))
                    }
                } else {
                    val continuation = this.target as kotlinx.coroutines.h_2<Any?>
                    continuation.resumeWith(Result.failure(exception))
                }
            }
        }

    }

    override fun barcodeResult(result: BarcodeResult) {
        when(this.receiverModifierId) {
            0 -> {
                // Null text is ignored, and text equal to lastText is skipped, so the same code
                // read twice in a row is handled once.
                val text = result.decodeResult.text
                if(text != null) {
                    val activity = this.target as BarCodeCaptureActivity
                    if(text != activity.lastText) {
                        val decoded = result.decodeResult
                        activity.lastText = decoded.text
                        val beepManager = activity.beepManager
                        // The beep runs while holding the beep manager's lock and only when its b
                        // flag is set.
                        synchronized(beepManager) {
                            if(beepManager.b) {
                                beepManager.a()
                            }
                        }
                        val preview = activity.findViewById<View>(R.id.barcodePreview) as ImageView
                        var bitmap = result.bitmap
                        val points = decoded.resultPoints
                        // Points are drawn only when some exist and a frame bitmap is present;
                        // otherwise the original bitmap, possibly null, is shown unchanged.
                        if(points != null && points.size > 0 && bitmap != null) {
                            // Draw the detected result points onto a copy of the captured frame
                            val copy = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                            val canvas = Canvas(copy)
                            canvas.drawBitmap(bitmap, 0.0f, 0.0f, null)
                            val paint = Paint()
                            paint.color = -256
                            val format = decoded.format
                            // Two points become one line with stroke 4. Four points on a UPC_A or
                            // EAN_13 code become two lines with the paint's default stroke. Any
                            // other case draws each non-null point as a dot with stroke 10 at half
                            // its coordinates.
                            if(points.size == 2) {
                                paint.strokeWidth = 4.0f
                                BarcodeResult.drawLine(canvas, paint, points[0], points[1])
                            } else if(points.size == 4 && (format == BarcodeFormat.UPC_A || format == BarcodeFormat.EAN_13)) {
                                BarcodeResult.drawLine(canvas, paint, points[0], points[1])
                                BarcodeResult.drawLine(canvas, paint, points[2], points[3])
                            } else {
                                paint.strokeWidth = 10.0f
                                for(point in points) {
                                    if(point != null) {
                                        canvas.drawPoint(point.x / 2.0f, point.y / 2.0f, paint)
                                    }
                                }
                            }
                            bitmap = copy
                        }
                        preview.setImageBitmap(bitmap)
                        val intent = Intent()
                        intent.putExtra("barcode_result", activity.lastText)
                        // -1 is Activity.RESULT_OK; the scanned text goes back to the caller in
                        // the "barcode_result" extra before the activity finishes.
                        activity.setResult(-1, intent)
                        activity.finish()
                    }
                }
            }
            else -> {
                val manager = this.target as CaptureManager
                // The barcode view is paused and the beep played on the calling thread. The result
                // itself is passed on by posting i_2(23, this, result) to the manager's handler,
                // so it runs later on that handler's thread.
                manager.decoratedView.barcodeView.pause()
                val beepManager = manager.beepManager
                synchronized(beepManager) {
                    if(beepManager.b) {
                        beepManager.a()
                    }
                }
                manager.handler.post(i_2(23, this, result))
            }
        }
    }
}
