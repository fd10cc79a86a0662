package lambdas

import com.alsabex.selfcare.v2.settings.viewmodel.SettingsViewModel

/**
 * The auto-boost change the settings screen runs at once or after its confirmation: kind 1 saves [value]
 * as the auto-boost limit (-1 on, 0 off) on the server and then locally.
 */
class LambdaRunnable(private val value: Int, private val kind: Int, private val viewModel: SettingsViewModel) : Runnable {
    override fun run() {
        if (kind == 1) viewModel.compositeDisposable.add(viewModel.doAutoBoostApiAndSave(value))
    }
}
