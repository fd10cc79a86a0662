/*
 * Handles an eSIM installation validation. It takes the line from the action, or else the
 * repository's selected line, and pushes its service instance number as the CleverTap identity. It
 * then checks the stored install status for the line's order reference. An unknown status triggers
 * an eSIM detail request, whose result ValidateEsimInstallationSuccess stores; a known status
 * other than INSTALLED sets the line name to the order reference.
 */
package com.alsabex.selfcare.v2.numberSelection

import com.alsabex.instrumentation.clevertap.ClevertapUtils
import com.alsabex.selfcare.util.UiUtils2
import java.util.HashMap
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class HandleActionJob(
    private val viewModel: NumberSelectionViewModel,
    private val action: NumberSelectionAction
) {

    suspend fun invoke() {
        // The cast throws unless the action is an EsimInstallationValidation; with no line from
        // either source, the job returns silently.
        val validation = (action as EsimInstallationValidation).telcoInfo
            ?: viewModel.multiLineRepository.getSelectedTelcoLine()
        if (validation == null) {
            return
        }
        validation.serviceInstanceNo?.let {
            println("CT-sendUserId $it")
            val props = HashMap<String?, String?>()
            props[ClevertapUtils.identityTag] = it
            ClevertapUtils.cleverTap?.pushProfile(props)
        }
        val activeLineName = validation.circlesInfo.orderRefNo
        val installStatus = viewModel.multiLineRepository.getEsimInstallationStatus(activeLineName)
        when {
            // A status shorter than two characters counts as unknown. The request runs on the IO
            // scheduler and delivers on the main thread, and its disposable joins the view model's
            // disposables.
            installStatus.isNullOrEmpty() || installStatus.length < 2 -> {
                //No install detail available
                //Call Api
                viewModel.esimRepository
                    .getEsimInstallDetails(orderReference = activeLineName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        ValidateEsimInstallationSuccess(
                            viewModel,
                            activeLineName
                        ),
                        ValidateEsimInstallationError
                    ).also { UiUtils2.addDisposable(viewModel.disposables, it) }
            }
            // A stored INSTALLED, in any letter case, matches no branch, so nothing further
            // happens.
            !installStatus.equals("INSTALLED", ignoreCase = true) -> {
                viewModel.mutableLineName.value = activeLineName
            }
        }
    }
}
