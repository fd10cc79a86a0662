package harness

import android.view.View
import android.view.ViewGroup
import app.otp.OtpRequest
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import session.SessionStore
import stubs.keystore.StandInKeyStore
import stubs.selfcare.SelfcareServer
import stubs.selfcare.lastCodeFor

/**
 * What the start-level tests share: the device's key store, the self-care stand-in server with the app's one
 * server setting pointing at it, and a wait that lets the main looper run until a value turns up.
 */
object StandInStart {
    lateinit var server: SelfcareServer

    fun start() {
        StandInKeyStore.install()
        server = SelfcareServer().start()
        System.setProperty("selfcare.server", "http://${server.hostName}:${server.port}")
    }

    fun stop() {
        server.shutdown()
        System.clearProperty("selfcare.server")
    }

    /**
     * Logs [email] (an account of the stand-in) in as the app's log-in does, without its screens: the app's
     * ProfileRepository asks for a code, which is read from the server's outbox and exchanged for the server's
     * token (kept by the app's session store), then reads and stores the profile and lines; the user is marked
     * registered as the log-in router does. Call it in a test (the app is started), then start LaunchActivity
     * or MainActivity.
     */
    fun logIn(email: String = "ana@example.com") {
        val profiles = GlobalContext.get().get<ProfileRepository>()
        profiles.sendOtp(OtpRequest(email = email)).blockingFirst()
        profiles.getAuthenticateToken(null, server.lastCodeFor(email)!!).blockingFirst()
        profiles.getUserProfileDetails().blockingFirst()
        GlobalContext.get().get<SessionStore>().setRegistered()
    }

    /** Logs in (see [logIn]) and starts the app as a returning user: LaunchActivity, then the activities it opens, to MainActivity. */
    fun loggedInMain(): com.alsabex.selfcare.v2.main.MainActivity {
        logIn()
        val launch = Robolectric.buildActivity(com.alsabex.selfcare.v2.splash.LaunchActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(com.alsabex.selfcare.v2.login.LoginRegistrationActivity::class.java,
            waitFor { shadowOf(launch).nextStartedActivity }).setup().get()
        return Robolectric.buildActivity(com.alsabex.selfcare.v2.main.MainActivity::class.java,
            waitFor { shadowOf(login).nextStartedActivity }).setup().get()
    }

    fun <T> waitFor(done: () -> T?): T {
        // Up to 20 s: a loaded machine (CI has 2 cores) can take seconds for a stand-in's first answer.
        repeat(800) {
            ShadowLooper.idleMainLooper(25, java.util.concurrent.TimeUnit.MILLISECONDS)
            done()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }
}

/** Base of the start-level tests: the stand-ins above start once per test class, before the first start. */
abstract class StartedTest {
    val server get() = StandInStart.server

    /** The app's background work ([io.reactivex.schedulers.Schedulers.io]) runs on a pool that counts what it has in hand. */
    @org.junit.Before
    fun countBackgroundWork() = io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler { Background.scheduler }

    /**
     * Lets the answers still on their way land before the test ends: one landing later reached the main looper after
     * Robolectric's reset and ran inside the next test's start, which has no application yet.
     */
    @org.junit.After
    fun settle() {
        repeat(400) {
            ShadowLooper.idleMainLooper()
            if (Background.inHand.get() == 0) return
            Thread.sleep(25)
        }
    }

    private object Background {
        val inHand = java.util.concurrent.atomic.AtomicInteger()
        private val pool = java.util.concurrent.Executors.newCachedThreadPool()
        val scheduler = io.reactivex.schedulers.Schedulers.from { work: Runnable ->
            inHand.incrementAndGet()
            pool.execute { try { work.run() } finally { inHand.decrementAndGet() } }
        }
    }

    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun startStandIns() = StandInStart.start()

        @JvmStatic
        @org.junit.AfterClass
        fun stopStandIns() = StandInStart.stop()
    }
}

/** Every view of [type] in this view's tree, in layout order. */
fun <T : View> View.descendants(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this)!!)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).descendants(type) }
    else -> emptyList()
}

/** A web page's redirect to [url], as a web view hands it to its client's `shouldOverrideUrlLoading`. */
fun redirectTo(url: String) = object : android.webkit.WebResourceRequest {
    override fun getUrl() = android.net.Uri.parse(url)
    override fun isForMainFrame() = true
    override fun isRedirect() = true
    override fun hasGesture() = false
    override fun getMethod() = "GET"
    override fun getRequestHeaders() = emptyMap<String, String>()
}
