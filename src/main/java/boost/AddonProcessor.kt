package boost

import bus.AppDependencies
import dialog.AppDialog
import io.reactivex.disposables.CompositeDisposable

/** What the add-on dialog's button runs (the parental-control subscription); true when it took the action. */
interface AddonProcessor {
    fun processAction(disposable: CompositeDisposable?, dialogHost: AppDialog?, applicationController: AppDependencies): Boolean
}
