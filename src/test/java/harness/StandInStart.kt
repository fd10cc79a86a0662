package harness

import org.robolectric.shadows.ShadowLooper
import stubs.keystore.StandInKeyStore
import stubs.selfcare.SelfcareServer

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

    fun <T> waitFor(done: () -> T?): T {
        repeat(200) {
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

    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun startStandIns() = StandInStart.start()

        @JvmStatic
        @org.junit.AfterClass
        fun stopStandIns() = StandInStart.stop()
    }
}
