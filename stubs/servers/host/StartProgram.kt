/*
 * The start command (README, "Start the program"): the host's part only. Starts the stand-in servers on
 * loopback, points the app's one server setting (AppConfig, system property "selfcare.server") at them,
 * lets Robolectric create AmApplication from the manifest, launches LaunchActivity and lets the main
 * looper run. After the start and after each step it writes a PNG of the screen under target/start/ and
 * prints the texts on it. When the app starts another activity or a service, the host creates it, as Android would.
 *
 *   mvn -q test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
 *       -Dsteps="tap:bLogin;tap:bEmailLogin;type:etEmail=ana@example.com;tap:bContinue;code:etOtp=ana@example.com" [-Dwait=3000]
 *
 * Steps, separated by ';': tap:<id name or text>, type:<id name or hint>=<text>, back, wait:<ms>,
 * code:<id name>=<e-mail> (types the last one-time code the stand-in mailed to that address).
 * Not matched by surefire's test patterns, so `mvn test` does not run it.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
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
    StandInMediaProjection::class])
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
    private val waitMillis = System.getProperty("wait", "3000").toLong()
    private val outDir = File("target/start").apply { mkdirs() }

    @Test
    fun start() {
        println("== stand-ins: self-care backend at ${System.getProperty("selfcare.server")}")
        println("== application: ${RuntimeEnvironment.getApplication().javaClass.name}")
        launch(Intent().setClassName(RuntimeEnvironment.getApplication(), LAUNCHER))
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

    private fun launch(intent: Intent) {
        // An activity-alias of the manifest starts its target activity, as Android does.
        val name = intent.component?.let {
            runCatching { RuntimeEnvironment.getApplication().packageManager.getActivityInfo(it, 0).targetActivity }.getOrNull()
                ?: it.className
        }
        val cls = try {
            Class.forName(name ?: return println("-- started an intent without a component: $intent"))
        } catch (e: ClassNotFoundException) {
            return println("-- $name is not in the build")
        }
        @Suppress("UNCHECKED_CAST")
        val controller = Robolectric.buildActivity(cls as Class<Activity>, intent)
        stack.lastOrNull()?.pause()?.stop()
        stack += controller
        controller.setup()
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
            val app = RuntimeEnvironment.getApplication()
            shadowOf(app).nextStartedActivity?.let { launch(it) }
            shadowOf(app).nextStartedService?.let { startService(it) }
            while (stack.isNotEmpty() && top()!!.isFinishing) {
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.start()?.resume()
            }
        }
    }

    private fun perform(step: String) {
        println("== step: $step")
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (kind) {
            "tap" -> {
                val view = findView(arg) { it.isShown } ?: return println("-- nothing to tap: $arg")
                var target: View? = view
                while (target != null && !target.isClickable) target = target.parent as? View
                (target ?: view).performClick()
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
            "back" -> top()?.onBackPressed()
            "wait" -> run(arg.toLongOrNull() ?: 1000)
            else -> println("-- unknown step: $step")
        }
    }

    /** The window roots, bottom to top (activity, then its dialogs and pop-ups). */
    private fun roots(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(instance) as List<View>).filter { it.isShown || it.visibility == View.VISIBLE }
    }

    private fun idName(view: View): String? = if (view.id == View.NO_ID) null else try {
        view.resources.getResourceEntryName(view.id)
    } catch (e: Exception) {
        null
    }

    private fun walk(view: View, visit: (View) -> Unit) {
        visit(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    private fun findView(key: String, accept: (View) -> Boolean): View? {
        for (root in roots().reversed()) {
            var found: View? = null
            walk(root) { v ->
                if (found == null && accept(v) && (idName(v) == key ||
                        (v is TextView && (v.text?.toString()?.trim().equals(key, true) || v.hint?.toString().equals(key, true))))
                ) found = v
            }
            if (found != null) return found
        }
        return null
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
        canvas.drawColor(Color.WHITE)
        for (root in roots) {
            val location = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(location[0].toFloat(), location[1].toFloat())
            root.draw(canvas)
            canvas.restore()
            walk(root) { v ->
                if (v is TextView && v.isShown) {
                    val id = idName(v)?.let { "[$it] " } ?: ""
                    if (!v.text.isNullOrBlank()) println("   $id${v.text.toString().replace('\n', ' ')}")
                    else if (v is EditText && !v.hint.isNullOrBlank()) println("   $id(${v.hint})")
                }
            }
        }
        val file = File(outDir, "screen-%02d.png".format(index))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: ${file.path}")
    }
}
