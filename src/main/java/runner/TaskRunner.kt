package runner

import java.util.concurrent.CountDownLatch

/** Sends what it holds, then counts the latch down. */
interface TaskRunner {
    fun run(latch: CountDownLatch)
}
