/*
 * Exposes a job as a Disposable: both methods pass job.j() to p1_2.H, then dispose calls d(null)
 * and isDisposed returns c().
 */
package app.disposable

import androidx.datastore.core.f_2
import app.feedback.util.p1_2
import kotlinx.coroutines.f0_2
import nn.Disposable

class JobDisposable(val store: f_2, val job: f0_2) : Disposable {
    override fun dispose() {
        p1_2.H(job.j()).d(null)
    }

    override fun isDisposed(): Boolean {
        return p1_2.H(job.j()).c()
    }

    companion object
}
