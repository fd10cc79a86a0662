package com.alsabex.selfcare.v2.numberSelection

import app.analytics3.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alsabex.modules.login.api.model.user.TelcoInfo
import com.alsabex.selfcare.repo.esiminstall.EsimInstallRepository
import com.alsabex.selfcare.repo.network.profile.ProfileRepository
import com.alsabex.selfcare.ui.namingline.UpdateNameRequest
import com.alsabex.selfcare.util.UiUtils2
import com.alsabex.selfcare.v2.numberSelection.repository.NamingLineApiService
import com.alsabex.selfcare.v2.numberSelection.repository.NumberSelectionRepository
import esim.EsimInstallRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import com.alsabex.selfcare.model.ResultState
import ui.state.BaseEventViewModel
import ui.state.UiEvent

/**
 * Actions arrive through handleAction. Results go out on LiveData, except eSIM results, which go
 * on _esimInstallation.
 */
class NumberSelectionViewModel(
    private val namingLineApiService: NamingLineApiService,
    val multiLineRepository: NumberSelectionRepository,
    private val profileRepository: ProfileRepository,
    val esimRepository: EsimInstallRepository,
    val appsFlyerAnalyticsHelper: EventTracker
) : BaseEventViewModel<NumberSelectionAction>() {
    val loadingState = MutableLiveData<Loading.LoadingState>()
    /** The dashboard tab whose launch is traced (0 the home page); the dashboard clears it once traced. */
    val profileDetails = MutableLiveData<Int?>()
    val toastEvents = MutableSharedFlow<TelcoInfo?>()
    val selectedLine = MutableLiveData<TelcoInfo?>()
    val selectedTelcoInfo: LiveData<TelcoInfo?>
        get() = selectedLine


    /** The selected line and how many lines the user has. */
    val mutableEsimStatus = MutableLiveData<Pair<TelcoInfo, Int>>()

    val esimStatus: LiveData<Pair<TelcoInfo, Int>> = mutableEsimStatus
    /**
     * No replay or buffer: emit suspends until collectors take the value, and tryEmit returns
     * false when none is waiting.
     */
    val _esimInstallation = MutableSharedFlow<NumberSelectionAction>()
    val mutableLineName = MutableLiveData<String?>()
    val lineName: LiveData<String?> = mutableLineName
    /** The dashboard tab whose page has loaded (QuiltV2Fragment posts it). */
    val visitedTabs = MutableLiveData<Int?>()
    private val _telcoLines = MutableLiveData<ArrayList<TelcoInfo>>()
    val telcoLines: LiveData<ArrayList<TelcoInfo>> = _telcoLines
    /** The lines as the rename and line jobs set them; a success is what telcoLines then holds. */
    val mutableTelcoLines = object : MutableLiveData<ResultState<List<TelcoInfo>>>() {
        override fun setValue(value: ResultState<List<TelcoInfo>>?) {
            super.setValue(value)
            if (value is ResultState.Success) _telcoLines.value = ArrayList(value.data)
        }
    }
    /** What a rename reports to its screen (EditLineNameObserver): the error or the saved state. */
    val actionEvents = MutableSharedFlow<UiEvent>()

    fun showLoading() {
        mutableTelcoLines.value = ResultState.Loading
    }




    /**
     * The profile's lines replace telcoLines. Errors are only printed, so telcoLines keeps its
     * previous value. The subscription is disposed with compositeDisposable.
     */
    fun fetchProfileDetails() {
        profileRepository.getUserProfileDetails()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { profile -> profile.telcoInfoList?.let { _telcoLines.value = ArrayList(it) } },
                { it.printStackTrace() }
            ).let { UiUtils2.addDisposable(compositeDisposable, it) }

    }

    fun getAllTelcoLine() {
        viewModelScope.launch {
            _telcoLines.value = ArrayList(multiLineRepository.getAllTelcoLine())
        }
    }



    override fun handleAction(action: NumberSelectionAction) {

        when (action) {
            is FetchTelcoLines -> {
                // viewModelScope cancels the fetch when the view model is cleared and sets
                // _telcoLines on the main thread.
                viewModelScope.launch {
                    val lines = multiLineRepository.fetchTelcoLines()
                    _telcoLines.value = lines
                    // The dashboard's line card shows the selected line and the line count.
                    multiLineRepository.getSelectedTelcoLine()?.let { mutableEsimStatus.value = Pair(it, lines.size) }
                }
            }

            is EsimInstallationUpdate -> {
                // Marks the order as installed with customer consent. The action reaches
                // _esimInstallation only after this call succeeds.
                esimRepository.updateEsimInstallDetails(
                    action.orderRefNo,
                    EsimInstallRequest(
                        "INSTALLED",
                        installationMode = "CUSTOMER_CONSENT"
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { EsimStatusUpdateHandler(this, action)(it); viewModelScope.launch { _esimInstallation.emit(action) } },
                        { it.printStackTrace() }
                    )
                    .let { UiUtils2.addDisposable(compositeDisposable, it) }
            }

            is EsimInstallationValidation -> {
                // emit suspends, so it runs in a coroutine, after HandleActionJob has looked up the
                // line's install status (stored, else the server's latest attempt).
                viewModelScope.launch {
                    HandleActionJob(this@NumberSelectionViewModel, action).invoke()
                    _esimInstallation.emit(action)
                }
            }
            is UpdateName -> {
                viewModelScope.launch {
                    loadingState.value = Loading.LoadingState.LOADING
                }

                // Targets the serviceInstanceNo of whichever line is selected at dispatch. SUCCESS
                // is set in map before mutableLineName changes. On failure, loadingState becomes ERROR
                // and mutableLineName keeps its old value.
                namingLineApiService.updateLineName(
                    request = UpdateNameRequest(
                        action.newLineName
                    ),
                    serviceAccountId = selectedLine.value?.serviceInstanceNo ?: ""
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { response ->
                        loadingState.value = Loading.LoadingState.SUCCESS
                        response
                    }
                    .subscribe(
                        { mutableLineName.value = action.newLineName; UpdateLineNameSaveHandler(this, action)(Unit) },
                        { loadingState.value = Loading.LoadingState.ERROR; UpdateLineNameErrorHandler(this)(it) }
                    ).let {
                        UiUtils2.addDisposable(compositeDisposable, it)
                    }

            }
        }
    }

}
