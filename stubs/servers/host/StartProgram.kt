/*
 * The start command (README, "Start the program"): the host's part only. Starts the stand-in servers on
 * loopback, points the app's one server setting (AppConfig, system property "selfcare.server") at them,
 * lets Robolectric create AmApplication from the manifest, launches LaunchActivity and lets the main
 * looper run. After the start and after each step it writes a PNG of the screen under target/start/ and
 * prints the texts on it. When the app starts another activity or a service, the host creates it, as Android would.
 *
 *   mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
 *       -Dsteps="tap:btnSkip;tap:btnPos;tap:bLogin;tap:bEmailLogin;type:etEmail=ana@example.com;tap:bContinue;code:etOtp=ana@example.com" [-Dwait=3000]
 *
 * Steps, separated by ';': tap:<id name or text>[#<n>] (the n-th such view shown), type:<id name or hint>=<text>, back,
 * wait:<ms>, code:<id name>=<e-mail> (types the last one-time code the stand-in mailed to that address), allow, deny
 * (answer the pending permission prompt; a second refusal of a permission is for good, as from Android 11),
 * link:<uri> (an outside link), seek:<id name>=<progress>, swipe:<left|right|up|down> (a finger's drag on the top window).
 * As on a device, touches, typing and back go to the top window only (a dialog covers the screen under it),
 * a tap is a finger's touch at the view's centre, and an activity covered by an opaque one is stopped and not shown.
 * The device's other apps (a browser, a share target, a mail app, a dialer, the settings) take what the app asks
 * Android for and print it ("opened: ..."); a web view's page (its URL or HTML) is printed, as the host draws none.
 * A bill saved to Downloads goes to target/start/Downloads; PDF pages show through StandInPdfRenderer.
 * Not matched by surefire's test patterns, so `mvn test` does not run it.
 */
package host

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.Gravity
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import android.webkit.WebView
import android.widget.AbsSeekBar
import android.widget.EditText
import android.widget.TextView
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import stubs.keystore.StandInKeyStore
import stubs.selfcare.SelfcareServer
import stubs.selfcare.lastCodeFor
import stubs.esim.EsimSdkServer
import stubs.feedback.FeedbackServer
import stubs.euicc.StandInEuicc
import stubs.projection.StandInMediaProjection
import stubs.projection.StandInMediaProjectionManager
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-mdpi", shadows = [StandInEuicc::class, StandInMediaProjectionManager::class,
    StandInMediaProjection::class, StandInPdfRenderer::class])
class StartProgram {
    companion object {
        const val LAUNCHER = "com.alsabex.selfcare.v2.splash.LaunchActivity"
        lateinit var selfcare: SelfcareServer
        lateinit var esim: EsimSdkServer
        lateinit var feedback: FeedbackServer

        /** Starts the stand-ins and points the app at them (before the application is created). */
        @JvmStatic
        @BeforeClass
        fun startServers() {
            // The device's key store, which the app's encrypted preferences need (Robolectric has none).
            StandInKeyStore.install()
            selfcare = SelfcareServer().start()
            System.setProperty("selfcare.server", "http://${selfcare.hostName}:${selfcare.port}")
            // The eSIM SDK's servers (they give the device's key store the carrier key) and the device's eUICC.
            esim = EsimSdkServer().start()
            // The feedback agent's backend: its server and identity settings (read by timer.ApiKeys).
            feedback = FeedbackServer().start()
            System.setProperty("feedback.server", feedback.baseUrl)
            System.setProperty("feedback.apiKey", feedback.apiKey)
            System.setProperty("feedback.orgId", "org-1")
            System.setProperty("feedback.prodId", "selfcare")
        }

        @JvmStatic
        @AfterClass
        fun stopServers() {
            runCatching { selfcare.shutdown() }
            runCatching { esim.shutdown() }
            runCatching { feedback.shutdown() }
        }
    }

    private val stack = ArrayList<ActivityController<out Activity>>()
    /** The activities of [stack] that are stopped (covered by an opaque activity): their windows are not shown. */
    private val stopped = HashSet<ActivityController<out Activity>>()
    /** Prompts of the system that wait for the user's answer (allow/deny), oldest first. */
    private val prompts = ArrayList<Prompt>()
    private val requests = HashSet<ShadowActivity.PermissionsRequest>()
    /** The user's refusals of each permission: from the second, it is denied for good (Android 11 and up). */
    private val refusals = HashMap<String, Int>()
    private var toastsShown = 0
    private val waitMillis = System.getProperty("wait", "3000").toLong()
    private val outDir = File("target/start").apply { mkdirs() }
    private val app get() = RuntimeEnvironment.getApplication()

    /** A system screen that [activity] started for a result ([intent]): a permission request, the overlay settings, a consent. */
    private class Prompt(val activity: Activity, val intent: Intent)

    @Test
    fun start() {
        println("== stand-ins: self-care backend at ${System.getProperty("selfcare.server")}")
        println("== application: ${app.javaClass.name}")
        installDeviceApps()
        Robolectric.buildContentProvider(StandInDownloads::class.java).create(MediaStore.AUTHORITY)
        launch(Intent().setClassName(app, LAUNCHER))
        run(waitMillis)
        show(0, "start")
        val steps = System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }
        steps.forEachIndexed { i, step ->
            perform(step)
            run(waitMillis)
            show(i + 1, step)
        }
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /** Starts the activity of [intent] as Android would: its launch mode and flags, an alias's target, a system screen. */
    private fun launch(intent: Intent) {
        val component = intent.component
        if (component == null || component.packageName != app.packageName) {
            // A permission request, the overlay settings and the screen capture consent are the system's prompts.
            val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
            val asks = names?.joinToString()
            if (names != null && names.all { (refusals[it] ?: 0) >= 2 }) requester(intent)?.let {
                // Denied for good: the system shows no prompt and refuses at once.
                prompts += Prompt(it, intent)
                println("-- the system refuses at once (denied for good): $asks")
                answer(false)
            } else if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS || intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION ||
                component?.className?.contains("MediaProjectionPermission") == true)
                requester(intent)?.let { prompts += Prompt(it, intent); println("-- the system asks: ${asks ?: component?.className ?: intent.action}") }
            else openOutside(intent)
            return
        }
        // An activity-alias of the manifest starts its target activity, as Android does.
        val info = runCatching { app.packageManager.getActivityInfo(component, 0) }.getOrNull()
        val name = info?.targetActivity ?: component.className
        val cls = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            return println("-- $name is not in the build")
        }
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0 && flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) finishAbove(-1)
        val existing = stack.indexOfLast { it.get().javaClass == cls }
        val mode = info?.launchMode ?: ActivityInfo.LAUNCH_MULTIPLE
        val singleTop = mode == ActivityInfo.LAUNCH_SINGLE_TOP || flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        if (existing >= 0 && (mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE ||
                flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)) {
            finishAbove(existing)
            if (mode != ActivityInfo.LAUNCH_MULTIPLE || singleTop) return deliver(intent)
            finishAbove(existing - 1)
        } else if (existing >= 0 && existing == stack.lastIndex && singleTop) return deliver(intent)
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent)
        stack.lastOrNull()?.let { if (it !in stopped) it.pause() }
        stack += controller
        controller.setup()
        settle()
    }

    /** The device's other apps, as the package manager knows them: what each takes of what the app asks Android for. */
    private fun installDeviceApps() {
        fun takes(name: String, vararg actions: String, schemes: List<String> = emptyList(), type: String? = null) {
            val component = ComponentName("device.apps", "device.apps.$name")
            shadowOf(app.packageManager).addActivityIfNotPresent(component)
            shadowOf(app.packageManager).addIntentFilterForActivity(component, IntentFilter().apply {
                actions.forEach { addAction(it) }
                addCategory(Intent.CATEGORY_DEFAULT)
                addCategory(Intent.CATEGORY_BROWSABLE)
                schemes.forEach { addDataScheme(it) }
                type?.let { addDataType(it) }
            })
        }
        takes("Browser", Intent.ACTION_VIEW, schemes = listOf("http", "https"))
        takes("Share", Intent.ACTION_SEND, Intent.ACTION_SEND_MULTIPLE, type = "*/*")
        takes("Mail", Intent.ACTION_SENDTO, schemes = listOf("mailto"))
        takes("Dialer", Intent.ACTION_DIAL, Intent.ACTION_CALL, schemes = listOf("tel"))
        takes("AppSettings", Settings.ACTION_APPLICATION_DETAILS_SETTINGS, schemes = listOf("package"))
        takes("NotificationSettings", Settings.ACTION_APP_NOTIFICATION_SETTINGS)
    }

    /**
     * An intent for another app: a screen of this app whose filter takes it starts; else the device's app that takes it
     * (from a chooser, the one the user picks) opens and prints what it was given.
     */
    private fun openOutside(intent: Intent) {
        val asked = if (intent.action == Intent.ACTION_CHOOSER) intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: intent else intent
        val takers = app.packageManager.queryIntentActivities(asked, PackageManager.MATCH_DEFAULT_ONLY)
        takers.firstOrNull { it.activityInfo.packageName == app.packageName }?.activityInfo
            ?.let { return launch(Intent(asked).setClassName(it.packageName, it.name)) }
        if (takers.isEmpty()) return println("-- no app takes $asked")
        println("opened: ${asked.action} ${listOfNotNull(asked.dataString, asked.type).joinToString(" ")} " +
            "${asked.extras?.keySet().orEmpty().sorted()}")
    }

    /**
     * The activity that started a system prompt: for a permission, the one whose last request (not yet bound to a
     * prompt) asks for those permissions, which may be under a screen it opened meanwhile; else the top one, where the
     * user's tap asked.
     */
    private fun requester(intent: Intent): Activity? {
        val names = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES) ?: return top()
        return stack.asReversed().map { it.get() }.firstOrNull { activity ->
            shadowOf(activity).lastRequestedPermission?.takeIf { it.requestedPermissions.contentEquals(names) }?.let { requests.add(it) } == true
        } ?: top()
    }

    /** Hands [intent] to the running top activity (onNewIntent), as a single-top or single-task launch does. */
    private fun deliver(intent: Intent) {
        stack.last().pause().newIntent(intent).resume()
    }

    /** Finishes the activities above index [index] of the stack, top first. */
    private fun finishAbove(index: Int) {
        while (stack.size - 1 > index) {
            val gone = stack.removeAt(stack.size - 1)
            if (gone !in stopped) gone.pause().stop()
            stopped -= gone
            gone.destroy()
        }
    }

    /** The top activity is resumed; those under translucent ones paused but shown; those under an opaque one stopped. */
    private fun settle() {
        var covered = false
        for (i in stack.indices.reversed()) {
            val controller = stack[i]
            if (covered && controller !in stopped) {
                controller.stop()
                stopped += controller
            } else if (!covered && controller in stopped) {
                controller.restart()
                stopped -= controller
            }
            if (i == stack.lastIndex && !controller.get().isFinishing && controller !in stopped) controller.resume()
            val translucent = controller.get().theme.obtainStyledAttributes(
                intArrayOf(android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating)).run {
                (getBoolean(0, false) || getBoolean(1, false)).also { recycle() }
            }
            if (!translucent) covered = true
        }
    }

    /** Runs a service the app started, as Android would (created, then its start command). */
    private fun startService(intent: Intent) {
        val cls = runCatching { Class.forName(intent.component?.className ?: return) }.getOrNull()
            ?: return println("-- ${intent.component?.className} is not in the build")
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildService(cls as Class<android.app.Service>, intent).create().startCommand(0, 1)
    }

    /** Lets the main looper and the app's background threads run for [millis], following started activities. */
    private fun run(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.let { launch(it) }
            shadowOf(app).nextStartedService?.let { startService(it) }
            val finishing = stack.filter { it.get().isFinishing }
            if (finishing.isNotEmpty()) {
                finishing.forEach { if (it === stack.last() && it !in stopped) it.pause() }
                stack.removeAll(finishing)
                settle()
                finishing.forEach { if (it !in stopped) it.stop(); stopped -= it; it.destroy() }
            }
        }
    }

    private fun perform(step: String) {
        println("== step: $step")
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        // A system prompt is on top of the app's windows: only an answer (back is a refusal) or waiting reach it.
        if (prompts.isNotEmpty() && kind in setOf("tap", "seek", "type", "code", "link", "swipe"))
            return println("-- the system's prompt is on top (allow or deny): nothing of the app to reach")
        when (kind) {
            "tap" -> {
                // <id or text>#<n>: the n-th such view shown (views that share an id and have no text).
                val nth = arg.substringAfterLast('#', "").toIntOrNull()
                val key = if (nth != null) arg.substringBeforeLast('#') else arg
                val view = findView(key, nth ?: 1) { it.isShown } ?: scrollToFind(key, nth ?: 1) ?: return println("-- nothing to tap: $arg")
                val (x, y) = centre(view) ?: return println("-- not on the screen: $arg")
                touch(x, y)
            }
            "swipe" -> {
                // A finger's drag, the way it goes, across two thirds of what scrolls that way on the top window (a pager,
                // a list: the innermost one on the screen, not a pager's page beside it), else of the window.
                val (dx, dy) = mapOf("left" to (-1 to 0), "right" to (1 to 0), "up" to (0 to -1), "down" to (0 to 1))[arg]
                    ?: return println("-- no such swipe: $arg")
                val root = reachable().firstOrNull() ?: return println("-- no window takes a touch")
                var target = root
                walk(root) { if (it.isShown && it.getGlobalVisibleRect(Rect()) && (dx != 0 && it.canScrollHorizontally(-dx) || dy != 0 && it.canScrollVertically(-dy))) target = it }
                val area = Rect().also { target.getGlobalVisibleRect(it); it.offset(origin(root)[0], origin(root)[1]) }
                val (x, y) = area.exactCenterX() - dx * area.width() / 3f to area.exactCenterY() - dy * area.height() / 3f
                touch(x, y, x + dx * area.width() * 2 / 3f, y + dy * area.height() * 2 / 3f)
            }
            "seek" -> {
                val bar = findView(arg.substringBefore('=')) { it.isShown && it is AbsSeekBar } as? AbsSeekBar
                    ?: return println("-- no seek bar: ${arg.substringBefore('=')}")
                val progress = arg.substringAfter('=').toInt().coerceIn(bar.min, bar.max)
                val (left, y) = (centre(bar) ?: return println("-- not on the screen: $arg")).let { (x, y) -> x - bar.width / 2f to y }
                val track = bar.width - bar.paddingLeft - bar.paddingRight
                // A drag that ends at the progress's place on the track (the bar reports start, change and stop).
                touch(left + bar.paddingLeft + track * (progress - bar.min) / (bar.max - bar.min).toFloat(), y)
            }
            "type" -> {
                val field = arg.substringBefore('=')
                // A field is an EditText, or a view by that id holding one (the one-time code's OtpTextView).
                val found = findView(field) { it.isShown && (it is EditText || idName(it) == field) }
                var view = found as? EditText
                if (view == null && found != null) walk(found) { if (view == null && it is EditText) view = it }
                val edit = view ?: return println("-- no field: $field")
                edit.requestFocus()
                edit.setText(arg.substringAfter('='))
            }
            // The user reads the one-time code the server mailed to <e-mail> and types it into the field.
            "code" -> perform("type:${arg.substringBefore('=')}=${selfcare.lastCodeFor(arg.substringAfter('='))}")
            "back" -> {
                if (prompts.isNotEmpty()) return answer(false)
                // The back key goes to the focused window: the top one that takes keys (a dialog before its activity).
                val window = windows().lastOrNull { it.second.flags and LayoutParams.FLAG_NOT_FOCUSABLE == 0 }?.first
                    ?: return println("-- no window takes back")
                for (action in intArrayOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) {
                    val time = SystemClock.uptimeMillis()
                    window.dispatchKeyEvent(KeyEvent(time, time, action, KeyEvent.KEYCODE_BACK, 0))
                }
            }
            "allow", "deny" -> answer(kind == "allow", refused = kind == "deny")
            "link" -> {
                // An outside link (a message's or a mail's): the activity whose filter takes it starts, in a new task.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(arg)).addCategory(Intent.CATEGORY_BROWSABLE)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val info = app.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                    .firstOrNull { it.activityInfo.packageName == app.packageName }?.activityInfo
                    ?: return println("-- no screen of the app takes $arg")
                launch(intent.setClassName(info.packageName, info.name))
            }
            "wait" -> run(arg.toLongOrNull() ?: 1000)
            else -> println("-- unknown step: $step")
        }
    }

    /** Answers the latest pending prompt as the user does ([refused]: denied, not dismissed); the app's own result callback runs. */
    private fun answer(allow: Boolean, refused: Boolean = false) {
        // The user answers the prompt once it shows (a screen may ask a few seconds after it opens).
        val end = System.currentTimeMillis() + 10_000
        while (prompts.isEmpty() && System.currentTimeMillis() < end) run(100)
        val prompt = prompts.removeLastOrNull() ?: return println("-- no prompt to answer")
        val permissions = prompt.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)
        if (permissions != null) {
            if (allow) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
            // After a refusal the system tells the app to explain itself before it asks again; after a second, no more.
            if (!allow) permissions.forEach {
                if (refused) refusals[it] = (refusals[it] ?: 0) + 1
                shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, (refusals[it] ?: 0) < 2)
            }
            val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            shadowOf(prompt.activity).receiveResult(prompt.intent, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { result }))
        } else if (prompt.intent.action == Settings.ACTION_MANAGE_OVERLAY_PERMISSION) {
            // The overlay settings screen has no result: the user turns the switch and comes back.
            ShadowSettings.setCanDrawOverlays(allow)
            shadowOf(prompt.activity).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null)
        } else {
            shadowOf(prompt.activity).receiveResult(prompt.intent, if (allow) Activity.RESULT_OK else Activity.RESULT_CANCELED,
                if (allow) Intent() else null)
        }
    }

    /** The centre of [view]'s part on the screen (turned or scaled as drawn), once scrolled into sight as the user would. */
    private fun centre(view: View): Pair<Float, Float>? {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        if (!view.getGlobalVisibleRect(shown)) return null
        val window = origin(view.rootView)
        return window[0] + shown.exactCenterX() to window[1] + shown.exactCenterY()
    }

    /**
     * A finger's touch at ([x], [y]) on the screen, to the top window that takes touches there: down, then moves (a drag,
     * 200 ms long) to ([toX], [toY]), then up.
     */
    private fun touch(x: Float, y: Float, toX: Float = x, toY: Float = y) {
        val window = windows().asReversed().firstOrNull { (root, params) ->
            params.flags and LayoutParams.FLAG_NOT_TOUCHABLE == 0 && (modal(params) || bounds(root).contains(x.toInt(), y.toInt()))
        }?.first ?: return println("-- no window takes a touch there")
        val origin = origin(window)
        val down = SystemClock.uptimeMillis()
        val moves = if (toX == x && toY == y) 0 else 10
        for (step in 0..moves + 1) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; moves + 1 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val part = step.coerceAtMost(moves) / moves.coerceAtLeast(1).toFloat()
            val event = MotionEvent.obtain(down, down + if (moves == 0) step * 60L else step * 20L, action,
                x + (toX - x) * part - origin[0], y + (toY - y) * part - origin[1], 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** A window that takes every touch, inside it or not (not a floating panel's or an overlay's). */
    private fun modal(params: LayoutParams) =
        params.flags and (LayoutParams.FLAG_NOT_TOUCH_MODAL or LayoutParams.FLAG_NOT_FOCUSABLE or LayoutParams.FLAG_NOT_TOUCHABLE) == 0

    private fun bounds(root: View): Rect {
        val location = origin(root)
        return Rect(location[0], location[1], location[0] + root.width, location[1] + root.height)
    }

    /** Where a window stands on the screen: placed by its gravity and offsets, as the window manager does (a dialog centred). */
    private fun origin(root: View): IntArray {
        val params = root.layoutParams as? LayoutParams ?: return IntArray(2).also { root.getLocationOnScreen(it) }
        val screen = app.resources.displayMetrics
        val frame = Rect()
        Gravity.apply(params.gravity, root.width, root.height, Rect(0, 0, screen.widthPixels, screen.heightPixels),
            params.x, params.y, frame)
        return intArrayOf(frame.left, frame.top)
    }

    /**
     * The windows shown, bottom to top, with their layout parameters: the activities that are not stopped, their
     * dialogs and pop-ups, then the system's (overlays) above all.
     */
    private fun windows(): List<Pair<View, LayoutParams>> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = ReflectionHelpers.getField<List<View>>(instance, "mViews").toList()
        val params = ReflectionHelpers.getField<List<LayoutParams>>(instance, "mParams").toList()
        val hidden = stopped.map { it.get().window.attributes.token }.toSet()
        fun owner(token: Any?): Any? = views.indices.firstOrNull { views[it].windowToken === token && params[it].token !== token }
            ?.let { owner(params[it].token) } ?: token
        return views.indices.filter { (views[it].isShown || views[it].visibility == View.VISIBLE) && owner(params[it].token) !in hidden }
            .map { views[it] to params[it] }
            .sortedBy { it.second.type >= LayoutParams.FIRST_SYSTEM_WINDOW }
    }

    private fun roots(): List<View> = windows().map { it.first }

    /** The windows that a touch or typing can reach: the top ones down to the first that takes every touch. */
    private fun reachable(): List<View> {
        val all = windows().asReversed().filter { it.second.flags and LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
        val modal = all.indexOfFirst { modal(it.second) }
        return (if (modal < 0) all else all.subList(0, modal + 1)).map { it.first }
    }

    /** A resource id's name; ids made at run time (generateViewId, below a package's 0x01000000) have none. */
    private fun idName(view: View): String? = if (view.id == View.NO_ID || view.id ushr 24 == 0) null else try {
        view.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        null
    }

    private fun walk(view: View, visit: (View) -> Unit) {
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    /** The [nth] view (1 the first) of the top windows with the id name, text or hint [key] that [accept] takes. */
    private fun findView(key: String, nth: Int = 1, accept: (View) -> Boolean): View? {
        var seen = 0
        for (root in reachable()) {
            var found: View? = null
            walk(root) { v ->
                if (found == null && accept(v) && (idName(v) == key ||
                        (v is TextView && (v.text?.toString()?.trim().equals(key, true) || v.hint?.toString().equals(key, true)))) &&
                    ++seen == nth
                ) found = v
            }
            if (found != null) return found
        }
        return null
    }

    /** A user looks for what the screen does not show yet by swiping on the lists of the top window that are on the screen, two thirds at a time. */
    private fun scrollToFind(key: String, nth: Int): View? {
        repeat(30) {
            val lists = mutableListOf<View>()
            reachable().forEach { root -> walk(root) { if (it.isShown && it.getGlobalVisibleRect(Rect()) && it.canScrollVertically(1)) lists += it } }
            if (lists.isEmpty()) return null
            lists.forEach { it.scrollBy(0, it.height * 2 / 3) }
            shadowOf(Looper.getMainLooper()).idle()
            findView(key, nth) { it.isShown }?.let { return it }
        }
        return null
    }

    /** Lets running animations (a list's layout animation among them) end, drawing as the screen would meanwhile. */
    private fun settleAnimations(roots: List<View>, canvas: Canvas) {
        repeat(50) {
            // A view animation reads the window's drawing time, which only a frame of the screen sets.
            roots.forEach { root ->
                ReflectionHelpers.getField<Any?>(root, "mAttachInfo")?.let { ReflectionHelpers.setField(it, "mDrawingTime", SystemClock.uptimeMillis()) }
                root.draw(canvas)
            }
            var running = false
            roots.forEach { root -> walk(root) { v -> if (v.isShown && v.animation?.hasEnded() == false) running = true } }
            if (!running) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun show(index: Int, title: String) {
        val activity = top()
        println("== screen $index after \"$title\": ${activity?.javaClass?.name ?: "no activity"}")
        val roots = roots()
        val decor = activity?.window?.decorView
        val width = roots.maxOfOrNull { it.width }?.takeIf { it > 0 } ?: decor?.width ?: 360
        val height = roots.maxOfOrNull { it.height }?.takeIf { it > 0 } ?: decor?.height ?: 720
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        settleAnimations(roots, canvas)
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            val location = origin(root)
            // A dialog dims what is under it.
            val params = root.layoutParams as? LayoutParams
            if (params != null && params.flags and LayoutParams.FLAG_DIM_BEHIND != 0)
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
            walk(root) { v ->
                // The page a web view was given (the host draws none): its URL, or the start of its HTML.
                if (v is WebView && v.isShown) shadowOf(v).run { lastLoadedUrl ?: lastLoadDataWithBaseURL?.data ?: lastLoadData?.data }
                    ?.let { println("   web: ${it.replace(Regex("\\s+"), " ").take(160)}") }
                if (v is TextView && v.isShown) {
                    val id = idName(v)?.let { "[$it] " } ?: ""
                    if (!v.text.isNullOrBlank()) println("   $id${v.text.toString().replace('\n', ' ')}")
                    else if (v is EditText && !v.hint.isNullOrBlank()) println("   $id(${v.hint})")
                }
            }
        }
        // The toasts shown since the last screen.
        val toasts = shadowOf(app).shownToasts
        toasts.drop(toastsShown).forEach { toast ->
            val text = ReflectionHelpers.getField<String?>(Shadow.extract<ShadowToast>(toast), "text")
                ?: toast.view?.let { view -> buildList { walk(view) { if (it is TextView) add(it.text) } }.joinToString(" ") }
            println("   toast: $text")
        }
        toastsShown = toasts.size
        val file = File(outDir, "screen-%02d.png".format(index))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.path}")
    }
}
